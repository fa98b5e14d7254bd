package app.bible.callbacks;

/**
 * One cell of the chapter grid: the book id and the chapter number shown in the cell.
 */
public final class ChapterItem {
    public final int id;
    public final int chapterCount;

    public ChapterItem(int id, int chapterCount) {
        this.id = id;
        this.chapterCount = chapterCount;
    }
}
