/*
 * Plain data holder for one day's readings, with two derived views: getTitle returns day, and
 * getPreview builds a short plain-text snippet.
 */
package app.readings.ui;

import android.text.Html;

/**
 * One day's readings, a row of the readings table. id is the day of the year (1 to 365); the
 * sections hold HTML and are empty when the day has none. date is filled by the screen that lists
 * the reading.
 */
public final class ReadingContent {
    public int id;
    public String day;
    public String date;
    public String lectionary;
    public String season;
    public String firstReading;
    public String responsorialPsalm;
    public String secondReading;
    public String alleluia;
    public String gospel;
    public String reflections;
    public String procession;
    public String mystery;

    public String getTitle() {
        return day;
    }

    /**
     * The gospel as plain text, cut to 100 characters, or the lectionary when there is no gospel.
     */
    public String getPreview() {
        if (gospel == null || gospel.isEmpty()) {
            // lectionary may itself be null, and it is returned as it is.
            return lectionary;
        }
        // fromHtml strips the markup, and trimming happens before the length check. For example, a
        // 250-character gospel gives its first 100 characters plus "…", 101 in all; one of 80
        // characters is returned whole.
        String text = Html.fromHtml(gospel).toString().trim();
        return text.length() > 100 ? text.substring(0, 100) + "…" : text;
    }
}
