/*
 * Adds a reader on top of BookmarksDbHelper. getAllBookmarks turns each bookmarks row into a
 * BookmarkItem, copying book_name, chapter_number, verse_position and verse_text into two fields
 * each.
 */
package app.bible.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.chapters.BookmarksDbHelper;

import java.util.ArrayList;

/**
 * Holds the RSV reader's bookmarks in "rsv_bookmarks.db".
 */
public final class RsvBookmarkDbHelper extends BookmarksDbHelper {

    public RsvBookmarkDbHelper(Context context) {
        super(context, "rsv_bookmarks.db");
    }

    /**
     * Every bookmark, newest first. verse_position is the verse and chapter_number the chapter.
     */
    public ArrayList<BookmarkItem> getAllBookmarks() {
        ArrayList<BookmarkItem> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT * FROM bookmarks ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                BookmarkItem item = new BookmarkItem();
                // getColumnIndexOrThrow looks each column up by name and throws if it is missing,
                // instead of reading a wrong index.
                item.bookName = cursor.getString(cursor.getColumnIndexOrThrow("book_name"));
                item.chapterName = item.bookName;
                item.chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"));
                item.chapterNumber = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_number"));
                item.versePosition = item.chapterNumber;
                item.verseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("verse_position"));
                item.position = item.verseNumber;
                item.verseText = cursor.getString(cursor.getColumnIndexOrThrow("verse_text"));
                item.verseId = item.verseText;
                item.timestamp = cursor.getString(cursor.getColumnIndexOrThrow("time_stamp"));
                item.totalChapters = cursor.getInt(cursor.getColumnIndexOrThrow("total_chapters"));
                list.add(item);
            }
        }
        // Closes the helper's shared connection after reading, so the next getReadableDatabase
        // call opens a fresh one.
        db.close();
        return list;
    }
}
