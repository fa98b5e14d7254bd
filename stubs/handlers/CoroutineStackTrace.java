package handlers;

// Stand-in for kotlinx.coroutines' diagnostic exception that names the coroutine context (not
// public in the library).

import kotlin.coroutines.CoroutineContext;

public final class CoroutineStackTrace extends RuntimeException {
    public CoroutineStackTrace(CoroutineContext context) {
        // Keeps a full stack trace; the library's version clears its own.
        super(String.valueOf(context));
    }
}
