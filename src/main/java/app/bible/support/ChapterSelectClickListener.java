/*
 * Handles a tap on a chapter entry in the verse screen's bottom sheet. It switches the activity to
 * that chapter, starts a background update, refreshes the verses on screen and closes the sheet.
 */
package app.bible.support;

import android.view.View;

import app.bible.callbacks.VerseUpdateRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class ChapterSelectClickListener implements View.OnClickListener {
    public final RevisedStandardVerseActivity activity;
    public final int chapterNumber;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        // The chosen chapter number is stored in versePosition, which the verse screen reads as
        // the current chapter.
        activity.versePosition = this.chapterNumber;
        // The background update and the on-screen refresh are both started before the sheet
        // closes, so the new chapter loads as the sheet dismisses.
        activity.backgroundExecutor.execute(new VerseUpdateRunnable(activity, 1));
        activity.refreshVerses();
        sheet.dismiss();
    }

    public ChapterSelectClickListener(RevisedStandardVerseActivity activity, int chapterNumber, BottomSheetDialog sheet) {
        this.activity = activity;
        this.chapterNumber = chapterNumber;
        this.sheet = sheet;
    }
}
