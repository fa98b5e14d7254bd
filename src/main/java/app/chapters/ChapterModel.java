/*
 * Immutable value, set once in the constructor and read directly.
 */
package app.chapters;

/**
 * One cell of the chapter grid: the chapter number, starting at 1.
 */
public class ChapterModel {
    public final int chapterNumber;

    public ChapterModel(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }
}
