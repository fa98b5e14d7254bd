package androidx.core.content.res;

// Stand-in for androidx.core.content.res.ResourcesCompat: fonts from res/font.

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    // The font, or null when it cannot be loaded (callers then keep their default typeface).
    public static Typeface getFont(Context context, int id) {
        // Null below API 26 and on failure, unlike the library.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        try {
            return context.getResources().getFont(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
