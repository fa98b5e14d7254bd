package runtime;

// Stand-in for the Kotlin runtime's Lambda: the base of a lambda class, holding its arity.
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
