/*
 * Handles secondary button taps, with the mode choosing the meaning. Mode 0 opens the verse screen
 * for a bookmark, passing the BookmarkItem fields as intent extras. Any other mode asks a
 * reflection row's action listener to delete that reflection by id. The owner and item must have
 * the types the mode expects, or the casts throw on click.
 */
package app.bible.support;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.readings.ui.ReflectionItem;

import com.smart.cross9.bible_rsv.BookmarkAdapter;
import com.smart.cross9.bible_rsv.RevisedStandardBookmarksActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.readings.ReflectionAdapter;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 0 means the owner is a BookmarkAdapter and the item a BookmarkItem; any other value means
     * the owner is a ReflectionViewHolder and the item a ReflectionItem.
     */
    public final int mode;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) owner;
                BookmarkItem bookmark = (BookmarkItem) item;
                BookmarkAdapter.BookmarkClickListener bookmarkClickListener = bookmarkAdapter.listener;
                if (bookmarkClickListener != null) {
                    // Assumes the adapter's listener is the bookmarks activity; any other
                    // BookmarkClickListener would throw ClassCastException here.
                    RevisedStandardBookmarksActivity activity = (RevisedStandardBookmarksActivity) bookmarkClickListener;

                    // A null bookmark is logged and the tap does nothing, so no half-filled intent
                    // is started.
                    if (bookmark == null) {
                        Log.e("BookmarksActivity", "Bookmark is null. Cannot proceed with the click action.");
                    } else {
                        // Get bookmark details from the BookmarkItem object
                        String bookName = bookmark.bookName;
                        int chapterId = bookmark.chapterId;
                        int versePosition = bookmark.versePosition;
                        String verseText = bookmark.verseText;
                        int totalChapters = bookmark.totalChapters;
                        int position = bookmark.position;

                        // Create intent to navigate to VerseActivity
                        Intent intent = new Intent(activity, RevisedStandardVerseActivity.class);
                        // These extra keys are what the verse activity reads on start, so renaming
                        // one here requires matching it there.
                        intent.putExtra("book_names", bookName);
                        intent.putExtra("chapter_ids", chapterId);
                        intent.putExtra("verse_positions", versePosition);
                        intent.putExtra("verse_texts", verseText);
                        intent.putExtra("positions", position);
                        intent.putExtra("total_chapters", totalChapters);

                        // Start the VerseActivity
                        activity.startActivity(intent);

                        Log.d("BookmarksActivity", "Navigating to VerseActivity with: bookName=" + bookName + ", chapterId=" + chapterId + ", versePosition=" + versePosition + ", verseText=" + verseText);
                    }
                }

                break;
            default:
                ReflectionAdapter.ReflectionViewHolder reflectionViewHolder = (ReflectionAdapter.ReflectionViewHolder) owner;
                ReflectionItem reflectionItem = (ReflectionItem) item;
                int adapterPosition = reflectionViewHolder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the row has been removed or is
                // pending layout; in that case nothing is deleted.
                if (adapterPosition != -1) {
                    Log.d("ReflectionAdapter", "Delete button clicked for item at position: " + adapterPosition + ", ID: " + reflectionItem.id);
                    if (reflectionViewHolder.actionListener != null) {
                        // The reflection's id, not the adapter position, is passed, so the
                        // deletion targets the stored record even if rows have moved.
                        reflectionViewHolder.actionListener.onDeleteClicked(reflectionItem.id);
                    }
                } else {
                    Log.w("ReflectionAdapter", "Delete button clicked, but getAdapterPosition() is NO_POSITION.");
                }

                break;
        }
    }

    public ItemActionClickListener(Object owner, int mode, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }
}
