/*
 * Mutable holder filled by RsvBookmarkDbHelper.getAllBookmarks, which copies several columns into
 * two fields each so different screens find them under their own names.
 */
package app.bible.support;

/**
 * One row of the RSV "bookmarks" table. versePosition is the chapter the reader opens and position
 * the verse it scrolls to.
 */
public final class BookmarkItem {
    public String bookName;
    public String chapterName;
    public int chapterId;
    public int chapterNumber;
    public int verseNumber;
    public int versePosition;
    public int position;
    public int totalChapters;
    public String verseText;
    // The verse text handed to HtmlCleaner.clean for display.
    public String verseId;
    public String timestamp;
}
