package s0;

// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat: made from the platform
// content info (API 25+), which nothing here reads.

import android.view.inputmethod.InputContentInfo;

public final class e_2 {
    public e_2(a_2 impl) {
    }

    public static final class a_2 {
        public a_2(InputContentInfo info) {
        }
    }
}
