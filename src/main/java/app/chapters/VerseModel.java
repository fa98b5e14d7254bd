/*
 * Mutable holder for one verse. The constructor copies position into number once, so a later
 * change to either field is not mirrored in the other.
 */
package app.chapters;

/**
 * One verse row of the texts table: its text, its verse number (position) and its chapter number.
 */
public class VerseModel {
    public String text;
    public int position;
    public int chapterNumber;
    /**
     * The verse number shown beside the text; the table only holds position, so both are the same.
     */
    public int number;

    public VerseModel(String text, int position, int chapterNumber) {
        this.text = text;
        this.position = position;
        this.chapterNumber = chapterNumber;
        // Example: new VerseModel(text, 5, 3) gives position 5, number 5 and chapterNumber 3.
        this.number = position;
    }
}
