package n5;

// Stand-in for Material's MaterialResources: a colour list from a styled attribute.

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class c_2 {
    private c_2() {
    }

    // The colour list at index, or null when the attribute is not set.
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
