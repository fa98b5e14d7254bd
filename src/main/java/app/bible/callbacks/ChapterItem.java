/*
 * Immutable value built once per grid cell. It has no behaviour.
 */
package app.bible.callbacks;

/**
 * One cell of the chapter grid: the book id and the chapter number shown in the cell.
 */
public final class ChapterItem {
    public final int id;
    public final int chapterNumber;

    public ChapterItem(int id, int chapterNumber) {
        this.id = id;
        this.chapterNumber = chapterNumber;
    }
}
