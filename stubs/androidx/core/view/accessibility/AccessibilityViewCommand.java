package androidx.core.view.accessibility;

// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: an accessibility action
// performed on a view, true when it was handled.

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    // The action's arguments; none are read here.
    abstract class CommandArguments {
    }
}
