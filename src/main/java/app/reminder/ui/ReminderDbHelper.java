/*
 * Creates tbl_reminder in reminder.db on first open. onUpgrade drops and recreates the table, so
 * raising the version from 1 discards every saved reminder.
 */
package app.reminder.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the reminders database. Readers take the columns by index, so the order is id, title,
 * date, time, isCompleted.
 */
public final class ReminderDbHelper extends SQLiteOpenHelper {

    public ReminderDbHelper(Context context) {
        super(context, "reminder.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // isCompleted defaults to 0, so an insert that omits it stores 0. id is assigned by
        // SQLite.
        db.execSQL("CREATE TABLE tbl_reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, date TEXT, time TEXT, isCompleted INTEGER DEFAULT 0)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tbl_reminder");
        onCreate(db);
    }
}
