package results;

// Stand-in for the Kotlin runtime's Unit: the one value a function with no result returns.
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
