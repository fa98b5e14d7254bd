package z3;

import android.os.Looper;

// Stand-in for the ads SDK's thread check: refuses a call made off the main thread.
public final class l_2 {
    private l_2() {
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
