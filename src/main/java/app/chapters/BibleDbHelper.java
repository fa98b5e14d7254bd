/*
 * Keeps a SQLite table with one row per chapter and a completion flag, used to track which
 * chapters have been read. The first open seeds the table from a map of books to chapter counts,
 * and each upgrade drops and rebuilds it. getCompletedFlag looks up one flag by book name and
 * chapter number.
 */
package app.chapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

public final class BibleDbHelper extends SQLiteOpenHelper {
    
    public BibleDbHelper(Context context) {
        // Raising the version number triggers onUpgrade on existing installs, which wipes every
        // stored completion flag.
        super(context, "bible_gnb.db", null, 4);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create table for tracking reading completion
        db.execSQL("CREATE TABLE chapters (id INTEGER PRIMARY KEY AUTOINCREMENT, bookName TEXT, chapterNumber INTEGER, isCompleted INTEGER)");

        // Define the number of chapters in each book
        HashMap<String, Integer> books = new HashMap<>();
        // Keys must match the book names later passed to getCompletedFlag character for character,
        // since the lookup is an exact text match; a differently spelled name finds no row.
        books.put("Genesis", 50);
        books.put("Exodus", 40);
        books.put("Leviticus", 27);
        books.put("Numbers", 36);
        books.put("Deuteronomy", 34);
        books.put("Joshua", 24);
        books.put("Judges", 21);
        books.put("Ruth", 4);
        books.put("1 Samuel", 31);
        books.put("2 Samuel", 24);
        books.put("1 Kings", 22);
        books.put("2 Kings", 25);
        books.put("1 Chronicles", 29);
        books.put("2 Chronicles", 36);
        books.put("Ezra", 10);
        books.put("Nehemiah", 13);
        books.put("Tobit", 14);
        books.put("Judit", 16);
        books.put("Esther", 10);
        books.put("1 Maccabees", 16);
        books.put("2 Maccabees", 15);
        books.put("Job", 42);
        books.put("Psalms", 150);
        books.put("Proverbs", 31);
        books.put("Ecclesiastes", 12);
        books.put("Song of Solomon", 8);
        books.put("Wisdom", 19);
        books.put("Sirach", 51);
        books.put("Isaiah", 66);
        books.put("Jeremiah", 52);
        books.put("Lamentations", 5);
        books.put("Baruch", 5);
        books.put("Ezekiel", 48);
        books.put("Daniel", 12);
        books.put("Hosea", 14);
        books.put("Joel", 3);
        books.put("Amos", 9);
        books.put("Obadiah", 1);
        books.put("Jonah", 4);
        books.put("Micah", 7);
        books.put("Nahum", 3);
        books.put("Habakkuk", 3);
        books.put("Zephaniah", 3);
        books.put("Haggai", 2);
        books.put("Zechariah", 14);
        books.put("Malachi", 4);
        books.put("Matthew", 28);
        books.put("Mark", 16);
        books.put("Luke", 24);
        books.put("John", 21);
        books.put("Acts", 28);
        books.put("Romans", 16);
        books.put("1 Corinthians", 16);
        books.put("2 Corinthians", 13);
        books.put("Galatians", 6);
        books.put("Ephesians", 6);
        books.put("Philippians", 4);
        books.put("Colossians", 4);
        books.put("1 Thessalonians", 5);
        books.put("2 Thessalonians", 3);
        books.put("1 Timothy", 6);
        books.put("2 Timothy", 4);
        books.put("Titus", 3);
        books.put("Philemon", 1);
        books.put("Hebrews", 13);
        books.put("James", 5);
        books.put("1 Peter", 5);
        books.put("2 Peter", 3);
        books.put("1 John", 5);
        books.put("2 John", 1);
        books.put("3 John", 1);
        books.put("Jude", 1);
        books.put("Revelation", 22);

        // Iterate over books and chapters
        for (Map.Entry<String, Integer> book : books.entrySet()) {
            // HashMap iteration order is unspecified, so the autoincrement ids do not follow the
            // order of the put calls; rows should be selected by bookName and chapterNumber, not
            // by id.
            String bookName = book.getKey();
            int chapterCount = book.getValue();
            // Chapters are numbered from 1 through the count inclusive, so Psalms with 150 gets
            // rows 1 to 150 and Obadiah with 1 gets a single row.
            for (int i = 1; i <= chapterCount; i++) {
                ContentValues values = new ContentValues();
                values.put("bookName", bookName);
                values.put("chapterNumber", i);
                values.put("isCompleted", 0); // Default to not completed
                db.insert("chapters", null, values);
            }
        }
    }

    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each upgrade discards all recorded progress and reseeds every chapter as not completed.
        db.execSQL("DROP TABLE IF EXISTS chapters");
        onCreate(db);
    }

    /**
     * Returns the stored flag for the given chapter, or 0 when no row matches, so an unknown book
     * or chapter reads the same as an unfinished one. Each call opens the database, then closes
     * both the cursor and the database before returning.
     */
    public int getCompletedFlag(String bookName, int chapterNumber) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT isCompleted FROM chapters WHERE bookName = ? AND chapterNumber = ?";
        Cursor cursor = db.rawQuery(query, new String[]{bookName, String.valueOf(chapterNumber)});

        int isCompleted = 0; // Default value if not found
        if (cursor.moveToFirst()) {
            isCompleted = cursor.getInt(cursor.getColumnIndexOrThrow("isCompleted"));
        }

        cursor.close();
        db.close();
        return isCompleted;
    }
}
