/*
 * Immutable value for one note. Its fields are set once and read directly, and date keeps the text
 * stored in the row.
 */
package app.database;

/**
 * One row of the notes table; date is the day it was written, "dd/MM/yyyy".
 */
public final class Note {
    public final int id;
    public final String title;
    public final String content;
    public final String date;

    public Note(int id, String title, String content, String date) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
    }
}
