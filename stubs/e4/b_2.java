package e4;

// Stand-in for an ads SDK string helper that HighlightClickListener runs verse text through; the
// result is kept unchanged.
public final class b_2 {
    private b_2() {
    }

    public static String f(String text) {
        return text;
    }
}
