/*
 * Groups three static helpers with the a method of the b2.k_2.e_2 interface. logError appends an
 * exception's message to a caller's builder and logs the result, getSystemPropertyName turns an
 * index into a system property key, and mapValue shifts and scales a number.
 */
package app.listeners;

import android.util.Log;

public final class MiscHelpers implements b2.k_2.e_2 {
    /**
     * The builder is changed in place, so the caller sees the appended text; a null message is
     * appended as "null", and cause, not exception, is the throwable that gets logged.
     */
    public static void logError(Exception exception, StringBuilder message, String tag, Exception cause) {
        message.append(exception.getMessage());
        Log.e(tag, message.toString(), cause);
    }

    // Maps an index to a Java system property key
    public static String getSystemPropertyName(int i) {
        // Indexes 1 to 28 each map to one key; 0, negatives and values above 28 reach throw null,
        // which throws a NullPointerException.
        if (i == 1) return "java.version";
        if (i == 2) return "java.vendor";
        if (i == 3) return "java.vendor.url";
        if (i == 4) return "java.home";
        if (i == 5) return "java.vm.specification.version";
        if (i == 6) return "java.vm.specification.vendor";
        if (i == 7) return "java.vm.specification.name";
        if (i == 8) return "java.vm.version";
        if (i == 9) return "java.vm.vendor";
        if (i == 10) return "java.vm.name";
        if (i == 11) return "java.specification.version";
        if (i == 12) return "java.specification.vendor";
        if (i == 13) return "java.specification.name";
        if (i == 14) return "java.class.version";
        if (i == 15) return "java.class.path";
        if (i == 16) return "java.library.path";
        if (i == 17) return "java.io.tmpdir";
        if (i == 18) return "java.compiler";
        if (i == 19) return "java.ext.dirs";
        if (i == 20) return "os.name";
        if (i == 21) return "os.arch";
        if (i == 22) return "os.version";
        if (i == 23) return "file.separator";
        if (i == 24) return "path.separator";
        if (i == 25) return "line.separator";
        if (i == 26) return "user.name";
        if (i == 27) return "user.home";
        if (i == 28) return "user.dir";
        throw null;
    }

    public static float mapValue(float value, float min, float max, float scale) {
        // Subtracts min, multiplies by max and adds scale: mapValue(5, 2, 3, 1) gives (5 - 2) * 3
        // + 1 = 10.
        return (value - min) * max + scale;
    }

    @Override
    public void a(b2.k_2.d_2 listener, b2.k_2 sender) {
        // Passes the call on to listener.e(); sender is not used.
        listener.e();
    }
}
