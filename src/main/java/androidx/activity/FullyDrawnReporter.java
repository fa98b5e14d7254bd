/*
 * Holds the executor wrapper and report function passed in by the caller, plus a lock object, a
 * flag and a list created here. Nothing in this class reads or changes these after construction.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Executor a;
    public final Function0<Unit> b;
    public boolean d;
    public final Object c;
    public final ArrayList e;

    /**
     * c starts as a new Object, e as an empty list and d as false. Only a and b come from the
     * caller.
     */
    public FullyDrawnReporter(ComponentActivity.ReportFullyDrawnExecutor executorWrapper,
            ReportFullyDrawnFunction reportFullyDrawn) {
        this.a = executorWrapper;
        this.b = reportFullyDrawn;
        this.c = new Object();
        this.e = new ArrayList<>();
    }
}
