package com.google.android.material.internal;

// Stand-in for com.google.android.material.internal.ThemeEnforcement: reads a widget's styled
// attributes.

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeEnforcement {
    private ThemeEnforcement() {
    }

    // The caller recycles the result.
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        // Skips Material's check that the theme is a Material one.
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
