/*
 * Gives read access to a prebuilt Bible database that ships in the app's assets, plus one write
 * path for verse highlights. The constructor copies the asset into the app's databases folder the
 * first time. It then keeps a separate read-only handle in database, which getAllChapters and
 * getVerses query. searchVerses and updateHighlight use the helper's own connection to the same
 * file instead. Results come back as lists of Book or VerseModel, and SQLite errors are logged or
 * printed rather than thrown.
 */
package app.bible.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import text.TextBuilder;
import builders.StringBuildHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class BibleDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so each new helper overwrites it, and every instance resolves it to the same folder
     * under the app's data directory. It ends in a slash, so file names can be appended directly.
     */
    public static String databasePath;
    /**
     * A read-only handle opened at the end of the constructor. getAllChapters and getVerses read
     * through it.
     */
    public SQLiteDatabase database;
    public final Context context;

    public BibleDatabaseHelper(Context context) {
        // Version 12 is passed, but onCreate and onUpgrade are empty, so no schema is built or
        // migrated here; every table comes from the copied asset file.
        super(context, "revised.db", null, 12);
        this.context = context;


        databasePath = StringBuildHelper.build(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/");

        File dbFile = new File(StringBuildHelper.build(new StringBuilder(), databasePath, "revised.db"));
        // Only a missing file triggers the copy. A file that already exists is kept as it is.
        if (!dbFile.exists()) {

            // Opening through the helper first makes SQLite create the databases folder and an
            // empty file, so the FileOutputStream in the copy has a folder to write into. The copy
            // then overwrites that file.
            this.getReadableDatabase();
            try {
                this.copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy becomes an Error, which ends construction instead of going on with
                // an empty database.
                throw new Error("Error copying database");
            }
        }

        this.database = SQLiteDatabase.openDatabase(databasePath + "revised.db", null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Streams the asset over the file at databasePath + "revised.db", so the constructor must have
     * set databasePath first.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        InputStream myInput = context.getAssets().open("revised.db");
        String outFileName = StringBuildHelper.build(new StringBuilder(), databasePath, "revised.db");
        FileOutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the asset, which ends the loop. Chunks are at most 1024
        // bytes, so a 3000-byte asset takes writes of 1024, 1024 and 952.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Returns every row of texts whose text contains the query, each mapped to a VerseModel with
     * its text, position, book name, chapter id and chapter number.
     */
    public final ArrayList<VerseModel> searchVerses(String query) {
        ArrayList<VerseModel> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Append wildcards to search pattern for a "contains" search
        String searchPattern = TextBuilder.join("%", query, "%");

        // The pattern is bound as an argument, so the query text never becomes SQL; "love" is sent
        // as "%love%". A % or _ in the query still acts as a LIKE wildcard, and an empty query
        // gives "%%", which matches every row with non-null text.
        String sql = "SELECT * FROM texts WHERE text LIKE ?";
        String[] selectionArgs = {searchPattern};

        // try-with-resources closes the cursor on both normal exit and exception. A missing column
        // makes getColumnIndexOrThrow throw IllegalArgumentException, which the SQLiteException
        // handler below does not catch.
        try (Cursor cursor = db.rawQuery(sql, selectionArgs)) {
            while (cursor.moveToNext()) {
                VerseModel verse = new VerseModel();
                verse.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                verse.htmlText = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                verse.verseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
                // The book name and id are read by column name, so the column order of texts does
                // not matter.
                verse.chapterName = cursor.getString(cursor.getColumnIndexOrThrow("book_name"));
                verse.chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"));
                verse.chapterNumber = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_num"));
                results.add(verse);
            }
        } catch (SQLiteException e) {
            // On an SQL failure, the rows read so far are still returned, so callers see the same
            // result shape as a search with few matches.
            Log.e("DatabaseHelperClass", TextBuilder.start("SQL Exception during query execution in searchVerses: ").append(e.getMessage()).toString(), e);
        }

        Log.d("DatabaseHelperClass", TextBuilder.start("Search results count: ").append(results.size()).toString());
        return results;
    }

    /**
     * synchronized, so calls on the same helper run one at a time. A null highlightColor stores
     * NULL, which getVerses reads back as a null highlight. verseId is matched against _id, and no
     * row changes if no row has that id.
     */
    public final synchronized void updateHighlight(String highlightColor, int verseId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("highlight", highlightColor);
            db.update("texts", values, "_id = ?", new String[]{String.valueOf(verseId)});
            db.close();
        } catch (SQLiteException e) {
            Log.e("DatabaseHelperClass", TextBuilder.start("SQL Exception during updateHighlight: ").append(e.getMessage()).toString(), e);
        }
    }

    /**
     * Reads all rows of chapters in whatever order SQLite returns them, since there is no ORDER
     * BY. An empty table gives an empty list.
     */
    public final ArrayList<Book> getAllChapters() {
        ArrayList<Book> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = this.database.rawQuery("SELECT _id, title, num,total_verse,english, short_title, book_color FROM chapters", null);
            // moveToFirst is false when there are no rows, which skips straight to the finally
            // block.
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int titleIndex = cursor.getColumnIndexOrThrow("title");
                int numIndex = cursor.getColumnIndexOrThrow("num");
                int totalVerseIndex = cursor.getColumnIndexOrThrow("total_verse");
                int shortTitleIndex = cursor.getColumnIndexOrThrow("short_title");
                int colorIndex = cursor.getColumnIndexOrThrow("book_color");
                int englishIndex = cursor.getColumnIndexOrThrow("english");
                if (idIndex == -1 || englishIndex == -1 || titleIndex == -1 || numIndex == -1 || totalVerseIndex == -1 || shortTitleIndex == -1 || colorIndex == -1) {
                    return list;
                }
                do {
                    int id = cursor.getInt(idIndex);
                    String title = cursor.getString(titleIndex);
                    int num = cursor.getInt(numIndex);
                    String total_verse = cursor.getString(totalVerseIndex);
                    String short_title = cursor.getString(shortTitleIndex);
                    String book_color = cursor.getString(colorIndex);
                    String english = cursor.getString(englishIndex);
                    Book book = new Book(id, title, num, total_verse, short_title, book_color, english);
                    list.add(book);
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs on every path, including the early return above, so the cursor is closed each
            // time.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * chapterId is matched against chapter_id and position against chapter_num, so for chapterId 3
     * and position 5 it returns every row of texts with chapter_id 3 and chapter_num 5.
     */
    public final ArrayList<VerseModel> getVerses(int chapterId, int position) {
        ArrayList<VerseModel> list = new ArrayList<>();
        // Both arguments are checked before any query. A negative value throws
        // IllegalArgumentException to the caller, outside the try below.
        if (chapterId < 0) {
            throw new IllegalArgumentException("Chapter ID must be non-negative");
        } else if (position >= 0) {
            Cursor cursor = null;
            try {
                cursor = this.database.rawQuery("SELECT _id, chapter_id, chapter_num, position, highlight, text FROM texts WHERE chapter_id = ? AND chapter_num=?", new String[]{String.valueOf(chapterId), String.valueOf(position)});
                if (cursor != null) {
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    int chapterIdIndex = cursor.getColumnIndexOrThrow("chapter_id");
                    int textIndex = cursor.getColumnIndexOrThrow("text");
                    int positionIndex = cursor.getColumnIndexOrThrow("position");
                    int chapterNumIndex = cursor.getColumnIndexOrThrow("chapter_num");
                    int highlightIndex = cursor.getColumnIndexOrThrow("highlight");
                    if (cursor.moveToFirst()) {
                        do {
                            int versePosition = cursor.getInt(positionIndex);
                            int id = cursor.getInt(idIndex);
                            int rowChapterId = cursor.getInt(chapterIdIndex);
                            String verseText = cursor.getString(textIndex);
                            String highlight = cursor.getString(highlightIndex);
                            // This throw is caught by the handler below, so a blank verse ends the
                            // loop and the caller gets only the verses read before it.
                            if (verseText == null || verseText.trim().isEmpty()) {
                                throw new IllegalStateException("Verse text cannot be null or empty");
                            }
                            VerseModel verse = new VerseModel(id, rowChapterId, verseText, versePosition, cursor.getInt(chapterNumIndex), highlight);
                            list.add(verse);
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                // Any error is printed and swallowed, and the list built so far is returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        } else {
            throw new IllegalArgumentException("Position must be non-negative");
        }
    }

}
