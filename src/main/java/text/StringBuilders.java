package text;

/** A new builder holding the given start. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String first) {
        return TextBuilder.start(first);
    }
}
