/*
 * Plain mutable holder with no logic. Readers of the bookmarks table fill its fields, and the list
 * reads them directly.
 */
package app.bible.callbacks;

/**
 * One row of the bookmarks table as BookmarksActivity shows it. versePosition is the chapter
 * number the reader opens, position the number of the verse it scrolls to.
 */
public final class BookmarkRow {
    public String bookName;
    public String chapterName;
    public String verseText;
    public String timestamp;
    public int chapterId;
    public int versePosition;
    public int position;
    public int totalChapters;
    public int chapterNumber;
    public int verseNumber;
}
