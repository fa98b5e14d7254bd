/*
 * Runs one of eight unrelated jobs, picked by kind, against the object held in target. The
 * database and list-building cases (2, 3 and 4) do their work on whatever thread calls run(). Each
 * then posts a follow-up Runnable to the activity, through mainHandler or runOnUiThread, and picks
 * a success or a failure task from the outcome. The other cases make one direct call on the
 * target. An instance can be posted or run any number of times, and each run repeats its work.
 */
package androidx.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.HomeAndProgressTasks;
import androidx.appcompat.widget.LandingAndReadingsTasks;

import app.bible.callbacks.ChapterAdCallback;
import features.CategoryItem;
import app.chapters.ActivityTask;
import app.listeners.UiTaskRunnable;
import text.TextBuilder;
import app.ui.DispatchRunnable;

import com.smart.cross9.BibleHighlightListActivity;
import com.smart.cross9.DreamActivity;
import com.smart.cross9.InspirationActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.MorningPrayerActivity;
import com.smart.cross9.NightPrayerActivity;
import com.smart.cross9.R;
import com.smart.cross9.ReceiverMainActivity;
import com.smart.cross9.SettingsMainActivity;
import com.smart.cross9.bible.BookActivity;
import com.smart.cross9.bible_njb.BookmarksActivity;
import com.smart.cross9.bible_njb.ChapterActivity;
import com.smart.cross9.bible_njb.HighligthMainActivity;
import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.daily.DayPrayersActivity;
import com.smart.cross9.daily.VerseActivity;
import com.smart.cross9.notes.note.NoteMainActivity;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.quiz.BibleLetterGamesActivity;
import com.smart.cross9.quiz.FiftyMainActivity;
import com.smart.cross9.quiz.GameActivity;
import com.smart.cross9.readings.DailyReadingsMainActivity;
import com.smart.cross9.readings.SundayReadingsActivity;
import com.smart.cross9.reference.BiblicalReferenceActivity;
import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.song.MusicPlayerActivity;
import com.smart.cross9.story.BibleStoryActivity;
import com.smart.cross9.topic.ReadingListActivity;

import java.util.ArrayList;

