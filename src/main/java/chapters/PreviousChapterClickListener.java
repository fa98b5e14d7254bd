/*
 * Handles a tap on the verse screen's previous-chapter control. It reads the current chapter
 * number from the screen title. When a step back is possible, it lowers the activity's
 * versePosition, queues a background re-read of the chapter's completion flag and redraws the
 * verses. Otherwise it shows a toast.
 */
package chapters;

import android.view.View;
import android.widget.Toast;

import com.smart.cross9.bible.VerseActivity;

/**
 * Mode 0: steps the verse screen back one chapter, or tells that it is at the first one.
 */
public final class PreviousChapterClickListener implements View.OnClickListener {
    public final VerseActivity activity;
    public final int mode;

    public PreviousChapterClickListener(VerseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // The title reads "<bookName> Chapter <n>", so removing the prefix leaves n.
        int currentChapter = Integer.parseInt(activity.getTitle().toString().replace(activity.bookName + " Chapter ", "").trim());
        // Both values must allow a step. A parsed chapter of 1 or a versePosition of 0 shows the
        // toast instead.
        if (currentChapter != 1 && activity.versePosition > 0) {
            activity.versePosition--;
            // Re-reads the completion flag of the new chapter in the background.
            activity.executor.execute(new androidx.lifecycle.LandingAndVerseTasks(5, activity));
            activity.refreshVerses();
        } else {
            Toast.makeText(activity, "You are at the first chapter of this book", Toast.LENGTH_SHORT).show();
        }
    }
}
