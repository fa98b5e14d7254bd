/*
 * Manages one SQLite file that ships prebuilt as an asset. getInstance copies the asset into the
 * databases folder when no file is there, then builds the helper. onCreate uses CREATE TABLE IF
 * NOT EXISTS, so running it over a copied file whose tables already exist changes nothing. The
 * static members reach the database through the cached instance. The instance methods add, list,
 * edit and delete reflections.
 */
package app.readings.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The readings database: the readings of each day, the favorites and the reflections. It ships as
 * the asset readings.db and is copied to the app's databases on first use. One helper serves the
 * whole app, so the static calls reach the database a screen opened.
 */
public final class ReadingsDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "readings.db";
    /**
     * Set only in getInstance. The static calls read it directly, so they need getInstance to have
     * run first.
     */
    public static ReadingsDatabaseHelper instance;
    /**
     * Always the application context when the helper is made through getInstance, so the helper
     * never holds on to a screen.
     */
    public final Context context;

    public ReadingsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    // One helper per application.
    public static synchronized ReadingsDatabaseHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Rebuilt when absent or when a different application context arrives. Otherwise the
        // cached helper, with its open connection, is reused.
        if (instance == null || instance.context != appContext) {
            File file = appContext.getDatabasePath(DATABASE_NAME);
            // The copy happens only when the file is missing, so a database already written to,
            // with favorites and reflections, is never overwritten by the asset.
            if (!file.exists()) {
                copyAsset(appContext, file);
            }
            instance = new ReadingsDatabaseHelper(appContext);
        }
        return instance;
    }

    // A failed copy leaves no file, and onCreate then makes empty tables.
    public static void copyAsset(Context context, File file) {
        // mkdirs creates the databases folder, which may not exist before any database has been
        // opened.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, and each write copies exactly the n bytes that
            // read filled. For example, a 20,000-byte asset is written as 8192, 8192 and 3616
            // bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e("ReadingsDatabaseHelper", "Error copying the readings database", e);
            file.delete();
        }
    }

    /**
     * The open database of the helper a screen made through FavoritesStore.
     */
    public static SQLiteDatabase getDatabase() {
        // Returns the open connection, or reopens one after close.
        return instance.getWritableDatabase();
    }

    public static void removeFavorite(int readingId) {
        // Deletes the favorites row whose id equals the given value; a value not in the table
        // deletes nothing.
        getDatabase().delete("favorites", "id = ?", new String[]{String.valueOf(readingId)});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS readings (id INTEGER PRIMARY KEY, day TEXT, lectionary TEXT, season TEXT, "
                + "first_reading TEXT, responsorial_psalm TEXT, second_reading TEXT, alleluia TEXT, gospel TEXT, "
                + "reflections TEXT, procession TEXT, mystery TEXT)");
        // id is UNIQUE, so a reading can appear only once among the favorites; a second insert of
        // the same id fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS favorites (id INTEGER UNIQUE)");
        // reading_id links a reflection to readings.id. AUTOINCREMENT ids only grow, which is what
        // makes ORDER BY id DESC in getReflections newest first.
        db.execSQL("CREATE TABLE IF NOT EXISTS reflections (id INTEGER PRIMARY KEY AUTOINCREMENT, reading_id INTEGER, text TEXT, color TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addReflection(int readingId, String text, String color) {
        ContentValues values = new ContentValues();
        values.put("reading_id", readingId);
        values.put("text", text);
        values.put("color", color);
        // insertOrThrow raises SQLException on failure instead of returning -1, so the caller sees
        // the error.
        getWritableDatabase().insertOrThrow("reflections", null, values);
    }

    /**
     * The reflections of one reading, newest first.
     */
    public ArrayList<ReflectionItem> getReflections(int readingId) {
        ArrayList<ReflectionItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, text, color FROM reflections WHERE reading_id = ? ORDER BY id DESC",
                new String[]{String.valueOf(readingId)})) {
            // The result is an empty list, never null, when the reading has no reflections.
            while (cursor.moveToNext()) {
                items.add(new ReflectionItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }

    public void updateReflection(int id, String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        // Only text changes; color and reading_id stay as they are. An unknown id updates no row.
        getWritableDatabase().update("reflections", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteReflection(int id) {
        getWritableDatabase().delete("reflections", "id = ?", new String[]{String.valueOf(id)});
    }
}
