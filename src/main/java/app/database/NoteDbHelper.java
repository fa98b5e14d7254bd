/*
 * Creates the notes table in notes.db on first open, and drops and recreates it whenever the
 * version passed to the super constructor rises. The column order is fixed by the CREATE
 * statement, not by the Note class.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the notes database. NoteMainActivity reads "SELECT *" by index, so the column order is id,
 * title, content, date.
 */
public final class NoteDbHelper extends SQLiteOpenHelper {

    public NoteDbHelper(Context context) {
        // Version 1. Because onUpgrade drops the table, any version bump deletes every stored
        // note.
        super(context, "notes.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, date TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS notes");
        onCreate(db);
    }
}
