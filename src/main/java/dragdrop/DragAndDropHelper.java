package dragdrop;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import handlers.GridCallback;

/**
 * Lets the user rearrange a grid: a long press picks a tile up, and dropping it on another tile
 * moves it there through the callback.
 */
public final class DragAndDropHelper {
    public final GridCallback callback;

    public DragAndDropHelper(GridCallback callback) {
        this.callback = callback;
        // The tiles handle their own taps, so the long press is set on each tile as it is added.
        callback.grid.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setOnLongClickListener(tile -> tile.startDrag(null, new View.DragShadowBuilder(tile),
                        callback.grid.getPositionForView(tile), 0));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        callback.grid.setOnDragListener((view, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP) {
                int from = (Integer) event.getLocalState();
                int to = callback.grid.pointToPosition((int) event.getX(), (int) event.getY());
                if (to != AdapterView.INVALID_POSITION && to != from) {
                    callback.onMove(from, to);
                }
            }
            return true;
        });
    }
}
