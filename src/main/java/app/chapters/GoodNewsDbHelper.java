/*
 * Serves a read-only SQLite database that ships in the app's assets. The constructor copies the
 * asset into the app's databases directory the first time, then opens its own read-only handle in
 * database. getChapters and getVerses query that handle, and close releases it together with the
 * helper's connection. onCreate and onUpgrade do nothing, so the tables come only from the copied
 * file. A file already on disk is kept whatever DATABASE_VERSION says.
 */
package app.chapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class GoodNewsDbHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "chapters";
    private static final String DATABASE_NAME = "good_news.db";
    private static final int DATABASE_VERSION = 2;
    /**
     * Rewritten by every constructor call from the current context's data directory.
     */
    public static String DATABASE_PATH;
    public final Context context;
    public SQLiteDatabase database;

    public GoodNewsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        DATABASE_PATH = context.getApplicationInfo().dataDir + "/databases/";
        File file = new File(DATABASE_PATH + DATABASE_NAME);
        if (!file.exists()) {
            // Opening through the helper first creates the databases directory and an empty
            // database file, which copyDatabase then overwrites with the asset.
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy becomes an Error, not an IOException, so ordinary catch
                // (Exception) blocks in callers do not catch it.
                throw new Error("Error copying database");
            }
        }
        // This handle is separate from the helper's own connection, and it is the one the query
        // methods use.
        database = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Closes the read-only handle the constructor opened, then the helper's own connection.
     */
    @Override
    public synchronized void close() {
        database.close();
        super.close();
    }

    public void copyDatabase() throws IOException {
        InputStream inputStream = context.getAssets().open(DATABASE_NAME);
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        OutputStream outputStream = new FileOutputStream(outFileName);
        byte[] buff = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream, replacing any
        // existing file at that path.
        while ((length = inputStream.read(buff)) > 0) {
            outputStream.write(buff, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    public ArrayList<Chapter> getChapters() {
        ArrayList<Chapter> books = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "SELECT _id, title, num,total_verse, color, short_title FROM " + TABLE_NAME;
            // There is no ORDER BY, so rows come back in whatever order SQLite returns them; an
            // empty table yields an empty list.
            cursor = database.rawQuery(sql, null);

            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int titleIndex = cursor.getColumnIndexOrThrow("title");
                int numIndex = cursor.getColumnIndexOrThrow("num");
                int totalVerseIndex = cursor.getColumnIndexOrThrow("total_verse");
                int shortTitleIndex = cursor.getColumnIndexOrThrow("short_title");
                int colorIndex = cursor.getColumnIndexOrThrow("color");

                if (colorIndex == -1 || idIndex == -1 || titleIndex == -1 || numIndex == -1 || totalVerseIndex == -1 || shortTitleIndex == -1)
                    return books;

                do {
                    int id = cursor.getInt(idIndex);
                    String title = cursor.getString(titleIndex);
                    int num = cursor.getInt(numIndex);
                    // total_verse is read as text and passed to Chapter unchanged.
                    String totalVerse = cursor.getString(totalVerseIndex);
                    String shortTitle = cursor.getString(shortTitleIndex);
                    String color = cursor.getString(colorIndex);
                    Chapter chapter = new Chapter(id, num, title, totalVerse, shortTitle, color);
                    books.add(chapter);
                } while (cursor.moveToNext());
            }
        } finally {
            // Query errors are not caught in this method and propagate to the caller, but the
            // cursor is still closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return books;
    }

    public ArrayList<VerseModel> getVerses(int chapterId, int chapterNumber) {
        ArrayList<VerseModel> verses = new ArrayList<>();
        // These two checks throw to the caller; failures inside the query below are caught and
        // printed instead.
        if (chapterId < 0) {
            throw new IllegalArgumentException("Chapter ID must be non-negative");
        }
        if (chapterNumber < 0) {
            throw new IllegalArgumentException("Position must be non-negative");
        }

        Cursor cursor = null;
        try {
            String sql = "SELECT _id, chapter_id, chapter_num, position, text FROM texts WHERE chapter_id = ? AND chapter_num=?";
            String[] selectionArgs = {String.valueOf(chapterId), String.valueOf(chapterNumber)};
            cursor = database.rawQuery(sql, selectionArgs);

            if (cursor != null) {
                @SuppressLint("Range") int idIndex = cursor.getColumnIndexOrThrow("_id");
                @SuppressLint("Range") int chapterIdIndex = cursor.getColumnIndexOrThrow("chapter_id");
                @SuppressLint("Range") int textIndex = cursor.getColumnIndexOrThrow("text");
                @SuppressLint("Range") int positionIndex = cursor.getColumnIndexOrThrow("position");
                @SuppressLint("Range") int chapterNumIndex = cursor.getColumnIndexOrThrow("chapter_num");
                if (cursor.moveToFirst()) {
                    do {
                        int position = cursor.getInt(positionIndex);
                        int id = cursor.getInt(idIndex);
                        int chapter_id = cursor.getInt(chapterIdIndex);
                        String text = cursor.getString(textIndex);
                        // A null or blank verse throws and is caught below, so the method returns
                        // the verses read before it. If the third row is blank, the list holds the
                        // first two.
                        if (text == null || text.trim().isEmpty()) {
                            throw new IllegalStateException("Verse text cannot be null or empty");
                        }
                        int chapterNum = cursor.getInt(chapterNumIndex);
                        VerseModel verse = new VerseModel(text, position, chapterNum);
                        verses.add(verse);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing column, is printed and the partial list is
            // returned. An error and a chapter with fewer rows both arrive as a shorter list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return verses;
    }
}
