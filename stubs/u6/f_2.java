package u6;

// Stand-in for the Kotlin CoroutineContext: a marker type.
public interface f_2 {
}
