package androidx.activity;

// Stand-in for androidx.activity's report-fully-drawn function: tells the activity it is drawn.

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReportFullyDrawnFunction implements Function0<Unit> {
    public final ComponentActivity a;

    public ReportFullyDrawnFunction(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public Unit invoke() {
        this.a.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
