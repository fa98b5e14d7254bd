/*
 * An accessibility command that moves a SideSheetBehavior to the state fixed at construction.
 * perform ignores the view and arguments, calls setState, and always returns true to report the
 * command as handled.
 */
package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SideSheetClickListener implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetClickListener(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        sheet.setState(state);
        return true;
    }
}
