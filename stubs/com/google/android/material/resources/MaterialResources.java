package com.google.android.material.resources;

// Stand-in for com.google.android.material.resources.MaterialResources: a colour list from a
// styled attribute.

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    private MaterialResources() {
    }

    // The colour list at index, or null when the attribute is not set.
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Reads the array directly; Material first resolves a colour resource through
        // AppCompatResources and falls back to this.
        return attributes.getColorStateList(index);
    }
}
