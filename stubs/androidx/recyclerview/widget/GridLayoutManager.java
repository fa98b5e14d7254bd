package androidx.recyclerview.widget;

// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical list of rows holding
// `span` equal-width cells each.
public class GridLayoutManager extends LinearLayoutManager {
    final int span;

    public GridLayoutManager(int span) {
        super(VERTICAL);
        this.span = span;
    }
}
