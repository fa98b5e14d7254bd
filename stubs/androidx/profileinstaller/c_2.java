package androidx.profileinstaller;

// Stand-in for androidx.profileinstaller.ProfileInstaller: there is no ahead-of-time profile to
// install on this host, so writing one does nothing.

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    // The no-op diagnostics callback.
    public static final Object a_5 = new Object();

    private c_2() {
    }

    public static void b(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
