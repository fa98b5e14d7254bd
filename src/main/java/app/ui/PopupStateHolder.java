/*
 * Holds a drop-down field and a flag for its suggestion list. updateState changes the field's
 * activated state only when the state passed in differs from popupShowing. popupShowing starts
 * false, so a first call with true activates the field.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

/** Follows whether a drop-down's suggestion list is open. */
public final class PopupStateHolder {
    public AutoCompleteTextView dropdown;
    /** The state seen at the last check. */
    public boolean popupShowing;

    public PopupStateHolder(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }

    /** Marks the field activated while its list is open, so state drawables can show it. */
    public void updateState(boolean showing) {
        // setActivated drives the activated state that state-list drawables can match.
        if (showing != popupShowing) {
            dropdown.setActivated(showing);
        }
    }
}
