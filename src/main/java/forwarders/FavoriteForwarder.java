/*
 * Sits between each row's FeatureAdapter and the CategoryAdapter. It implements the row listener
 * and passes the feature and its flag unchanged to the category adapter's featureListener, which
 * is read at the moment of each call.
 */
package forwarders;

import com.smart.cross9.landing.CategoryAdapter;
import com.smart.cross9.landing.FeatureAdapter;

import features.FeatureItem;

/**
 * Hands a heart tap in one category row on to the listener of the whole category list.
 */
public final class FavoriteForwarder implements FeatureAdapter.FavoriteListener {
    public final CategoryAdapter adapter;

    public FavoriteForwarder(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFavoriteToggled(FeatureItem feature, boolean isFavorite) {
        adapter.featureListener.onFavoriteToggled(feature, isFavorite);
    }
}
