/*
 * Changes the caller's builder: appending "Gen" and " 1" to an empty builder returns "Gen 1", and
 * the builder keeps that text.
 */
package builders;

/** Appends two strings to the builder and returns its whole text. */
public final class StringBuildHelper {
    private StringBuildHelper() {
    }

    public static String build(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
