package androidx.recyclerview.widget;

// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical list of rows holding
// `span` equal-width cells each.

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int span;

    public GridLayoutManager(Context context, int span) {
        super(context);
        this.span = span;
    }
}
