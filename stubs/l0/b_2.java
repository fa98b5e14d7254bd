package l0;

// Stand-in for androidx.core.text.HtmlCompat: HTML text to styled text.

import android.text.Html;
import android.text.Spanned;

public final class b_2 {
    private b_2() {
    }

    // fromHtml(source, flags)
    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
