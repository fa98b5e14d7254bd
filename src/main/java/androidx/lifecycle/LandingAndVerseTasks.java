/*
 * Dispatches on kind. Kind 3 shows a short error toast on the landing screen. Any other kind reads
 * a chapter's read flag and posts the button update to the UI thread.
 */
package androidx.lifecycle;

import android.widget.Toast;

import app.chapters.ChapterUpdateRunnable;

import com.smart.cross9.LandingBibleMainActivity;

// Runs one of the app's tasks, chosen by kind, against target.
public final class LandingAndVerseTasks implements Runnable {
    public final int kind;
    public final Object target;

    public LandingAndVerseTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 3 is matched, so any other kind takes the verse branch and target must then be a
        // bible.VerseActivity.
        switch (this.kind) {
            case 3:
                Toast.makeText((LandingBibleMainActivity) this.target, "Could not load the categories.", Toast.LENGTH_SHORT).show();
                return;
            default:
                // kind 5
                com.smart.cross9.bible.VerseActivity verseActivity = (com.smart.cross9.bible.VerseActivity) this.target;
                // Read on the calling thread; only the button update goes to the UI thread.
                int flag = verseActivity.verseHelper.getCompletedFlag(verseActivity.bookName, verseActivity.versePosition);
                // The flag read above goes to the runnable by value, so the UI thread needs no
                // database access.
                verseActivity.runOnUiThread(new ChapterUpdateRunnable(verseActivity, flag, 0));
                return;
        }
    }
}
