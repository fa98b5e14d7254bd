/*
 * Every public method goes through one helper that sets OVER_SCROLL_ALWAYS, so recycler lists,
 * plain lists and horizontal scrollers get the same setting. resetScroll also jumps the list to
 * its top.
 */
package views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll set-up for the app's lists: each list shows the over-scroll effect at its ends, whether
 * or not its content fills it.
 */
public final class ViewScrollUtils {
    private ViewScrollUtils() {
    }

    private static void enableOverScroll(View view) {
        // ALWAYS shows the edge effect even when the content is shorter than the view, unlike
        // IF_CONTENT_SCROLLS.
        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    public static void configure(RecyclerView recyclerView) {
        enableOverScroll(recyclerView);
    }

    public static void configure(ListView listView) {
        enableOverScroll(listView);
    }

    public static void setupHorizontalScroll(HorizontalScrollView scrollView) {
        enableOverScroll(scrollView);
    }

    /** Sets the list up and moves it back to its first row. */
    public static void resetScroll(ListView listView) {
        enableOverScroll(listView);
        // Row 0 is the first row of the adapter.
        listView.setSelection(0);
    }
}
