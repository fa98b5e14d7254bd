package runtime;

// Stand-in for the Kotlin runtime's FunctionReference: a bound method reference on receiver.
public abstract class FunctionRefBase {
    public final Object receiver;

    public FunctionRefBase(Object receiver) {
        this.receiver = receiver;
    }
}
