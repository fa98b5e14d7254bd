package x0;

// Stand-in for androidx.customview.widget.ViewDragHelper: the settling of a dragged view.
public class c_2 {
    // continueSettling: true while the view is still moving; nothing moves on its own here.
    public boolean g() {
        return false;
    }
}
