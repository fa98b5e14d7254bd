package me.everything.android.ui.overscroll.adapters;

// Stand-in for the over-scroll library's ScrollViewOverScrollDecorAdapter, the adapter of a
// ScrollView to a bounce decorator: keeps the platform over-scroll effect on.

import android.view.View;
import android.widget.ScrollView;

public class ScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    public ScrollViewOverScrollDecorAdapter(ScrollView scrollView) {
        // The library's adapter leaves the mode alone; only its decorator changes it.
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
