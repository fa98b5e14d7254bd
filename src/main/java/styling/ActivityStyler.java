/*
 * A holder of two final fields; activity is typed Object, so users cast it themselves.
 */
package styling;

/**
 * Holds the activity whose action bar and status bar VerseAdapter colours; kind 14 is the Good
 * News verse screen.
 */
public final class ActivityStyler {
    public final int kind;
    public final Object activity;

    public ActivityStyler(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
