package androidx.activity;

import functions.NoArgFunction;
import results.VoidResult;
import runtime.FunctionRefBase;

public final class t_2 extends FunctionRefBase implements NoArgFunction {
    @Override
    public Object invoke() {
        ((OnBackPressedDispatcher) this.receiver).d();
        return VoidResult.INSTANCE;
    }

    public t_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(onBackPressedDispatcher);
    }
}
