package functions;

// Stand-in for the Kotlin runtime's Function0: a function of no arguments.
public interface NoArgFunction<R> {
    R invoke();
}
