/*
 * Lists feature categories vertically, each row holding a title and a horizontal list of that
 * category's features. Binding a row builds a new FeatureAdapter and layout manager for the inner
 * list and starts the arrow animation. It also attaches CategoryScrollListener and posts a
 * ScrollIndicatorUpdater, both built with the row's holder and layout manager.
 * updateScrollIndicator shows or hides the row's scroll hint based on the last fully visible item.
 * Favorite toggles from the inner lists reach this adapter through FavoriteForwarder.
 */
package com.smart.cross9.landing;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FavoriteStateListener;

import com.smart.cross9.R;

import features.CategoryItem;
import features.ScrollIndicatorUpdater;

import java.util.List;

import forwarders.FavoriteForwarder;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CategoryItem> categories;
    /**
     * The constructor stores a FavoriteStateListener here, so that type has to implement
     * FeatureAdapter.FavoriteListener.
     */
    public FeatureAdapter.FavoriteListener featureListener;

    public CategoryAdapter(Context context, List categories, FavoriteStateListener featureListener) {
        this.context = context;
        // The list is kept as given, not copied. getItemCount and onBindViewHolder read it
        // directly, so any change to it needs a notify call.
        this.categories = categories;
        this.featureListener = featureListener;
    }

    @NonNull
    @Override
    public final CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        CategoryItem category = categories.get(position);
        categoryHolder.categoryTitle.setText(category.title);
        categoryHolder.featuresList.setVisibility(View.VISIBLE);
        // A new inner adapter on every bind, so a recycled row never keeps the previous category's
        // features.
        FeatureAdapter featureAdapter = new FeatureAdapter(context, category.features, new FavoriteForwarder(this));
        categoryHolder.featuresList.setAdapter(featureAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        categoryHolder.featuresList.setLayoutManager(layoutManager);

        ((AnimationDrawable) categoryHolder.scrollIndicator.getDrawable()).start();
        // The hint starts hidden, and the posted update decides on it once the inner list has laid
        // out.
        categoryHolder.scrollIndicatorContainer.setVisibility(View.GONE);
        // Keeps the hint current while the user scrolls through the row. A recycled holder drops
        // the listener of the category it showed before.
        categoryHolder.featuresList.clearOnScrollListeners();
        categoryHolder.featuresList.addOnScrollListener(new CategoryScrollListener(this, categoryHolder, layoutManager));
        // Posted so the check runs after layout. Before layout,
        // findLastCompletelyVisibleItemPosition returns NO_POSITION (-1), which would show the
        // hint for every non-empty row.
        categoryHolder.featuresList.post(new ScrollIndicatorUpdater(this, categoryHolder, layoutManager));
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryTitle;
        public RecyclerView featuresList;
        public ImageView scrollIndicator;
        public FrameLayout scrollIndicatorContainer;

        public CategoryViewHolder(@NonNull View view) {
            super(view);
            categoryTitle = view.findViewById(R.id.categoryTitle);
            featuresList = view.findViewById(R.id.featuresRecyclerView);
            scrollIndicator = view.findViewById(R.id.scroll_indicator);
            scrollIndicatorContainer = view.findViewById(R.id.scroll_indicator_container);
        }
    }

    // Shows the scroll hint while the last item is not yet completely visible.
    public static void updateScrollIndicator(CategoryViewHolder holder, LinearLayoutManager layoutManager) {
        int totalItems = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // With 5 items and position 2 last fully visible, 2 < 4, so the hint shows; at position 4
        // it hides. An empty list always hides it. A result of -1 with items present shows it.
        if (lastVisibleItemPosition < totalItems - 1 && totalItems > 0) {
            holder.scrollIndicatorContainer.setVisibility(View.VISIBLE);
        } else {
            holder.scrollIndicatorContainer.setVisibility(View.GONE);
        }
    }
}
