package com.google.android.gms.common.internal;

// Stand-in for Play services' Preconditions: the main-thread check, which refuses a call made off
// the main thread.

import android.os.Looper;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
