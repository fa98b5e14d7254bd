package g3;

// Stand-in for the adapter of a ScrollView to an over-scroll bounce decorator: keeps the platform
// over-scroll effect on.

import android.view.View;
import android.widget.ScrollView;

public class l_2 {
    public l_2(ScrollView scrollView) {
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
