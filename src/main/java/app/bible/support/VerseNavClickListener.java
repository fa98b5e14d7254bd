/*
 * Handles two verse-screen buttons, chosen by the mode. Mode 0 moves to the previous chapter,
 * starts a background update and refreshes the verses; any other mode opens the reading-progress
 * screen.
 */
package app.bible.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.bible.callbacks.VerseUpdateRunnable;

import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;

public final class VerseNavClickListener implements View.OnClickListener {
    public final int mode;
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RevisedStandardVerseActivity activity = this.activity;
                // The chapter number is read from the title: for book "Genesis" and title "Genesis
                // Chapter 5", removing "Genesis Chapter " leaves "5". A title in any other form
                // makes parseInt throw NumberFormatException.
                int currentIndex = Integer.parseInt(activity.getTitle().toString().replace(activity.bookName + " Chapter ", ""));
                // On chapter 1 the tap does nothing at all, with no toast.
                if (currentIndex != 1) {
                    // versePosition holds the current chapter index; at 0 there is no earlier
                    // chapter, so only the toast is shown.
                    if (activity.versePosition > 0) {
                        activity.versePosition--;
                        // The index is decremented before the update starts, so both the
                        // background work and the refresh use the previous chapter.
                        activity.backgroundExecutor.execute(new VerseUpdateRunnable(activity, 1));
                        activity.refreshVerses();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.last_chapter), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            default:
                Context context = this.activity;
                context.startActivity(new Intent(context, RevisedStandardProgressActivity.class));

                break;
        }
    }

    public VerseNavClickListener(RevisedStandardVerseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
