/*
 * Static utility with a private constructor. clean returns a new string and leaves its argument
 * unchanged.
 */
package app.text;

/**
 * Tidies verse text before it is shown: runs of white space (line breaks and tabs from the
 * database included) become one space and the ends are trimmed. Markup is kept, because callers
 * may still pass the result to Html.fromHtml. Null stays null.
 */
public final class HtmlCleaner {
    private HtmlCleaner() {
    }

    public static String clean(String text) {
        if (text == null) {
            return null;
        }
        // Example: "  In the\n\tbeginning  " becomes "In the beginning". \s+ collapses each run to
        // one space, and trim removes the single spaces left at the ends.
        return text.replaceAll("\\s+", " ").trim();
    }
}