// Runs one of several unrelated tasks, chosen by kind, against the object in target.
public final class ActivityTasks implements Runnable {
    /**
     * kind picks the branch in run(). Every value other than 0 to 7 falls through to the reminder
     * toast in default, so a new task needs its own case.
     */
    public final int kind;
    /**
     * target must have the type that the chosen case casts it to. A mismatch is only found when run()
     * throws a ClassCastException, not at construction.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so the caller must pair each kind with a target of the
     * matching type. For example, ComponentActivityTasks pairs kind 8 with a MainActivity35.
     */
    public ActivityTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Kind 0 needs a BackPressedFallback and hands it to that class's static run
                // method.
                BackPressedFallback.run((BackPressedFallback) this.target);
                return;
            case 1:
                // Kind 1 takes any Context. EMPTY_DIAGNOSTICS is the profile installer library's
                // no-op diagnostics callback, so the write's progress and failure reports are
                // dropped.
                Context context = (Context) this.target;
                // Runnable::run as the executor runs any submitted work directly on the thread
                // that calls run().
                androidx.profileinstaller.ProfileInstaller.writeProfile(context, Runnable::run, androidx.profileinstaller.ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
            case 2:
                // Kind 2 builds the highlight options on the calling thread, which can be a
                // worker, because all screen work is posted back.
                BibleHighlightListActivity activity = (BibleHighlightListActivity) this.target;
                // Either the list or the failure task is posted, never both, so the UI always gets
                // exactly one outcome.
                try {
                    // The options come from a static call, so the activity is needed only for the
                    // handoff through mainHandler.
                    ArrayList list = BibleHighlightListActivity.buildHighlightOptions();
                    // Results go back through mainHandler, so any view work happens on that
                    // handler's thread and not here.
                    activity.mainHandler.post(new UiTaskRunnable(0, activity, list));
                } catch (Exception e) {
                    // Any Exception from the build or the post is logged with its stack trace
                    // under the BibleHighlightList tag, and then the failure task is posted.
                    Log.e("BibleHighlightList", "Error loading highlight options", e);
                    activity.mainHandler.post(new DispatchRunnable(1, activity));
                }
                return;
            case 3:
                // Kind 3 fills landing.categories with nine groups holding 3, 3, 4, 4, 4, 4, 2, 3
                // and 1 items, 28 in all. Each item comes from landing.createItem, given an id, an
                // icon, the screen to open, a title and a subtitle.
                LandingBibleMainActivity landing = (LandingBibleMainActivity) this.target;
                // Item ids run from 1 to 28 across all groups, and groups are appended in display
                // order. New items should keep the ids unique.
                try {
                    // Each group gets its own new list, so no CategoryItem shares its item list
                    // with another.
                    ArrayList grid = new ArrayList<>();
                    grid.add(landing.createItem(1, R.drawable.bible_ios, BookActivity.class, "Good News", "GNB Bible Version"));
                    grid.add(landing.createItem(2, R.drawable.bible_ios, com.smart.cross9.bible_njb.BookActivity.class, "New Jerusalem", "NJB Bible Version"));
                    grid.add(landing.createItem(3, R.drawable.bible_ios, RevisedStandardBookActivity.class, "Revised Standard", "RSV Bible Version"));
                    // landing.categories is only appended to here and never cleared first, so a
                    // second run on the same activity adds all nine groups again.
                    landing.categories.add(new CategoryItem("Bible Versions", grid));
                    ArrayList grid2 = new ArrayList<>();
                    grid2.add(landing.createItem(4, R.drawable.bible_ios, DailyReadingsMainActivity.class, "Daily Missal", "GNB Bible Version"));
                    grid2.add(landing.createItem(5, R.drawable.bible_ios, SundayReadingsActivity.class, "Sunday Readings", "Yearly readings"));
                    grid2.add(landing.createItem(6, R.drawable.bible_ios, RevisedStandardBookActivity.class, "Revised Standard", "RSV Bible Version"));
                    landing.categories.add(new CategoryItem("Catholic Missals", grid2));
                    ArrayList grid3 = new ArrayList<>();
                    grid3.add(landing.createItem(7, R.drawable.hands_in_prayers, DayPrayersActivity.class, "Daily Prayers", "Your Daily Prayers"));
                    grid3.add(landing.createItem(8, R.drawable.bible_filled, VerseActivity.class, "Daily Verses", "Daily Verses"));
                    grid3.add(landing.createItem(9, R.drawable.iterate2, MorningPrayerActivity.class, "Morning Prayers", "Routine Prayers"));
                    grid3.add(landing.createItem(10, R.drawable.hands_in_prayers, NightPrayerActivity.class, "Night Prayers", "Night Prayers"));
                    landing.categories.add(new CategoryItem("Daily Devotions", grid3));
                    ArrayList grid4 = new ArrayList<>();
                    grid4.add(landing.createItem(11, R.drawable.bible_icons, BaseActivity.class, "Bible Plan", "Bible Reading Plans"));
                    grid4.add(landing.createItem(12, R.drawable.bible_icons, BiblicalReferenceActivity.class, "Bible References", "Bible Citations"));
                    grid4.add(landing.createItem(13, R.drawable.bible_icons, ReadingListActivity.class, "Bible Topic", "Bible Topics"));
                    grid4.add(landing.createItem(14, R.drawable.calendar, InspirationActivity.class, "Inspiration Verses", "Get Inspired"));
                    landing.categories.add(new CategoryItem("Bible Tools", grid4));
                    ArrayList grid5 = new ArrayList<>();
                    grid5.add(landing.createItem(15, R.drawable.bookmark24, BookmarksActivity.class, "NJB Bookmark", "NJB Verses"));
                    grid5.add(landing.createItem(16, R.drawable.bookmark24, com.smart.cross9.bible.BookmarksActivity.class, "GNB Bookmark", "GNB Verses"));
                    grid5.add(landing.createItem(17, R.drawable.highlight24, HighligthMainActivity.class, "NJB Highlights", "Verse Highlights"));
                    grid5.add(landing.createItem(18, R.drawable.highlight24, NoteMainActivity.class, "Notes", "Your Bible Notes"));
                    landing.categories.add(new CategoryItem("Bookmarks & Notes", grid5));
                    ArrayList grid6 = new ArrayList<>();
                    grid6.add(landing.createItem(19, R.drawable.quizlet, FiftyMainActivity.class, "Bible Quiz", "Bible Trivia"));
                    grid6.add(landing.createItem(20, R.drawable.bible_icons, BibleLetterGamesActivity.class, "Bible Game", "Test Your Brain"));
                    grid6.add(landing.createItem(21, R.drawable.bible_icons, BibleGamesActivity.class, "Bible Puzzle", "Bible Games"));
                    grid6.add(landing.createItem(22, R.drawable.bible_icons, GameActivity.class, "Verse Game", "Guess Verse"));
                    landing.categories.add(new CategoryItem("Games & Fun", grid6));
                    ArrayList grid7 = new ArrayList<>();
                    grid7.add(landing.createItem(23, R.drawable.reminder, ReceiverMainActivity.class, "Quick Reminder", "Quick Reminders"));
                    grid7.add(landing.createItem(24, R.drawable.calendar, MainActivity35.class, "Bible Reminder", "Set Reminder"));
                    landing.categories.add(new CategoryItem("Reminders", grid7));
                    ArrayList grid8 = new ArrayList<>();
                    grid8.add(landing.createItem(25, R.drawable.songs_hymns, MusicPlayerActivity.class, "Audio Hymns", "Nice MP3 Songs"));
                    grid8.add(landing.createItem(26, R.drawable.bible_icons, BibleStoryActivity.class, "Bible Story", "Bible Stories"));
                    grid8.add(landing.createItem(27, R.drawable.dreams, DreamActivity.class, "Dreams", "Types Of Dreams"));
                    landing.categories.add(new CategoryItem("Media & Learning", grid8));
                    ArrayList grid9 = new ArrayList<>();
                    grid9.add(landing.createItem(28, R.drawable.information, SettingsMainActivity.class, "Feedback", "Contact Us"));
                    landing.categories.add(new CategoryItem("Support", grid9));
                    // The refresh is requested only after all nine groups have been added.
                    landing.runOnUiThread(new LandingAndReadingsTasks(1, landing));
                    // LandingAndReadingsTasks kind 1 copies landing.categories into landingAdapter
                    // and notifies it, which is why the list has to be complete before that task
                    // is queued.
                    return;
                } catch (Exception e) {
                    // An exception partway through leaves the groups added before it in
                    // landing.categories. The refresh task is then not queued, and a different UI
                    // task runs instead. TextBuilder joins the fixed prefix to the exception
                    // message, and that message may be null.
                    Log.e("LandingMainActivity", TextBuilder.start("Error adding categories: ").append(e.getMessage()).toString());
                    landing.runOnUiThread(new androidx.lifecycle.LandingAndVerseTasks(3, landing));
                    return;
                }
            case 4:
                // Kind 4 needs the GNB VerseActivity. It marks the chapter given by bookName and
                // versePosition as completed in the chapters table.
                com.smart.cross9.bible.VerseActivity verseActivity = (com.smart.cross9.bible.VerseActivity) this.target;
                try {
                    // Mark the chapter as completed only if it is not yet.
                    if (verseActivity.verseHelper.getCompletedFlag(verseActivity.bookName, verseActivity.versePosition) == 0) {
                        SQLiteOpenHelper helper = verseActivity.verseHelper;
                        String bookName = verseActivity.bookName;
                        int chapterNumber = verseActivity.versePosition;
                        // The write happens only when the flag reads 0, so running this again on a
                        // completed chapter does not touch the database.
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        // Only the isCompleted column is set, and every other column of the
                        // matched row keeps its value.
                        ContentValues values = new ContentValues();
                        values.put("isCompleted", 1);
                        // The row is matched by book name and by the chapter number given as text,
                        // because SQLite bind arguments are strings.
                        writableDatabase.update("chapters", values, "bookName = ? AND chapterNumber = ?", new String[]{bookName, String.valueOf(chapterNumber)});
                        // If no row matches, update changes nothing and throws nothing, so the
                        // success task is still queued.
                        writableDatabase.close();
                        // The success task is queued only after the update and close have returned
                        // without throwing.
                        verseActivity.runOnUiThread(new DispatchRunnable(2, verseActivity));
                    } else {
                        // An already completed chapter skips the write and runs a different UI
                        // task.
                        verseActivity.runOnUiThread(new ActivityTask(verseActivity, 0));
                    }
                    return;
                } catch (Exception e) {
                    // A failure in either the flag read or the update ends up here.
                    Log.e("DatabaseError", "Error during database operation", e);
                    // HomeAndProgressTasks kind 3 shows an error toast and re-enables
                    // markAsCompletedButton on this activity.
                    verseActivity.runOnUiThread(new HomeAndProgressTasks(3, verseActivity));
                    return;
                }
            case 5:
                // Here target is the callback object, not the activity, so the activity is reached
                // through its field.
                ChapterActivity chapterActivity = ((ChapterAdCallback) this.target).activity;
                // Kind 5 makes only this call and reads no result from it.
                chapterActivity.loadInterstitialAd();
                return;
            // Kind 6 tells the NJB verse screen's adapter that its data changed, so the list is
            // redrawn from whatever the adapter holds now. Like any view update, it belongs on the
            // UI thread.
            case 6:
                ((com.smart.cross9.bible_njb.VerseActivity) this.target).adapter.notifyDataSetChanged();
                return;
            // Kind 7 does the same for the RSV verse screen, whose adapter field is named
            // verseAdapter.
            case 7:
                ((RevisedStandardVerseActivity) this.target).verseAdapter.notifyDataSetChanged();
                return;
            default:
                // ComponentActivityTasks posts kind 8 here with a MainActivity35 when the reminder
                // table is empty.
                Context reminderContext = (MainActivity35) this.target;
                // The application context is used instead of the activity itself.
                Toast.makeText(reminderContext.getApplicationContext(), "No reminders available", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
