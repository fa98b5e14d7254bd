/*
 * Immutable, so a changed read state needs a new Chapter.
 */
package app.bible.support;

/**
 * One cell of the chapter grid: its number and whether it was marked as read.
 */
public final class Chapter {
    public final int number;
    public final boolean completed;

    public Chapter(int number, boolean completed) {
        this.number = number;
        this.completed = completed;
    }
}
