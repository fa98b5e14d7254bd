/*
 * Mutable record of one bookmark. The constructor copies chapter into versePosition and
 * verseNumber into positions, so the duplicate fields start equal but change independently
 * afterwards.
 */
package chapters;

/**
 * One saved Good News bookmark. versePosition carries the chapter number and positions the verse
 * number, the two values the verse screen reads from a bookmark.
 */
public class Bookmark {
    public String bookName;
    public int chapterId;
    public int chapter;
    public int verseNumber;
    public String verseText;
    public String timestamp;
    public int totalChapters;
    public int versePosition;
    public int positions;

    public Bookmark(String bookName, int chapterId, int chapter, int verseNumber, String verseText,
                    String timestamp, int totalChapters) {
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.verseText = verseText;
        this.timestamp = timestamp;
        this.totalChapters = totalChapters;
        // Example: chapter 3 and verseNumber 16 give versePosition 3 and positions 16.
        this.versePosition = chapter;
        this.positions = verseNumber;
    }
}
