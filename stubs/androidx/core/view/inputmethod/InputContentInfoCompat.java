package androidx.core.view.inputmethod;

// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat: made from the platform
// content info (API 25+), which nothing here reads.

import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public InputContentInfoCompat(InputContentInfoCompatApi25Impl impl) {
    }

    public static final class InputContentInfoCompatApi25Impl {
        public InputContentInfoCompatApi25Impl(InputContentInfo info) {
        }
    }
}
