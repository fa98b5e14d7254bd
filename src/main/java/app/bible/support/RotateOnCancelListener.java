/*
 * Runs when the verse screen's dialog is cancelled. It clears the activity's loading flag and
 * turns the chapter menu icon back to its resting angle.
 */
package app.bible.support;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class RotateOnCancelListener implements DialogInterface.OnCancelListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The flag is cleared first so the screen is no longer treated as loading even when the
        // icon is missing.
        activity.loading = false;
        ImageView toggleIcon = activity.menuChaptersButton;
        if (toggleIcon != null) {
            // With only a target value given, the animator goes from the icon's current rotation
            // to 0 degrees over 300 ms.
            ObjectAnimator rotateToZero = ObjectAnimator.ofFloat(toggleIcon, "rotation", 0f);
            rotateToZero.setDuration(300);
            rotateToZero.start();
        }
    }

    public RotateOnCancelListener(RevisedStandardVerseActivity activity) {
        this.activity = activity;
    }
}
