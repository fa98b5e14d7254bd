package app.bible.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  Custom ItemDecoration (spacing in RecyclerView) to add bottom margin to each item.
 */

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public SpacingDecoration(final int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Pixels are added under every item, including the last. The other sides keep the offsets
        // already in the rect.
        rect.bottom = bottomSpacing; // Set space below each item
    }
}
