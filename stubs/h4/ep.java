package h4;

// Stand-in for the ads SDK's flag registry: start-up loads no flags; Sa is the key of the
// "load on a background thread" flag that e3.s_2 reads.

import android.content.Context;

public final class ep {
    public static final Object Sa = new Object();

    private ep() {
    }

    public static void a(Context context) {
    }
}
