package a0;

// Stand-in for an over-scroll bounce decorator of a HorizontalScrollView: keeps the platform
// over-scroll effect on.

import android.view.View;
import android.widget.HorizontalScrollView;

public final class a_2 {
    private a_2() {
    }

    public static void j(HorizontalScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
