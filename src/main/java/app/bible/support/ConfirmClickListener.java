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

    public final int chapterId;
    public final int verseNumber;
    public final String verseText;

    // Dialog instance to dismiss once the operation is scheduled
    public final Dialog dialog;

    @Override
    public void onClick(final View view) {

        final RevisedStandardVerseActivity activity = this.activity;
        // The highlight write runs on the activity's executor, off the UI thread. Note the
        // argument order: the text comes before the verse number, unlike this constructor.
        activity.singleThreadExecutor.execute(new HighlightUpdater(activity, chapterId, verseText, verseNumber));
        // The dialog closes right away and does not wait for the update to finish.
        dialog.dismiss();

    }

    public ConfirmClickListener(final RevisedStandardVerseActivity activity, final int chapterId, final int verseNumber, final String verseText, final Dialog dialog) {
        this.activity = activity;
        this.chapterId = chapterId;
        this.verseNumber = verseNumber;
        this.verseText = verseText;
        this.dialog = dialog;
    }

}
