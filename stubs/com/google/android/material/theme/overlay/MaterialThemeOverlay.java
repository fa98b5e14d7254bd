package com.google.android.material.theme.overlay;

// Stand-in for com.google.android.material.theme.overlay.MaterialThemeOverlay: no theme overlay is
// applied, so the context is used as it is.

import android.content.Context;
import android.util.AttributeSet;

public final class MaterialThemeOverlay {
    private MaterialThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Material wraps the context in a theme overlay when one is set.
        return context;
    }
}
