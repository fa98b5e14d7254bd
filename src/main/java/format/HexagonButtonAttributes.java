package format;

import app.text.HtmlCleaner;

import com.smart.cross9.R;

/** Verse text formatting, and the attributes HexagonButton reads. */
public final class TextFormatter {
    /** HexagonButton's attributes: [0] the fill colour, [1] the size. */
    public static final int[] hexagonButtonAttrs = {R.attr.hexagonColor, R.attr.hexagonSize};

    private TextFormatter() {
    }

    public static String format(String text) {
        return HtmlCleaner.clean(text);
    }

    public static String getVerseText(String verseText) {
        return HtmlCleaner.clean(verseText);
    }
}
