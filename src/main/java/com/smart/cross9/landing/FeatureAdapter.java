/*
 * Binds feature items to rows showing an icon, a title, a subtitle and a favorite heart whose
 * image follows feature.favorite. Each bind attaches a GoToBookmarksListener to the row and a
 * FeatureFavoriteClickListener to the heart, both given this adapter and the item. Each adapter
 * builds its own FavoritesStore over the same list it displays. Favorite changes are reported
 * through FavoriteListener.
 */
package com.smart.cross9.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chapters.GoToBookmarksListener;

import com.smart.cross9.R;

import features.FavoritesStore;
import features.FeatureFavoriteClickListener;
import features.FeatureItem;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FeatureItem> features;
    public FeatureAdapter.FavoriteListener favoriteListener;
    public FavoritesStore favoritesStore;

    public FeatureAdapter(Context context, List<FeatureItem> features, FeatureAdapter.FavoriteListener favoriteListener) {
        this.context = context;
        this.features = features;
        this.favoriteListener = favoriteListener;
        // The store receives the same list reference the adapter shows, so both work on one set of
        // items.
        favoritesStore = new FavoritesStore(context, features);
    }

    @NonNull
    @Override
    public final FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feature_item, parent, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder featureHolder = (FeatureViewHolder) holder;
        FeatureItem feature = features.get(position);

        featureHolder.featureIcon.setImageResource(feature.iconRes);
        featureHolder.featureTitle.setText(feature.title);
        featureHolder.featureSubtitle.setText(feature.subtitle);
        // Set on every bind because holders are recycled; without it a reused row would keep the
        // heart of its previous item.
        featureHolder.favoriteButton.setImageResource(feature.favorite
                ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_border);
        // Both click listeners are replaced on every bind, so a recycled row acts for the feature
        // it now shows.
        featureHolder.itemView.setOnClickListener(new GoToBookmarksListener(this, 2, feature));
        featureHolder.favoriteButton.setOnClickListener(new FeatureFavoriteClickListener(this, feature, featureHolder));
    }

    @Override
    public final int getItemCount() {
        return features.size();
    }

    public static final class FeatureViewHolder extends RecyclerView.ViewHolder {
        public ImageView featureIcon;
        public TextView featureTitle;
        public TextView featureSubtitle;
        public ImageButton favoriteButton;

        public FeatureViewHolder(@NonNull View view) {
            super(view);
            featureIcon = view.findViewById(R.id.featureIcon);
            featureTitle = view.findViewById(R.id.featureTitle);
            featureSubtitle = view.findViewById(R.id.featureSubtitle);
            favoriteButton = view.findViewById(R.id.favoriteButton);
        }
    }

    /**
     * Carries a feature and its favorite flag. FavoriteFeatureActivity drops the row when the flag
     * is false and adds it once when it is true.
     */
    public interface FavoriteListener {
        void onFavoriteToggled(FeatureItem feature, boolean isFavorite);
    }
}
