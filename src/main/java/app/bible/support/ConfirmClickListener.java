package app.bible.support;

import android.app.Dialog;
import android.view.View;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * ConfirmClickListener is an implementation of the View.OnClickListener interface.
 * It runs a highlight update in the background when the user confirms, then closes the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    // Reference to the current RevisedStandardVerseActivity context
    public final RevisedStandardVerseActivity activity;

    public final int verseIndex;
    public final int rowId;
    public final String color;

    // Dialog instance to dismiss once the operation is scheduled
    public final Dialog dialog;

    @Override
    public void onClick(final View view) {

        final RevisedStandardVerseActivity activity = this.activity;
        // The highlight write runs on the activity's executor, off the UI thread. Note the
        // argument order: the colour comes before the row id, unlike this constructor.
        activity.singleThreadExecutor.execute(new HighlightUpdater(activity, verseIndex, color, rowId));
        // The dialog closes right away and does not wait for the update to finish.
        dialog.dismiss();

    }

    public ConfirmClickListener(final RevisedStandardVerseActivity activity, final int verseIndex, final int rowId, final String color, final Dialog dialog) {
        this.activity = activity;
        this.verseIndex = verseIndex;
        this.rowId = rowId;
        this.color = color;
        this.dialog = dialog;
    }

}
