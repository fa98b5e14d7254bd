/*
 * Wraps the single ReadingsDatabaseHelper. The constructor gets it through getInstance, which also
 * copies the bundled database on first use. getReading maps one readings row into a ReadingContent
 * by column index.
 */
package app.readings.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A screen's access to the readings and their favorites, through the shared
 * ReadingsDatabaseHelper. close() closes the connection; the next call opens it again.
 */
public final class FavoritesStore {
    public final ReadingsDatabaseHelper helper;

    public FavoritesStore(Context context) {
        // getInstance is static and synchronized, so every store made in the app shares this
        // helper. Calling close therefore closes the connection for other screens as well, until
        // their next call reopens it.
        this.helper = ReadingsDatabaseHelper.getInstance(context);
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * The reading of the given day, or null when there is none.
     */
    public ReadingContent getReading(int id) {
        // try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor cursor = getDatabase().rawQuery(
                "SELECT id, day, lectionary, season, first_reading, responsorial_psalm, second_reading, alleluia, gospel, "
                        + "reflections, procession, mystery FROM readings WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ReadingContent reading = new ReadingContent();
            // The indexes follow the order of the SELECT above, so adding a column in the middle
            // shifts every later index.
            reading.id = cursor.getInt(0);
            reading.day = cursor.getString(1);
            reading.lectionary = cursor.getString(2);
            reading.season = cursor.getString(3);
            reading.firstReading = cursor.getString(4);
            reading.responsorialPsalm = cursor.getString(5);
            reading.secondReading = cursor.getString(6);
            reading.alleluia = cursor.getString(7);
            reading.gospel = cursor.getString(8);
            reading.reflections = cursor.getString(9);
            reading.procession = cursor.getString(10);
            reading.mystery = cursor.getString(11);
            return reading;
        }
    }

    public void close() {
        helper.close();
    }
}
