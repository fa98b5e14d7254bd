package androidx.core.text;

// Stand-in for androidx.core.text.HtmlCompat: HTML text to styled text.

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
