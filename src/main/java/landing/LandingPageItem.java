package landing;

/**
 * One tile of the home grid: its picture, title and description, and the screen it opens.
 */
public final class LandingPageItem {
    public int imageResId;
    public Class<?> activityClass;
    public String title;
    public String description;

    public LandingPageItem(int imageResId, Class<?> activityClass, String title, String description) {
        this.imageResId = imageResId;
        this.activityClass = activityClass;
        this.title = title;
        this.description = description;
    }
}
