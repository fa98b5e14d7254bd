/*
 * Creates the bookmarks table in one reader's file and rebuilds it on upgrade. Subclasses pass
 * their own file name through the protected constructor and keep the same schema.
 */
package app.chapters;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the Good News bookmarks in "gnb_bookmarks.db", one row per bookmarked verse. The other
 * readers keep the same table in their own files.
 */
public class BookmarksDbHelper extends SQLiteOpenHelper {

    public BookmarksDbHelper(Context context) {
        this(context, "gnb_bookmarks.db");
    }

    protected BookmarksDbHelper(Context context, String fileName) {
        // Version 1. Raising it makes onUpgrade drop the table, and every saved bookmark with it.
        super(context, fileName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is assigned by SQLite; the other columns hold what is needed to reopen the verse and
        // to show when it was saved.
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, book_name TEXT, chapter_id INTEGER, verse_position INTEGER, verse_text TEXT, chapter_number INTEGER, time_stamp TEXT, total_chapters INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS bookmarks");
        onCreate(db);
    }
}
