/*
 * Runs one of four jobs, picked by kind. It fills the home screen's grid with tiles, reports a
 * failed mark-as-read on the GNB or NJB verse screen, or computes per-book reading progress for
 * the RSV progress screen. The tile and progress jobs do their data work on the calling thread and
 * post only the adapter change to the UI thread. The two error jobs touch views directly, so they
 * must already run on the UI thread. ActivityTasks kind 4 posts kind 3 here when its database
 * write fails.
 */
package androidx.appcompat.widget;

import app.bible.support.BibleDatabaseHelper;
import app.bible.support.Book;
import app.chapters.ProgressItem;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;
import progress.RevisedStandardProgressAdapter;

import java.util.ArrayList;

import android.widget.Toast;

import com.smart.cross9.DreamActivity;
import com.smart.cross9.HomeActivity;
import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.SettingsMainActivity;

// Runs one of the app's tasks, chosen by kind, against target.
public final class HomeAndProgressTasks implements Runnable {
    public final int kind;
    public final Object target;

    public HomeAndProgressTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Kind 2 calls addItem thirteen times, each time with a title, an icon, the screen
                // to open and a subtitle.
                HomeActivity home = (HomeActivity) this.target;
                // One tile for each screen that the drawer opens.
                home.addItem("Bookmarks", R.drawable.bookmark24, com.smart.cross9.bible_njb.BookmarksActivity.class, "NJB Bookmarks");
                home.addItem("Dreams", R.drawable.dreams, DreamActivity.class, "Types Of Dreams");
                home.addItem("Highlights", R.drawable.highlight24, com.smart.cross9.bible_njb.HighligthMainActivity.class, "NJB Highlights");
                home.addItem("New Testament", R.drawable.bible_ios, com.smart.cross9.bible_njb.BookActivity.class, "New Jerusalem Bible");
                home.addItem("NJB Progress", R.drawable.ic_checkmark, com.smart.cross9.bible_njb.completed.ProgressActivity.class, "Completed Chapters");
                home.addItem("Old Testament", R.drawable.ic_book_open, com.smart.cross9.bible.BookActivity.class, "Good News Bible");
                home.addItem("GNB Progress", R.drawable.ic_checkmark, com.smart.cross9.bible.GoodNewsProgress.class, "Completed Chapters");
                home.addItem("Settings", R.drawable.information, SettingsMainActivity.class, "Share, Rate, Feedback");
                home.addItem("Notes", R.drawable.highlight24, com.smart.cross9.notes.note.NoteMainActivity.class, "Your Bible Notes");
                home.addItem("Privacy Policy", R.drawable.information, PrivacyMainActivity.class, "Privacy Policy");
                home.addItem("Revised Standard", R.drawable.bible_filled, com.smart.cross9.bible_rsv.RevisedStandardBookActivity.class, "RSV Bible Version");
                home.addItem("Today's Prayer", R.drawable.hands_in_prayers, com.smart.cross9.daily.DayPrayersActivity.class, "Your Daily Prayers");
                home.addItem("Verse Of The Day", R.drawable.calendar, com.smart.cross9.daily.VerseActivity.class, "Daily Verses");
                // The grid reads the same list, so it is redrawn on the UI thread once all tiles are in.
                home.runOnUiThread(() -> home.adapter.notifyDataSetChanged());
                return;
            case 3:
                // Kind 3 serves the GNB verse screen, whose button field is markAsCompletedButton.
                // Kind 4 below does the same for the NJB screen's markCompletedButton.
                com.smart.cross9.bible.VerseActivity verseActivity = (com.smart.cross9.bible.VerseActivity) this.target;
                Toast.makeText(verseActivity, "An error occurred.", Toast.LENGTH_SHORT).show();
                // Re-enabled so the chapter can be marked again after the failure.
                verseActivity.markAsCompletedButton.setEnabled(true);
                return;
            case 4:
                com.smart.cross9.bible_njb.VerseActivity njbActivity = (com.smart.cross9.bible_njb.VerseActivity) this.target;
                // Marking the chapter read failed: say so and let the button be tried again.
                Toast.makeText(njbActivity, "An error occurred.", Toast.LENGTH_SHORT).show();
                njbActivity.markCompletedButton.setEnabled(true);
                return;
            default:
                // kind 5: on the RSV progress screen's executor, one row per book with the share
                // of its chapters marked as read, then the list is shown on the UI thread.
                RevisedStandardProgressActivity progressActivity = (RevisedStandardProgressActivity) this.target;
                // Percentages are whole numbers from integer division. For example, 7 of 50
                // chapters gives 700 / 50 = 14, and 1 of 3 gives 33, rounded down.
                ArrayList<ProgressItem> entries = new ArrayList<>();
                // Every run builds a new BibleDatabaseHelper for the book list, while completion
                // counts come from the activity's own progressDbHelper. The two sources must
                // therefore use the same book names.
                for (Book book : new BibleDatabaseHelper(progressActivity).getAllChapters()) {
                    int done = progressActivity.progressDbHelper.countCompleted(book.name);
                    // A chapterCount of 0 gives 0 percent instead of a division by zero.
                    entries.add(new ProgressItem(book.name, book.chapterCount > 0 ? done * 100 / book.chapterCount : 0));
                }
                // The adapter is created and attached inside the posted lambda, so the list view
                // only ever sees the finished entries list. The same adapter also becomes the item
                // click listener.
                progressActivity.runOnUiThread(() -> {
                    progressActivity.progressAdapter = new RevisedStandardProgressAdapter(progressActivity, entries);
                    progressActivity.chapterListView.setAdapter(progressActivity.progressAdapter);
                    progressActivity.chapterListView.setOnItemClickListener(progressActivity.progressAdapter);
                });
                return;
        }
    }
}
