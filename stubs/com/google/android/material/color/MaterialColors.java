package com.google.android.material.color;

// Stand-in for com.google.android.material.color.MaterialColors: theme colours and colour
// blending.

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    private MaterialColors() {
    }

    // The colour the view's theme gives attr; black when the theme does not set it.
    public static int getColor(View view, int attr) {
        // Material throws IllegalArgumentException for an unset attribute; this stub falls back to
        // black.
        TypedValue value = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return view.getContext().getColor(value.resourceId);
        }
        return Color.BLACK;
    }

    // The overlay drawn at its own alpha times alpha over background.
    public static int layer(int background, int overlay, float alpha) {
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        int a = 255 - (255 - overlayAlpha) * (255 - Color.alpha(background)) / 255;
        if (a == 0) {
            return Color.TRANSPARENT;
        }
        int backgroundWeight = Color.alpha(background) * (255 - overlayAlpha);
        return Color.argb(a,
                blend(Color.red(overlay), overlayAlpha, Color.red(background), backgroundWeight, a),
                blend(Color.green(overlay), overlayAlpha, Color.green(background), backgroundWeight, a),
                blend(Color.blue(overlay), overlayAlpha, Color.blue(background), backgroundWeight, a));
    }

    private static int blend(int top, int topAlpha, int bottom, int bottomWeight, int alpha) {
        return (top * 255 * topAlpha + bottom * bottomWeight) / (alpha * 255);
    }
}
