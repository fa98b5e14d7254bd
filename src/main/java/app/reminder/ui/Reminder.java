/*
 * Immutable value for one reminder row. The table's isCompleted column has no field here, and date
 * and time stay as the strings that were stored.
 */
package app.reminder.ui;

/**
 * One row of tbl_reminder: the text to show, the day ("d-M-yyyy") and the time as the button
 * showed it.
 */
public final class Reminder {
    public final int id;
    public final String title;
    public final String date;
    public final String time;

    public Reminder(int id, String title, String date, String time) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
    }
}
