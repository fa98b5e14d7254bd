/*
 * Builds its own chapters table in onCreate, one unread row for every chapter of every book in
 * BOOK_NAMES. The readers then query completion by book name and chapter. getCompletedFlag and
 * getCompletionStatus return the same flag, and getProgress sums it per book into display lines.
 * Row counts depend on VerseResult._translate mapping each book id to its chapter count when the
 * table is created.
 */
package app.bible.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.bible.callbacks.VerseResult;

import java.util.ArrayList;

/**
 * Reading completion of the New Jerusalem reader in "bible_njb.db": one chapters row per book and
 * chapter. Book ids 6630 to 6702 follow BOOK_NAMES, with the chapter counts of
 * VerseResult._translate; the names must match the book names the readers send.
 */
public final class BookmarkHelper extends SQLiteOpenHelper {

    /**
     * Index i is book id 6630 + i, so Genesis is 6630 and Revelation, at index 72, is 6702.
     * Reordering the array breaks that link and changes getProgress order.
     */
    public static final String[] BOOK_NAMES = {
            "Genesis", "Exodus", "Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth",
            "1 Samuel", "2 Samuel", "1 Kings", "2 Kings", "1 Chronicles", "2 Chronicles", "Ezra",
            "Nehemiah", "Tobit", "Judith", "Esther", "1 Maccabees", "2 Maccabees", "Job", "Psalms",
            "Proverbs", "Ecclesiastes", "Song of Songs", "Wisdom", "Sirach", "Isaiah", "Jeremiah",
            "Lamentations", "Baruch", "Ezekiel", "Daniel", "Hosea", "Joel", "Amos", "Obadiah", "Jonah",
            "Micah", "Nahum", "Habakkuk", "Zephaniah", "Haggai", "Zechariah", "Malachi", "Matthew",
            "Mark", "Luke", "John", "Acts", "Romans", "1 Corinthians", "2 Corinthians", "Galatians",
            "Ephesians", "Philippians", "Colossians", "1 Thessalonians", "2 Thessalonians",
            "1 Timothy", "2 Timothy", "Titus", "Philemon", "Hebrews", "James", "1 Peter", "2 Peter",
            "1 John", "2 John", "3 John", "Jude", "Revelation"
    };

    public BookmarkHelper(Context context) {
        super(context, "bible_njb.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows go in book by book with AUTOINCREMENT ids, so id order follows BOOK_NAMES.
        db.execSQL("CREATE TABLE chapters (id INTEGER PRIMARY KEY AUTOINCREMENT, bookName TEXT, chapterNumber INTEGER, isCompleted INTEGER)");
        for (int i = 0; i < BOOK_NAMES.length; i++) {
            // A count of 0 inserts no rows for that book, and the book then never appears in
            // getProgress.
            int chapterCount = VerseResult._translate(6630 + i);
            for (int chapter = 1; chapter <= chapterCount; chapter++) {
                // SQLiteOpenHelper runs onCreate inside a transaction, so these single inserts
                // commit together.
                ContentValues values = new ContentValues();
                values.put("bookName", BOOK_NAMES[i]);
                values.put("chapterNumber", chapter);
                values.put("isCompleted", 0);
                db.insert("chapters", null, values);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every completion mark, and the rebuild starts all chapters
        // unread again.
        db.execSQL("DROP TABLE IF EXISTS chapters");
        onCreate(db);
    }

    /**
     * 1 when the chapter is marked read; 0 when it is not, or when no row matches.
     */
    public int getCompletedFlag(String bookName, int chapterNumber) {
        SQLiteDatabase db = getReadableDatabase();
        int isCompleted = 0;
        // SQLite's = on TEXT is case-sensitive by default, so the book name must be sent exactly
        // as listed.
        try (Cursor cursor = db.rawQuery("SELECT isCompleted FROM chapters WHERE bookName = ? AND chapterNumber = ?",
                new String[]{bookName, String.valueOf(chapterNumber)})) {
            // Only the first match is read, and onCreate inserts one row per book and chapter.
            if (cursor.moveToFirst()) {
                isCompleted = cursor.getInt(0);
            }
        }
        return isCompleted;
    }

    /**
     * Returns the same value as getCompletedFlag under a second name.
     */
    public int getCompletionStatus(String bookName, int chapterNumber) {
        return getCompletedFlag(bookName, chapterNumber);
    }

    /**
     * One line per book, in canon order: "<book>: <read> of <chapters> chapters read (<percent>%)".
     */
    public ArrayList<String> getProgress() {
        ArrayList<String> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT bookName, SUM(isCompleted), COUNT(*) FROM chapters GROUP BY bookName ORDER BY MIN(id)", null)) {
            while (cursor.moveToNext()) {
                int read = cursor.getInt(1);
                int total = cursor.getInt(2);
                // Integer division rounds down, so 2 of 3 chapters gives 200 / 3 = 66%. Every
                // group has at least one row, so total is never 0.
                rows.add(cursor.getString(0) + ": " + read + " of " + total + " chapters read (" + (read * 100 / total) + "%)");
            }
        }
        return rows;
    }
}
