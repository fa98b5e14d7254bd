package h4;

// Stand-in for an ads SDK string helper that HighlightClickListener runs verse text through; the
// result is kept unchanged.
public final class wl0 {
    private wl0() {
    }

    public static String e(String text) {
        return text;
    }
}
