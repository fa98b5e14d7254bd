/*
 * Routes item clicks from two lists by mode. Mode 0 reads the clicked entry from the highlight
 * activity's highlights list and opens the verse screen, passing its chapter and verse data as
 * extras. Any other mode treats the target as the quiz activity and opens the level details screen
 * only for an existing, unlocked level, otherwise showing a toast. The target is cast on each
 * click, so its type must match the mode.
 */
package app.bible.support;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.bible_rsv.RevisedStandardHighlightMainActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.quiz.GameActivity;
import com.smart.cross9.quiz.GameDetailsActivity;

/** Item click listener for the highlight list (mode 0) and the quiz level list (other modes). */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final AppCompatActivity target;

    public ListItemClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (mode) {
            case 0:
                final RevisedStandardHighlightMainActivity activity = (RevisedStandardHighlightMainActivity) target;
                final VerseModel item = activity.highlights.get(position);
                // Create an Intent for the VerseActivity
                final Intent intent = new Intent(activity, RevisedStandardVerseActivity.class);
                intent.putExtra("VERSE_TEXTS", item.htmlText);
                intent.putExtra("CHAPTER_IDS", item.chapterId);
                intent.putExtra("CHAPTER_NAMES", item.chapterName);
                intent.putExtra("CHAPTER_NUMBERS", item.chapterNumber);
                // VERSE_POSITIONS carries the chapter number, the same value as CHAPTER_NUMBERS.
                intent.putExtra("VERSE_POSITIONS", item.chapterNumber);
                intent.putExtra("POSITIONS", item.markedVerse);
                activity.startActivity(intent);
                break;
            default:
                final GameActivity gameActivity = (GameActivity) target;
                String errorMessage;
                // The range check comes first: position 5 with four levels gives "Invalid level
                // selection." without reading currentLevel.
                if (position >= 0 && position < gameActivity.levels.size()) {
                    // Levels 0 through currentLevel are open; with currentLevel 2, position 2
                    // launches and position 3 gets the locked message.
                    if (position <= gameActivity.currentLevel) {
                        // Only launch the details activity if the level is unlocked
                        final Intent levelIntent = new Intent(gameActivity, GameDetailsActivity.class);
                        // Started for a result with request code 1, so the outcome returns to the
                        // game activity; the return skips the toast.
                        gameActivity.startActivityForResult(levelIntent, 1);
                        return;
                    }
                    errorMessage = "You need to complete previous levels first!";
                } else {
                    errorMessage = "Invalid level selection.";
                }
                // Show an error message if the selected level is invalid or not unlocked
                Toast.makeText(gameActivity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
