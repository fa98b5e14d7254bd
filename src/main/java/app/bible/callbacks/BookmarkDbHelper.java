/*
 * A BookmarksDbHelper bound to its own file, separate from the RSV reader's rsv_bookmarks.db.
 */
package app.bible.callbacks;

import android.content.Context;

import app.chapters.BookmarksDbHelper;

/**
 * Owns the bookmarks table of the New Jerusalem reader.
 */
public final class BookmarkDbHelper extends BookmarksDbHelper {

    public BookmarkDbHelper(Context context) {
        super(context, "njb_bookmarks.db");
    }
}
