package j5;

// Stand-in for Material's ThemeEnforcement: reads a widget's styled attributes.

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class s_2 {
    private s_2() {
    }

    // obtainStyledAttributes; the caller recycles the result.
    public static TypedArray d(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
