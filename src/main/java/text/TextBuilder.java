package text;

/**
 * Starts the string builders that messages and paths are assembled with, and joins short pieces.
 * The builder names differ only by caller; each returns a new builder holding the given start.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String first) {
        return new StringBuilder(first);
    }

    public static StringBuilder of(String first) {
        return start(first);
    }

    public static StringBuilder newBuilder(String first) {
        return start(first);
    }

    public static StringBuilder begin(String first) {
        return start(first);
    }

    public static StringBuilder startWith(String first) {
        return start(first);
    }

    /** The three pieces in order, e.g. a date, a space and a time. */
    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }

    /** The middle piece between the two others, e.g. a query between SQL LIKE wildcards. */
    public static String wrap(String before, String middle, String after) {
        return join(before, middle, after);
    }
}
