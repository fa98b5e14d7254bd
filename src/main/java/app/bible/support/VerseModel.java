/*
 * Value holder plus one static lookup. The six-argument constructor writes the text into two
 * fields and the verse number into three, so every screen reads the same value. processedText,
 * bookName, chapterName and the marked fields stay unset until a caller fills them. countVerses
 * opens its own read-only connection by path on every call.
 */
package app.bible.support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One verse of the "texts" table. The reader, the search and the highlight list read the same
 * values under their own names, so the constructor fills each of them.
 */
public final class VerseModel {
    // Row id (_id), used for the highlight and bookmark updates.
    public int id;
    // Book id (texts.chapter_id).
    public int chapterId;
    // Verse text as stored (HTML).
    public String htmlText;
    public String verseText;
    public String processedText;
    // Verse number (texts.position).
    public int verseNumber;
    public int versePosition;
    public int verseId;
    // Chapter number (texts.chapter_num).
    public int chapterNumber;
    // Highlight colour, or null.
    public String highlightColor;
    // Book name, for search results and the highlight list.
    public String bookName;
    public String chapterName;
    // Highlight list: chapter and verse of the marked verse, and when it was marked.
    public int markedChapter;
    public int markedVerse;
    public String dateAdded;

    /**
     * Leaves every field at its default for callers that fill them one by one.
     */
    public VerseModel() {
    }

    public VerseModel(int id, int chapterId, String text, int versePosition, int chapterNumber, String highlightColor) {
        this.id = id;
        this.chapterId = chapterId;
        this.htmlText = text;
        this.verseText = text;
        this.verseNumber = versePosition;
        this.versePosition = versePosition;
        this.verseId = versePosition;
        this.chapterNumber = chapterNumber;
        this.highlightColor = highlightColor;
    }

    /**
     * Number of chapters of the book with this id, read from the copied "revised.db", so a
     * BibleDatabaseHelper must have been made first (it sets the database path).
     */
    public static int countVerses(int bookId) {
        // The file name is appended straight to databasePath, so that path must end with a
        // separator.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(BibleDatabaseHelper.databasePath + "revised.db", null, SQLiteDatabase.OPEN_READONLY);
        // Counts distinct chapter_num values for the book. A book with chapters 1 to 50 gives 50,
        // and an unknown id gives 0.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(DISTINCT chapter_num) FROM texts WHERE chapter_id = ?", new String[]{String.valueOf(bookId)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The connection closes even when the query throws.
            db.close();
        }
    }
}
