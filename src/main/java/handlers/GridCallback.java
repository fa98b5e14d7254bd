/*
 * An empty holder whose constructor keeps neither argument, so instances carry no state.
 */
package handlers;

import android.widget.GridView;

/**
 * The grid of tiles that a drag-and-drop helper works on (kind 13 is the home grid). The home
 * grid's tiles keep the order they were added in, so nothing is kept here.
 */
public final class GridCallback {
    public GridCallback(int kind, GridView grid) {
    }
}
