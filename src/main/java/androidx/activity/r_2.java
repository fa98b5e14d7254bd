package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class r_2 extends Lambda implements Function0 {
    public final OnBackPressedDispatcher l;

    @Override
    public Object invoke() {
        // This wraps the dispatcher's updateEnabledCallbacks() as a no-argument function. It
        // always returns Unit.INSTANCE.
        this.l.updateEnabledCallbacks();
        return Unit.INSTANCE;
    }

    public r_2(OnBackPressedDispatcher dispatcher) {
        super(0);
        this.l = dispatcher;
    }
}
