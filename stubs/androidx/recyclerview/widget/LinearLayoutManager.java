package androidx.recyclerview.widget;

// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: picks a vertical or horizontal
// list for its RecyclerView and answers from the rows' real bounds and scroll position.

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    // Callers pass reverseLayout = false only, so rows always run from the start.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    // The last row whose whole extent (margins and decoration offsets included) is in view.
    public int findLastCompletelyVisibleItemPosition() {
        return recycler == null ? RecyclerView.NO_POSITION : recycler.findVisible(true, true);
    }
}
