/*
 * Runs one of three cleanups when a dialog is dismissed, chosen by kind and applied to the
 * activity passed in.
 */
package app.bible.support;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class DismissAction implements DialogInterface.OnDismissListener {
    /**
     * Kinds 0 and 1 need target to be a RevisedStandardVerseActivity. Any other value needs a
     * VerseActivity, or the cast throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;
                activity.verseAdapter.clearSelection();
                break;
            }
            case 1: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;
                // Clears the loading flag, then turns the chapters button back to 0 degrees over
                // 300 ms. A null button skips the animation, but the flag is still reset.
                activity.loading = false;

                if (activity.menuChaptersButton != null) {
                    // ofFloat with a single value animates from the view's current rotation to 0.
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(
                            activity.menuChaptersButton,
                            "rotation",
                            0f
                    );
                    rotation.setDuration(300);
                    rotation.start();
                }
                break;
            }
            default: {
                VerseActivity activity = (VerseActivity) target;
                activity.adapter.clearSelection();
                break;
            }
        }
    }

    public DismissAction(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
