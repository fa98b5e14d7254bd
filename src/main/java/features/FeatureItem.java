/*
 * A mutable data holder; the heart listener flips favorite in place, and id is the key
 * FavoritesStore indexes and catalogs the feature under.
 */
package features;

/**
 * One feature tile of the landing screen: the screen it opens, its icon and texts, and whether the
 * user marked it as a favourite.
 */
public final class FeatureItem {
    public int id;
    public int iconRes;
    public String title;
    /**
     * FavoritesStore saves this class's name and loads it back with Class.forName.
     */
    public Class<?> activityClass;
    public String subtitle;
    public boolean favorite;

    public FeatureItem(int id, int iconRes, String title, Class<?> activityClass, String subtitle, boolean favorite) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.activityClass = activityClass;
        this.subtitle = subtitle;
        this.favorite = favorite;
    }
}
