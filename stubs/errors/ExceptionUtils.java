package errors;

// Stand-in for the Kotlin runtime's addSuppressed helper.
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void attachSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
