/*
 * Immutable value for one reflections row, built by getReflections from the columns id, text and
 * color, in that order.
 */
package app.readings.ui;

/**
 * A reflection a reader saved for a reading: the text ("title\n\ntext") and its card colour.
 */
public final class ReflectionItem {
    public final int id;
    public final String text;
    public final String color;

    public ReflectionItem(int id, String text, String color) {
        this.id = id;
        this.text = text;
        this.color = color;
    }
}
