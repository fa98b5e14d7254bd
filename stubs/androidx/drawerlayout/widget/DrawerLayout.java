package androidx.drawerlayout.widget;

// Stand-in for androidx.drawerlayout.widget.DrawerLayout: the first child is the content; a child
// with layout_gravity start (or left) is the drawer, laid over the content and hidden until opened.
// A tap on the dim area beside an open drawer closes it.

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();
    private final View scrim;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrim = new View(context);
        this.scrim.setBackgroundColor(0x99000000);
        this.scrim.setVisibility(GONE);
        this.scrim.setOnClickListener(v -> closeDrawers());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
            addView(this.scrim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    // The child laid out at the start edge, or null.
    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (child != this.scrim && gravity != -1
                    && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        this.listeners.add(listener);
    }

    // Only a start drawer is laid out here, so that is the one asked about.
    public boolean isDrawerOpen(int drawerGravity) {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void open() {
        View drawer = findDrawer();
        // The drawer appears at once, with no slide or edge drag, and listeners hear at once; the
        // library animates and calls onDrawerOpened only when the slide settles.
        if (drawer == null || drawer.getVisibility() == VISIBLE) {
            return;
        }
        // The dim layer and then the drawer go over the content.
        this.scrim.setVisibility(VISIBLE);
        this.scrim.bringToFront();
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new ArrayList<>(this.listeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void close() {
        View drawer = findDrawer();
        if (drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.setVisibility(GONE);
        this.scrim.setVisibility(GONE);
        for (DrawerListener listener : new ArrayList<>(this.listeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    public void closeDrawers() {
        close();
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
