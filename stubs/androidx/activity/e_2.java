package androidx.activity;

// Stand-in for androidx.activity's report-fully-drawn function: tells the activity it is drawn.

import functions.NoArgFunction;
import results.VoidResult;

public final class e_2 implements NoArgFunction<VoidResult> {
    public final ComponentActivity a;

    public e_2(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public VoidResult invoke() {
        this.a.reportFullyDrawn();
        return VoidResult.INSTANCE;
    }
}
