/*
 * Changes the caller's builder. Both parts stay appended, so a reused builder adds to its old
 * text: "Book " with 12 and " Chapters" gives "Book 12 Chapters".
 */
package app.text;

/** Appends a number and a suffix to the builder and returns its whole text, e.g. "12 Chapters". */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String build(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
