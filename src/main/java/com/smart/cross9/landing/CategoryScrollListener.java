/*
 * Keeps one row's scroll hint in step with that row's horizontal list. It calls
 * CategoryAdapter.updateScrollIndicator with the holder and layout manager it was built with, on
 * every scroll step and again when scrolling goes idle.
 */
package com.smart.cross9.landing;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final LinearLayoutManager layoutManager;

    public CategoryScrollListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.holder = holder;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        CategoryAdapter.updateScrollIndicator(holder, layoutManager);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int newState) {
        // Checking again on idle makes the hint match where the list finally settled, for example
        // after a fling ends.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CategoryAdapter.updateScrollIndicator(holder, layoutManager);
        }
    }
}
