package o0;

import android.view.View;

// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: an accessibility action
// performed on a view, true when it was handled.
public interface h_2 {
    boolean a(View view);
}
