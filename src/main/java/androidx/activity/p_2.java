package androidx.activity;

import functions.NoArgFunction;
import results.VoidResult;
import runtime.LambdaBase;

public final class p_2 extends LambdaBase implements NoArgFunction {
    public final OnBackPressedDispatcher l;

    @Override
    public Object invoke() {
        // This wraps the dispatcher's b() as a no-argument function. It always returns
        // VoidResult.INSTANCE.
        this.l.b();
        return VoidResult.INSTANCE;
    }

    public p_2(OnBackPressedDispatcher dispatcher) {
        super(0);
        this.l = dispatcher;
    }
}
