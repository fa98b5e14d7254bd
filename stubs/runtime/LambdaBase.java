package runtime;

// Stand-in for the Kotlin runtime's Lambda: the base of a lambda class; nothing reads its arity.
public abstract class LambdaBase {
    public LambdaBase(int arity) {
    }
}
