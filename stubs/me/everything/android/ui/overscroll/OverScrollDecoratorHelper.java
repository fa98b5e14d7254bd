package me.everything.android.ui.overscroll;

// Stand-in for the over-scroll library's OverScrollDecoratorHelper: a HorizontalScrollView keeps
// the platform over-scroll effect on.

import android.view.View;
import android.widget.HorizontalScrollView;

public final class OverScrollDecoratorHelper {
    private OverScrollDecoratorHelper() {
    }

    public static void setUpOverScroll(HorizontalScrollView scrollView) {
        // The library attaches its bounce decorator here instead.
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
