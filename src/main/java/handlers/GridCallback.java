package handlers;

import android.widget.GridView;

/**
 * The grid of tiles that a drag-and-drop helper works on. kind tags the grid for the caller (13 is
 * the home grid).
 */
public final class GridCallback {
    public final int kind;
    public final GridView grid;

    public GridCallback(int kind, GridView grid) {
        this.kind = kind;
        this.grid = grid;
    }
}
