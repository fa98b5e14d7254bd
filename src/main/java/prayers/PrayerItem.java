/*
 * An immutable pair of strings; nothing here parses or checks the detail text.
 */
package prayers;

/**
 * A titled text that VigilMainActivity shows; detail may hold HTML.
 */
public final class PrayerItem {
    public final String title;
    public final String detail;

    public PrayerItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
