/*
 * Function reference bound to one dispatcher: each invoke calls that dispatcher's onBackPressed()
 * and returns Unit.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class t_2 extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        ((OnBackPressedDispatcher) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    public t_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        // Arity 0, with the dispatcher stored as the bound receiver that invoke casts back.
        super(0, onBackPressedDispatcher);
    }
}
