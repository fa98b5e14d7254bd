package o0;

// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: an accessibility action
// performed on a view, true when it was handled.

import android.view.View;

public interface h_2 {
    boolean a(View view);
}
