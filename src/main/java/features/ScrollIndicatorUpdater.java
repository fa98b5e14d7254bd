/*
 * Carries a holder and its layout manager into a Runnable, which passes them to the static
 * CategoryAdapter.updateScrollIndicator when it runs.
 */
package features;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cross9.landing.CategoryAdapter;

/**
 * Posted to a category's feature list so the "more" hint is checked once the row is laid out.
 */
public final class ScrollIndicatorUpdater implements Runnable {
    /**
     * Both references are fixed when the object is constructed; run uses them as they are at that
     * later moment.
     */
    public final CategoryAdapter.CategoryViewHolder holder;
    public final LinearLayoutManager layoutManager;

    public ScrollIndicatorUpdater(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder, LinearLayoutManager layoutManager) {
        this.holder = holder;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        CategoryAdapter.updateScrollIndicator(holder, layoutManager);
    }
}
