package x5;

// Stand-in for Material's MaterialThemeOverlay: no theme overlay is applied, so the context is
// used as it is.

import android.content.Context;
import android.util.AttributeSet;

public final class a_2 {
    private a_2() {
    }

    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
