/*
 * A plain holder for a row title and its features; the list is stored as passed, not copied.
 */
package features;

import java.util.List;

/**
 * A titled group of features, shown as one horizontal row on the landing screen.
 */
public final class CategoryItem {
    public String title;
    public List<FeatureItem> features;

    public CategoryItem(String title, List<FeatureItem> features) {
        this.title = title;
        this.features = features;
    }
}
