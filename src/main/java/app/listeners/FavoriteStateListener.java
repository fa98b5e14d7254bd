package app.listeners;

import android.util.Log;

import features.FeatureItem;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.landing.FeatureAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Favorites are stored by title under one key, so items sharing a title share one favorite entry.
 */
public final class FavoriteStateListener implements FeatureAdapter.FavoriteListener {
    public final LandingBibleMainActivity activity;

    public FavoriteStateListener(LandingBibleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFavoriteToggled(FeatureItem item, boolean isFavorite) {
        LandingBibleMainActivity landingActivity = activity;

        // Saves the new favorite state to SharedPreferences.
        Set<String> favorites = landingActivity.preferences.getStringSet("favorites", new HashSet<>());
        Set<String> updatedFavorites = new HashSet<>(favorites); // Create a new set to avoid modifying the one from prefs.
        String itemTitle = item.title;

        if (isFavorite) {
            // If it was just favorited, add it to the set.
            updatedFavorites.add(itemTitle);
        } else {
            // If it was just unfavorited, remove it.
            updatedFavorites.remove(itemTitle);
        }
        // Save the updated set back to SharedPreferences.
        landingActivity.preferences.edit().putStringSet("favorites", updatedFavorites).apply();
        Log.d("LandingMainActivity", "Saved favorite state for " + itemTitle + ": " + isFavorite);
    }

}
