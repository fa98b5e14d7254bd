package handlers;

import android.widget.GridView;

import landing.LandingPageAdapter;
import landing.LandingPageItem;

/**
 * What a drag does to a grid of tiles: the dragged tile takes the place of the one it is dropped
 * on. kind tags the grid for the caller (13 is the home grid).
 */
public final class GridCallback {
    public final int kind;
    public final GridView grid;

    public GridCallback(int kind, GridView grid) {
        this.kind = kind;
        this.grid = grid;
    }

    public void onMove(int from, int to) {
        LandingPageAdapter adapter = (LandingPageAdapter) grid.getAdapter();
        LandingPageItem item = adapter.items.remove(from);
        adapter.items.add(to, item);
        adapter.notifyDataSetChanged();
    }
}
