/*
 * Shows the features marked as favorite in a vertical list. It creates a FavoritesStore over an
 * empty list and copies the stored flags onto that list. It then gathers the store's items that
 * are marked favorite into favorites and shows them through a FeatureAdapter. The adapter's
 * listener edits that same list whenever a heart is toggled. A toast appears when nothing is
 * marked.
 */
package com.smart.cross9.landing;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import features.FavoritesStore;
import features.FeatureItem;

import java.util.ArrayList;

public class FavoriteFeatureActivity extends AppCompatActivity {
    public RecyclerView favoritesRecyclerView;
    public ArrayList<FeatureItem> favorites;
    public FeatureAdapter featureAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_feature);
        favoritesRecyclerView = findViewById(R.id.favoritesRecyclerView);
        favoritesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ArrayList<FeatureItem> allFeatures = new ArrayList<>();
        FavoritesStore favoritesStore = new FavoritesStore(this, allFeatures);

        // A feature with no entry in the store ends up not favorite.
        for (FeatureItem feature : allFeatures) {
            FeatureItem item = favoritesStore.items.get(feature.id);
            feature.favorite = item != null && item.favorite;
        }

        favorites = new ArrayList<>();
        // The rows appear in the iteration order of the store's items map.
        for (FeatureItem item : favoritesStore.items.values()) {
            if(item.favorite)
                favorites.add(item);
        }

        if(favorites.isEmpty()){
            Toast.makeText(this, "No favorites added yet.", Toast.LENGTH_SHORT).show();
        }

        featureAdapter = new FeatureAdapter(this, favorites, new FeatureAdapter.FavoriteListener() {
            @Override
            public final void onFavoriteToggled(FeatureItem feature, boolean isFavorite) {
                if (!isFavorite) {
                    // remove and contains match by FeatureItem equality, so a feature toggled on
                    // twice appears only once.
                    favorites.remove(feature);
                } else {
                    if (!favorites.contains(feature)) {
                        favorites.add(feature);
                    }
                }
                // A full refresh, because a removal shifts the positions of every row after it.
                featureAdapter.notifyDataSetChanged();
            }
        });

        favoritesRecyclerView.setAdapter(featureAdapter);
    }
}
