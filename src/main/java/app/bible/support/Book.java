/*
 * Immutable value built once per book row, with fields read directly by the adapters. Unlike
 * chapterCount, totalVerse is kept as text.
 */
package app.bible.support;

/**
 * One row of the "chapters" table: a book with its chapter count and display colours.
 */
public final class Book {
    public final int id;
    public final String name;
    public final int chapterCount;
    public final String totalVerse;
    public final String shortTitle;
    // "#RRGGBB", used for the book name.
    public final String color;
    public final String englishName;

    public Book(int id, String title, int num, String totalVerse, String shortTitle, String bookColor, String english) {
        this.id = id;
        this.name = title;
        this.chapterCount = num;
        this.totalVerse = totalVerse;
        this.shortTitle = shortTitle;
        this.color = bookColor;
        this.englishName = english;
    }
}
