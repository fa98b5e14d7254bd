package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class l_2 {
    public final Executor a;
    public final Function0<Unit> b;
    public boolean d;
    public final Object c;
    public final ArrayList e;

    /**
     * c starts as a new Object, e as an empty list and d as false. Only a and b come from the
     * caller.
     */
    public l_2(ComponentActivity.e_2 executorWrapper, e_2 onBackInvoked) {
        this.a = executorWrapper;
        this.b = onBackInvoked;
        this.c = new Object();
        this.e = new ArrayList<>();
    }
}
