package androidx.activity;

import android.window.OnBackInvokedCallback;

import functions.NoArgFunction;
import runtime.ParameterChecks;

public final class s_2 implements OnBackInvokedCallback {
    public final NoArgFunction a;

    public s_2(NoArgFunction onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        NoArgFunction onBackInvoked = this.a;
        // The constructor does not check for null, so the check here fails before invoke is
        // reached.
        ParameterChecks.checkNotNull(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
