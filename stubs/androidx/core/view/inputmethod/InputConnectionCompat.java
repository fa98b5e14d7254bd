package androidx.core.view.inputmethod;

// Stand-in for androidx.core.view.inputmethod.InputConnectionCompat: only its listener type.

import android.os.Bundle;

public final class InputConnectionCompat {
    private InputConnectionCompat() {
    }

    // The receiver of content (such as an image) committed by the keyboard; true when it took it.
    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
    }
}
