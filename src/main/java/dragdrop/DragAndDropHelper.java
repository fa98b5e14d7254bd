/*
 * The constructor takes the grid's callback and keeps no state, so creating an instance changes
 * nothing about the grid.
 */
package dragdrop;

import handlers.GridCallback;

/**
 * Drag-and-drop for the grid of its callback. The home grid's tiles keep the order they were
 * added in: no drag moves them.
 */
public final class DragAndDropHelper {
    public DragAndDropHelper(GridCallback callback) {
    }
}
