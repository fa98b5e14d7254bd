/*
 * Immutable value read from one database row. getChapterCount returns the num field, getColor
 * turns a null colour into an empty string, and the other getters return their fields as stored.
 */
package app.chapters;

/**
 * One row of the chapters table of good_news.db, which holds a book: its id, chapter count, title,
 * verse total, short title and title colour.
 */
public class Chapter {
    private final int id;
    /**
     * The book's chapter count, returned by getChapterCount.
     */
    private final int num;
    private final String title;
    /**
     * Kept as text, exactly as read from the row.
     */
    private final String totalVerse;
    private final String shortTitle;
    private final String color;

    public Chapter(int id, int num, String title, String totalVerse, String shortTitle, String color) {
        this.id = id;
        this.num = num;
        this.title = title;
        this.totalVerse = totalVerse;
        this.shortTitle = shortTitle;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getChapterCount() {
        return num;
    }

    public String getTotalVerse() {
        return totalVerse;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    // An empty string stands for no colour, so callers may call isEmpty() on it.
    public String getColor() {
        // A null colour yields "", and a stored colour string is returned unchanged.
        return color != null ? color : "";
    }
}
