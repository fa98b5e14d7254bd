package app.bible.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds bottom spacing to RecyclerView items.
 */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing; // Spacing in pixels

    /**
     * Constructs a decoration with the given bottom spacing value.
     */
    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * Called when RecyclerView needs to know item offsets.
     * Sets the bottom spacing for the given view.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set; every item gets the same gap, the last one included.
        outRect.bottom = bottomSpacing; // Apply bottom spacing
    }
}
