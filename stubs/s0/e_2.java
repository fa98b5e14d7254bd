package s0;

import android.view.inputmethod.InputContentInfo;

// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat: wraps the platform content
// info (API 25+).
public final class e_2 {
    public final a_2 a;

    public e_2(a_2 impl) {
        this.a = impl;
    }

    public static final class a_2 {
        public final InputContentInfo a;

        public a_2(InputContentInfo info) {
            this.a = info;
        }
    }
}
