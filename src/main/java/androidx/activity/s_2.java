/*
 * Adapts a Kotlin no-argument function to the platform OnBackInvokedCallback, so each system back
 * invocation runs that function.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class s_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public s_2(Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Function0 onBackInvoked = this.a;
        // A null stored function fails here rather than at the call below.
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
