/*
 * Stateless helper called from a loop. Each call appends one ChapterItem for the book and chapter
 * and returns the updated counter. For example, i 3 with step 1 returns 4.
 */
package books;

import app.bible.callbacks.ChapterItem;

import java.util.ArrayList;

/**
 * Builds the chapter grid of a book one cell at a time.
 */
public final class BookChapters {

    /**
     * Adds the cell for the given chapter of the book and returns the loop's next value, i + step.
     */
    public static int addChapter(int bookId, int i, ArrayList<ChapterItem> list, int chapter, int step) {
        list.add(new ChapterItem(bookId, chapter));
        return i + step;
    }
}
