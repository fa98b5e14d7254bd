package n0;

// Stand-in for androidx.core.view's receive-content bridge: takes committed keyboard content.
// Nothing receives such content here, so it is never taken and the wrapped connection handles it.

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class q0_2 implements InputConnectionCompat.OnCommitContentListener {
    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return false;
    }
}
