/*
 * Carries a flag, a kind and a target into a Runnable meant for the UI thread. Only kind 1 acts;
 * any other kind returns without effect.
 */
package tasks;

import com.smart.cross9.bible_njb.VerseActivity;

/**
 * Shows a chapter's read state on the UI thread; kind 1 sets the mark-as-read button of the New
 * Jerusalem VerseActivity, where flag 1 means the chapter is read.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int flag;
    public final int kind;
    public final Object target;

    public UiUpdateRunnable(int flag, int kind, Object target) {
        this.flag = flag;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // A flag of 0, or any value other than 1, gives the "Mark As Read" label.
                VerseActivity activity = (VerseActivity) target;
                // The button stays enabled, so tapping a read chapter says it is already completed.
                activity.markCompletedButton.setText(flag == 1 ? "Chapter Completed" : "Mark As Read");
                activity.markCompletedButton.setEnabled(true);
                return;
            }
        }
    }
}
