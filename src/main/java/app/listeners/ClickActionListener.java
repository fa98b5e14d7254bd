/*
 * Handles list-row clicks for four kinds of rows, each opening another screen from the data the
 * row holds. args holds the adapter or view holder and obj holds the row's item. Kind 0 opens a
 * highlight option's target screen, 1 opens a bookmarked verse, 2 opens a note for editing, and
 * any other kind opens a prayer, showing an interstitial ad first when one is loaded. Each branch
 * casts args and obj, so they must match the kind or a ClassCastException is thrown.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.smart.cross9.BibleHighlightListActivity;
import com.smart.cross9.bible.BookmarkAdapter;
import com.smart.cross9.bible.BookmarksActivity;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.notes.note.EditNoteActivity;
import com.smart.cross9.notes.note.NoteAdapter;
import com.smart.cross9.notes.note.NoteMainActivity;
import com.smart.cross9.topic.VigilMainActivity;

import chapters.Bookmark;
import app.database.Note;
import prayers.PrayerAdCallback;
import prayers.PrayerItem;
import prayers.PrayerItemHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick a case; any other value is handled as a prayer click.
     */
    public final int kind;
    public final Object args;
    public final Object obj;

    /**
     * Arguments come in the order args, kind, obj, unlike the other listeners here, which take
     * kind first.
     */
    public ClickActionListener(Object args, int kind, Object obj) {
        this.kind = kind;
        this.args = args;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BibleHighlightListActivity.HighlightViewHolder highlightViewHolder = (BibleHighlightListActivity.HighlightViewHolder) this.args;
                BibleHighlightListActivity.HighlightOption highlightOption = (BibleHighlightListActivity.HighlightOption) this.obj;
                try {
                    // Retrieve the activity from the holder's reference
                    BibleHighlightListActivity activity = highlightViewHolder.activityRef.get();
                    // A click that arrives after the activity is gone, finishing or destroyed does
                    // nothing.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Check if the target activity is available
                        if (highlightOption.targetActivity != null) {
                            Intent intent = new Intent(activity, highlightOption.targetActivity);
                            activity.startActivity(intent); // Start the target activity
                        } else {
                            // Show a message if no target activity is available
                            Toast.makeText(activity, "Cannot open this option", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Log the error for debugging
                    Log.e("BibleHighlightList", "Error starting activity", e);

                    // Retrieve the activity again and check if it's not null or finishing before showing toast
                    BibleHighlightListActivity activity = highlightViewHolder.activityRef.get();
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, "Cannot open this option right now", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 1:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) this.args;
                Bookmark bookmarkItem = (Bookmark) this.obj;
                // With no listener set on the adapter the click is ignored; a listener that is set
                // must be a BookmarksActivity, because it is cast to one.
                BookmarkAdapter.OnBookmarkClickListener onBookmarkClickListener = bookmarkAdapter.listener;
                if (onBookmarkClickListener != null) {
                    BookmarksActivity bookmarksActivity = (BookmarksActivity) onBookmarkClickListener;
                    if (bookmarkItem == null) {
                        Log.e("BookmarksActivity", "Bookmark is null. Cannot proceed with the click action.");
                    } else {
                        String bookName = bookmarkItem.bookName;
                        int chapterId = bookmarkItem.chapterId;
                        int versePosition = bookmarkItem.versePosition;
                        int positions = bookmarkItem.positions;
                        String verseText = bookmarkItem.verseText;
                        int totalChapters = bookmarkItem.totalChapters;
                        // The extra keys must match the ones VerseActivity reads; the log line
                        // below records every value sent except positions and totalChapters.
                        Intent verseIntent = new Intent(bookmarksActivity, VerseActivity.class);
                        verseIntent.putExtra("book_names", bookName);
                        verseIntent.putExtra("chapter_ids", chapterId);
                        verseIntent.putExtra("verse_positions", versePosition);
                        verseIntent.putExtra("verse_texts", verseText);
                        verseIntent.putExtra("positions", positions);
                        verseIntent.putExtra("total_chapters", totalChapters);
                        bookmarksActivity.startActivity(verseIntent);
                        Log.d("BookmarksActivity", "Navigating to VerseActivity with: bookName=" + bookName + ", chapterId=" + chapterId + ", versePosition=" + versePosition + ", verseText=" + verseText);
                    }
                }
                break;
            case 2:
                NoteAdapter noteAdapter = (NoteAdapter) this.args;
                Note note = (Note) this.obj;
                // The adapter's listener is cast, so it must be a NoteMainActivity for this kind.
                NoteMainActivity noteMainActivity = (NoteMainActivity) noteAdapter.listener;
                Intent editIntent = new Intent(noteMainActivity, EditNoteActivity.class);
                editIntent.putExtra("note_id", note.id);
                editIntent.putExtra("note_title", note.title);
                editIntent.putExtra("note_content", note.content);
                // Request code 1 is the code NoteMainActivity gets back in onActivityResult when
                // the editor returns.
                noteMainActivity.startActivityForResult(editIntent, 1);
                break;
            default:
                PrayerItemHolder prayerItemHolder = (PrayerItemHolder) this.args;
                PrayerItem prayerItem = (PrayerItem) this.obj;
                // With no context nothing happens; a null prayer item still opens the screen, with
                // a placeholder title and detail.
                if (prayerItemHolder.context != null) {
                    Intent prayerIntent = new Intent(prayerItemHolder.context, VigilMainActivity.class);
                    prayerIntent.putExtra("title", prayerItem != null ? prayerItem.title : "Unknown Prayer");
                    prayerIntent.putExtra("detail", prayerItem != null ? prayerItem.detail : "No details available");
                    InterstitialAd interstitialAdManager = prayerItemHolder.adManager;
                    // When an ad is loaded the intent is not started here but handed to
                    // PrayerAdCallback, set as the ad's full-screen callback; the context must
                    // then be an Activity or the cast throws.
                    if (interstitialAdManager != null) {
                        interstitialAdManager.show((Activity) prayerItemHolder.context);
                        prayerItemHolder.adManager.setFullScreenContentCallback(new PrayerAdCallback(prayerItemHolder, prayerIntent));
                    } else {
                        // Without an ad, the prayer screen opens at once.
                        prayerItemHolder.context.startActivity(prayerIntent);
                    }
                }
                break;
        }
    }
}
