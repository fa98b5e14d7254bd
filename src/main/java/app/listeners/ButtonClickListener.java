/*
 * Routes a click to one action on its host, chosen by the kind given at construction: saving and
 * scheduling reminders, opening a colour picker, moving a verse screen forward one chapter,
 * answering a quiz choice, opening the rate screen, or a music control. The host is cast inside
 * each branch, so a kind paired with the wrong host throws ClassCastException at click time, not
 * at construction.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bible.callbacks.VerseUpdateRunnable;
import app.readings.ui.ReadingSectionsAdapter;

import com.smart.cross9.R;
import com.smart.cross9.ReceiverMainActivity;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.readings.ReadingMainActivity;
import com.smart.cross9.song.MusicPlayerActivity;

/**
 * Click handler shared by several hosts, chosen by kind: 0 ReceiverMainActivity, 1 VerseActivity,
 * 2 RevisedStandardVerseActivity, 3 BibleGamesActivity, 4 ReadingSectionsAdapter, any other
 * MusicPlayerActivity.
 */
public  final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 4 have cases and every other value reaches the music
     * player branch.
     */
    public final int kind;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:{
                ReceiverMainActivity receiverMainActivity = (ReceiverMainActivity) host;
                // Both calls share one try, so an exception from either shows the failure toast;
                // saveTimes has already run when scheduling throws, and nothing here undoes its
                // effects.
                try {
                    receiverMainActivity.saveTimes(); // Save reminder times first
                    receiverMainActivity.scheduleAllReminders(); // Schedule/Reschedule all reminders
                    Toast.makeText(receiverMainActivity, "Bible reminders set successfully!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // The log line keeps the exception message and passes the throwable itself, so
                    // the stack trace is logged too.
                    Log.e("BibleReminderApp", "Error in save button click: " + e.getMessage(), e);
                    Toast.makeText(receiverMainActivity, "Failed to set reminders. Please try again.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:{
                VerseActivity verseActivity = (VerseActivity) host;
                verseActivity.showColorPicker();
                return;
            }
            case 2:{
                RevisedStandardVerseActivity verseActivity = (RevisedStandardVerseActivity) host;
                // Moves forward only while versePosition is below totalChapters: with
                // totalChapters 5, a click at 4 moves to 5, and a click at 5 only shows the
                // warning string.
                if (verseActivity.versePosition < verseActivity.totalChapters) {
                    verseActivity.versePosition++;
                    // The runnable is built with kind 1 and queued on the background executor;
                    // refreshVerses is then called without waiting for it.
                    verseActivity.backgroundExecutor.execute(new VerseUpdateRunnable(verseActivity, 1));
                    verseActivity.refreshVerses();
                    return;
                }
                Toast.makeText(verseActivity, verseActivity.getResources().getString(R.string.last_chapter_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3:{
                BibleGamesActivity bibleGamesActivity = (BibleGamesActivity) host;
                // Clicks are ignored unless gameRunning is true; otherwise the third button's
                // current text is sent as the answer together with the button itself.
                if (bibleGamesActivity.gameRunning) {
                    bibleGamesActivity.checkAnswer(bibleGamesActivity.choiceButton3.getText().toString(), bibleGamesActivity.choiceButton3);
                }
                return;
            }
            case 4:{
                // The adapter's activity is cast to ReadingMainActivity, so any other activity held
                // there throws ClassCastException.
                ReadingSectionsAdapter adapter = (ReadingSectionsAdapter) host;
                ((ReadingMainActivity) adapter.activity).openRateApp();
                return;
            }
            // Reached by any kind other than 0 to 4, so such a listener must be built with a
            // MusicPlayerActivity.
            default:{
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) host;
                musicPlayerActivity.onControlClicked();
                break;
            }
        }
    }

    public ButtonClickListener(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }
}
