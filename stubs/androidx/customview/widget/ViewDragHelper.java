package androidx.customview.widget;

// Stand-in for androidx.customview.widget.ViewDragHelper: the settling of a dragged view.
public class ViewDragHelper {
    // True while the view is still moving; nothing moves on its own here.
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
