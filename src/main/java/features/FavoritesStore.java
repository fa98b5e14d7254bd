/*
 * Built from one screen's feature list. It indexes those features by id and writes each one to the
 * catalog, then rebuilds a FeatureItem for every catalog entry not in that list. Given features
 * keep the favourite flag they arrive with. Rebuilt ones take it from whether their title is in
 * the saved set. setFavorite changes only that set, matched by title, so features with the same
 * title share one flag.
 */
package features;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The features that can be marked as favourites, keyed by id. Each feature list it is given is
 * remembered (icon, screen and texts, in "FeatureCatalog"), so a screen that has no list of its
 * own still gets every feature seen so far. The favourite flag is the "favorites" title set in
 * "BibleAppPrefs", the one the landing screen reads and writes.
 */
public final class FavoritesStore {
    /**
     * The TreeMap keeps the features in ascending id order.
     */
    public final Map<Integer, FeatureItem> items = new TreeMap<>();
    public final SharedPreferences preferences;

    public FavoritesStore(Context context, List<FeatureItem> features) {
        preferences = context.getSharedPreferences("BibleAppPrefs", Context.MODE_PRIVATE);
        SharedPreferences catalog = context.getSharedPreferences("FeatureCatalog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = catalog.edit();
        for (FeatureItem feature : features) {
            items.put(feature.id, feature);
            // Saved as four newline-separated fields: icon resource id, activity class name,
            // title, subtitle. The rebuild below reads them back by these same positions.
            editor.putString(String.valueOf(feature.id), feature.iconRes + "\n" + feature.activityClass.getName()
                    + "\n" + feature.title + "\n" + feature.subtitle);
        }
        // apply writes to disk in the background, but the in-memory preferences already hold these
        // entries, so getAll below sees them.
        editor.apply();

        // Features known from earlier lists, with their flag read from the saved titles.
        Set<String> titles = preferences.getStringSet("favorites", new HashSet<>());
        for (Map.Entry<String, ?> entry : catalog.getAll().entrySet()) {
            // Catalog keys are only ever written as decimal feature ids, which is why they parse
            // back to int.
            int id = Integer.parseInt(entry.getKey());
            if (items.containsKey(id)) {
                continue;
            }
            // With a limit of 4, any newline inside the subtitle stays in parts[3]. Example: an
            // entry with icon 7, class a.B, title Psalms and subtitle Songs splits into ["7",
            // "a.B", "Psalms", "Songs"].
            String[] parts = String.valueOf(entry.getValue()).split("\n", 4);
            try {
                items.put(id, new FeatureItem(id, Integer.parseInt(parts[0]), parts[2],
                        Class.forName(parts[1]), parts[3], titles.contains(parts[2])));
            } catch (ClassNotFoundException e) {
                // A screen that no longer exists is left out.
            }
        }
    }

    /**
     * Saves a heart tap: the feature's title joins or leaves the saved favourites.
     */
    public void setFavorite(FeatureItem feature, boolean favorite) {
        // Copied into a new set, because the set that getStringSet returns must not be edited in
        // place.
        Set<String> titles = new HashSet<>(preferences.getStringSet("favorites", new HashSet<>()));
        if (favorite) {
            titles.add(feature.title);
        } else {
            titles.remove(feature.title);
        }
        preferences.edit().putStringSet("favorites", titles).apply();
    }
}
