/*
 * Wraps one SQLite table where every mark-as-read adds a row, so a chapter marked twice has two
 * rows. countReadMarks counts the rows for one chapter. countCompleted counts distinct chapter
 * numbers for a book, so repeated marks never push progress past the number of chapters.
 */
package progress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * RSV reading progress in "rsv_progress.db": one row per chapter marked as read. The methods are
 * synchronized because the reader calls them from its worker threads.
 */
public final class CompletedChaptersHelper extends SQLiteOpenHelper {

    public CompletedChaptersHelper(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops the table and with it all stored
        // marks.
        super(context, "rsv_progress.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE completed_chapters (id INTEGER PRIMARY KEY AUTOINCREMENT, book_name TEXT, chapter_number INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS completed_chapters");
        onCreate(db);
    }

    /**
     * How many times this chapter was marked as read; 0 means not read.
     */
    public synchronized int countReadMarks(String bookName, int chapterNumber) {
        SQLiteDatabase db = getReadableDatabase();
        // Both values are bound through placeholders, so quotes in a book name need no escaping;
        // the chapter number is bound as its decimal string.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM completed_chapters WHERE book_name = ? AND chapter_number = ?", new String[]{bookName, String.valueOf(chapterNumber)})) {
            // COUNT always yields one row; the 0 covers a cursor with no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Records the chapter as read.
     */
    public synchronized void saveReadMark(int chapterNumber, Context context, String bookName) {
        // Nothing checks for an existing row, so every call stores one more mark.
        ContentValues values = new ContentValues();
        values.put("book_name", bookName);
        values.put("chapter_number", chapterNumber);
        getWritableDatabase().insert("completed_chapters", null, values);
    }

    /**
     * Number of distinct chapters of the book marked as read.
     */
    public synchronized int countCompleted(String bookName) {
        SQLiteDatabase db = getReadableDatabase();
        // Marks for chapters 1, 1 and 3 of one book give 2.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(DISTINCT chapter_number) FROM completed_chapters WHERE book_name = ?", new String[]{bookName})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
