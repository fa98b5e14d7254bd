/*
 * Carries an activity, an int and a kind, so a UI change can be queued as a Runnable and run
 * later. The stored activity must match the kind: kind 0 needs a bible VerseActivity and any other
 * kind a bible_njb VerseActivity, or the cast in run throws ClassCastException.
 */
package app.chapters;

import com.smart.cross9.bible.VerseActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 sets the mark-as-read button from chapterIndex, where 1 means completed. Any other kind
 * passes chapterIndex to smoothScrollToPosition on the bible_njb recycler view.
 */
public class ChapterUpdateRunnable implements Runnable {
    public final AppCompatActivity activityHolder;
    public final int chapterIndex;
    public final int kind;


    public ChapterUpdateRunnable(AppCompatActivity verseActivity, int chapterIndex, int kind) {
        this.kind = kind;
        this.activityHolder = verseActivity;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VerseActivity verseActivity = (VerseActivity) activityHolder;
                // Only the value 1 means completed; 0, 2 or any other value re-enables the button.
                if (chapterIndex == 1) {
                    verseActivity.markAsCompletedButton.setText("Chapter Completed");
                    verseActivity.markAsCompletedButton.setEnabled(false); // Disable button
                } else {
                    verseActivity.markAsCompletedButton.setText("Mark As Read");
                    verseActivity.markAsCompletedButton.setEnabled(true); // Enable button
                }
                break;
            default:
                com.smart.cross9.bible_njb.VerseActivity njbActivity = (com.smart.cross9.bible_njb.VerseActivity) activityHolder;
                // Here the int is an adapter position, and the scroll is animated rather than a
                // jump.
                njbActivity.recyclerView.smoothScrollToPosition(chapterIndex);
                break;
        }

    }
}
