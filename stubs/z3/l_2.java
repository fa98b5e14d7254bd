package z3;

// Stand-in for the ads SDK's thread check: refuses a call made off the main thread.

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
