/*
 * Public mutable fields set once by the constructor: the picture resource id, the screen class to
 * open and the title.
 */
package landing;

/**
 * One tile of the home grid: its picture and title, and the screen it opens. The description
 * that callers pass is not shown.
 */
public final class LandingPageItem {
    public int imageResId;
    /**
     * Typed Class<?>, so nothing here checks that it names an Activity.
     */
    public Class<?> activityClass;
    public String title;

    public LandingPageItem(int imageResId, Class<?> activityClass, String title, String description) {
        this.imageResId = imageResId;
        this.activityClass = activityClass;
        this.title = title;
    }
}
