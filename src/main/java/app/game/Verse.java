/*
 * Immutable holder for one puzzle verse. choices stores the array reference as passed, so a later
 * change to that array also changes this verse.
 */
package app.game;

/**
 * One verse of the fill-in-the-blank puzzle: the text with a "____" blank, the word that fills it,
 * and the wrong choices offered beside it.
 */
public final class Verse {
    public final String text;
    public final String answer;
    public final String[] choices;

    public Verse(String text, String answer, String[] choices) {
        this.text = text;
        this.answer = answer;
        this.choices = choices;
    }
}
