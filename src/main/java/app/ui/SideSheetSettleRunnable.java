/*
 * A deferred step that starts the side sheet settling toward a state fixed at construction. The
 * sheet's view is looked up only when run executes, and nothing happens if it is gone by then.
 */
package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SideSheetSettleRunnable(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        SideSheetBehavior sheet = this.sheet;
        int targetState = this.targetState;

        // get() may return null once the view is released, and that case skips startSettling.
        View view = (View) sheet.viewRef.get();
        if (view != null) {
            sheet.startSettling(view, targetState, false);
        }
    }
}
