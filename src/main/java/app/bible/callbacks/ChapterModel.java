/*
 * Opens a prebuilt SQLite file rather than building a schema. The constructor copies the file out
 * of the assets once, and SQLiteOpenHelper then opens that file. getVerses, search, getBooks and
 * getHighlights use the helper's shared readable connection. updateHighlightColor opens a separate
 * read-write connection by path. Rows come back as VerseResult objects, and some values are copied
 * into more than one field so each screen finds them under the name it reads.
 */
package app.bible.callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The New Jerusalem text database, copied from the assets on first use. The table chapters holds
 * the books, texts the verses (chapter_id is the book id) with their highlight colour and the
 * highlight list columns.
 */
public final class ChapterModel extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "new_jerusalem.db";
    /**
     * Absolute path of the copied file, kept so updateHighlightColor can open its own connection.
     */
    public final String databasePath;

    public ChapterModel(Context context) {
        // The version stays at 1 and the tables come from the asset, so no SQL here creates them.
        super(context, DATABASE_NAME, null, 1);
        File file = context.getDatabasePath(DATABASE_NAME);
        databasePath = file.getPath();
        // The asset is copied only when no file exists yet, so highlights survive later starts.
        if (!file.exists()) {
            // The databases folder may not exist yet on a fresh install, and FileOutputStream
            // would fail without it.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DATABASE_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                // Error is unchecked, so the constructor needs no throws clause, and a failed copy
                // ends construction.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Empty because the tables already exist in the copied file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Empty, and reached only if the version passed above ever rises above 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The verses of one chapter of a book, in verse order; empty when none match, a null book id
     * included.
     */
    public ArrayList<VerseResult> getVerses(Integer bookId, int chapter) {
        ArrayList<VerseResult> verses = new ArrayList<>();
        // Both arguments are bound as strings. A null bookId becomes the text "null", which
        // matches no integer chapter_id, so the list comes back empty.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT _id, chapter_id, chapter_num, position, text, highlight FROM texts WHERE chapter_id = ? AND chapter_num = ? ORDER BY position",
                new String[]{String.valueOf(bookId), String.valueOf(chapter)})) {
            while (cursor.moveToNext()) {
                // Columns are passed in the order 0, 1, 4, 3, 2, 5 rather than query order, to fit
                // the constructor's parameter order.
                VerseResult verse = new VerseResult(cursor.getInt(0), cursor.getInt(1), cursor.getString(4),
                        cursor.getInt(3), cursor.getInt(2), cursor.getString(5));
                // These copies stay within the same object, so each reader of VerseResult finds
                // the value under its own field. ColorSelectListener later keeps bookName and
                // highlightColor equal in the same way.
                verse.highlightColor = verse.bookName;
                verse.versePosition = verse.position;
                verse.chapterNumber = verse.verseNumber;
                verses.add(verse);
            }
        } catch (SQLiteException e) {
            // Errors are logged, and whatever was read so far is returned, possibly an empty list.
            Log.e("ChapterModel", "SQL Exception in getVerses: " + e.getMessage(), e);
        }
        return verses;
    }

    /**
     * Stores (or, with null, clears) the highlight colour of one texts row. It runs on a worker
     * thread, so it uses its own connection, which the UI thread's close() cannot cut short.
     */
    public void updateHighlightColor(String color, int rowId) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE)) {
            ContentValues values = new ContentValues();
            values.put("highlight", color);
            // The count of changed rows is ignored. A rowId with no row changes nothing and
            // reports nothing.
            db.update("texts", values, "_id = ?", new String[]{String.valueOf(rowId)});
        } catch (SQLiteException e) {
            Log.e("ChapterModel", "SQL Exception in updateHighlightColor: " + e.getMessage(), e);
        }
    }

    /**
     * Verses whose text contains the query, any case: chapterName the book, verseNumber the
     * chapter, position the verse, chapterId the book id.
     */
    public ArrayList<VerseResult> search(String query) {
        ArrayList<VerseResult> results = new ArrayList<>();
        // Unlike getVerses, an SQLiteException here reaches the caller.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT t._id, t.chapter_id, t.chapter_num, t.position, t.text, c.title FROM texts t JOIN chapters c ON c._id = t.chapter_id WHERE t.text LIKE ? ORDER BY t._id",
                new String[]{"%" + query + "%"})) {
            while (cursor.moveToNext()) {
                VerseResult result = new VerseResult(cursor.getInt(0), cursor.getInt(1), cursor.getString(4),
                        cursor.getInt(3), cursor.getInt(2), null);
                // The book title comes from the joined chapters row.
                result.chapterName = cursor.getString(5);
                results.add(result);
            }
        }
        return results;
    }

    /**
     * The books, in canon order: _id, title, a "<n> Chapters" label, num, total_verse, short_title.
     */
    public Cursor getBooks() {
        // The cursor is returned open, and the caller must close it. The label is built in SQL, so
        // num 50 gives "50 Chapters".
        return getReadableDatabase().rawQuery(
                "SELECT _id, title, num || ' Chapters' AS chapters_label, num, total_verse, short_title FROM chapters ORDER BY _id", null);
    }

    /**
     * Highlighted verses, as HighlightAdapter and HighlightItemClickListener read them.
     */
    public ArrayList<VerseResult> getHighlights() {
        ArrayList<VerseResult> list = new ArrayList<>();
        // Only rows whose bookmark column is not null are returned, in _id order.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT chapter_id, book_name, chapter_number_id, position_id, bookmark, bookmark_date, highlight FROM texts WHERE bookmark IS NOT NULL ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                VerseResult item = new VerseResult();
                item.chapterId = cursor.getInt(0);
                item.chapterName = cursor.getString(1);
                item.bookAbbreviation = item.chapterName;
                // Column 2 is read twice: as text into translation and as an int into verseNumber.
                item.translation = cursor.getString(2);
                item.verseNumber = cursor.getInt(2);
                item.verseCount = cursor.getInt(3);
                item.verseText = cursor.getString(4);
                item.language = item.verseText;
                item.shortName = cursor.getString(5);
                item.bookName = cursor.getString(6);
                list.add(item);
            }
        } catch (SQLiteException e) {
            Log.e("ChapterModel", "SQL Exception in getHighlights: " + e.getMessage(), e);
        }
        return list;
    }
}
