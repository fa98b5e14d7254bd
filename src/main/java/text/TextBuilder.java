/*
 * Static helpers only; join uses +, so a null piece appears as "null".
 */
package text;

/**
 * Starts the string builders that messages and paths are assembled with, and joins short pieces.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** A new builder holding the given start. */
    public static StringBuilder start(String first) {
        // The builder starts with the given text and grows as pieces are appended.
        return new StringBuilder(first);
    }

    /**
     * The three pieces in order, e.g. a date, a space and a time, or a query between SQL LIKE
     * wildcards.
     */
    public static String join(String first, String middle, String last) {
        // For example, join("%", "grace", "%") gives "%grace%".
        return first + middle + last;
    }
}
