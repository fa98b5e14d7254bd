/*
 * Each tap sets the new state to the inverse of the feature's current flag. The order is: write
 * the flag to the feature, draw the filled or outlined heart, save through the adapter's
 * FavoritesStore, then report to the adapter's FavoriteListener. Because the flag lives on the
 * FeatureItem, the next tap reads the value this one wrote.
 */
package features;

import android.view.View;

import com.smart.cross9.R;
import com.smart.cross9.landing.FeatureAdapter;

/**
 * The heart of a feature row: flips the feature's favourite flag, shows it, saves it and tells the
 * adapter's listener.
 */
public final class FeatureFavoriteClickListener implements View.OnClickListener {
    public final FeatureAdapter adapter;
    public final FeatureItem feature;
    public final FeatureAdapter.FeatureViewHolder holder;

    public FeatureFavoriteClickListener(FeatureAdapter adapter, FeatureItem feature, FeatureAdapter.FeatureViewHolder holder) {
        this.adapter = adapter;
        this.feature = feature;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Example: favorite false becomes true, the heart is drawn filled, and the title is added
        // to the saved set.
        boolean isFavorite = !feature.favorite;
        feature.favorite = isFavorite;
        holder.favoriteButton.setImageResource(isFavorite ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_border);
        adapter.favoritesStore.setFavorite(feature, isFavorite);
        adapter.favoriteListener.onFavoriteToggled(feature, isFavorite);
    }
}
