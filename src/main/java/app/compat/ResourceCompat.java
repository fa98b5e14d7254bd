/*
 * Static helpers only; the private constructors keep both classes from being instantiated.
 * getColor picks which platform call to use by API level.
 */
package app.compat;

import android.content.Context;
import android.os.Build;

/** Resource reads that work on every supported Android version. */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static final class Colors {
        private Colors() {
        }

        /** The colour resource as an ARGB int, in the context's theme where the platform has one. */
        @SuppressWarnings("deprecation")
        public static int getColor(Context context, int colorRes) {
            // API 23 added Context.getColor, which resolves against the theme. Older versions fall
            // back to Resources.getColor, the deprecated call that the suppression covers.
            if (Build.VERSION.SDK_INT >= 23) {
                return context.getColor(colorRes);
            }
            return context.getResources().getColor(colorRes);
        }
    }
}
