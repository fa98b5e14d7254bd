/*
 * Dispatches on mode to one of two activity actions: mode 1 records the current chapter as
 * completed for a RevisedStandardVerseActivity, and every other mode casts target to
 * FiftyMainActivity and shows a question. Completion state is kept in the private "BiblePrefs"
 * preferences. Each chapterId has a comma-separated list of positions and the book name beside it.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;
import com.smart.cross9.quiz.FiftyMainActivity;

import java.util.ArrayList;

public final class ChapterCompleteTask implements Runnable {
    public final KeyEvent.Callback target;
    /**
     * Selects the branch in run; target must be the activity type that branch casts to, or run
     * throws ClassCastException.
     */
    public final int mode;

    public ChapterCompleteTask(KeyEvent.Callback target, int mode) {
        this.target = target;
        this.mode = mode;
    }


    @Override
    public final void run() {
        switch (mode) {
            default:
                FiftyMainActivity fiftyMainActivity = (FiftyMainActivity) target;
                fiftyMainActivity.showQuestion();
                break;
            case 1:
                RevisedStandardVerseActivity verseActivity = (RevisedStandardVerseActivity) target;
                Toast.makeText(verseActivity, "Chapter marked as completed!", Toast.LENGTH_SHORT).show();

                // The progress screen is started before the preference write below, and the write
                // is applied asynchronously.
                Intent progressIntent = new Intent(verseActivity, RevisedStandardProgressActivity.class);
                verseActivity.startActivity(progressIntent);

                SharedPreferences prefs = verseActivity.getSharedPreferences("BiblePrefs", Context.MODE_PRIVATE);
                // A missing key returns the "" default, so the list starts empty and the split
                // below is skipped.
                String currentCompletedChapters = prefs.getString("completed_chapters_" + verseActivity.chapterId, "");
                ArrayList<Integer> completedChapterList = new ArrayList<>();

                // Stored as a comma-separated list of chapter numbers
                if (!currentCompletedChapters.isEmpty()) {
                    String[] chapterArray = currentCompletedChapters.split(",");
                    for (String chapterStr : chapterArray) {
                        // An entry that is not a whole number makes parseInt throw
                        // NumberFormatException out of run.
                        completedChapterList.add(Integer.parseInt(chapterStr));
                    }
                }

                // The duplicate check keeps each position at most once; a repeat click only shows
                // the toast in the else branch.
                if (!completedChapterList.contains(verseActivity.versePosition)) {
                    completedChapterList.add(verseActivity.versePosition);
                    String id = String.valueOf(verseActivity.chapterId);
                    String bookName = verseActivity.bookName;

                    SharedPreferences.Editor editor = prefs.edit();
                    // For example, stored "1,3" with versePosition 5 becomes "1,3,5".
                    editor.putString("completed_chapters_" + id, TextUtils.join(",", completedChapterList));
                    editor.putString("book_name_" + id, bookName);
                    editor.apply();

                    Toast.makeText(verseActivity, "Chapter " + verseActivity.versePosition + " marked as completed!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(verseActivity, "Chapter " + verseActivity.versePosition + " is already completed.", Toast.LENGTH_SHORT).show();
                }

            // The button is re-enabled on both the new and already-completed paths.
            verseActivity.markCompletedButton.setEnabled(true);
                break;
        }
    }
}
