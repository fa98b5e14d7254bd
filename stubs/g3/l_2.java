package g3;

import android.view.View;
import android.widget.ScrollView;

// Stand-in for the adapter of a ScrollView to an over-scroll bounce decorator: keeps the platform
// over-scroll effect on.
public class l_2 {
    public final ScrollView view;

    public l_2(ScrollView scrollView) {
        this.view = scrollView;
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
