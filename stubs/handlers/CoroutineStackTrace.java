package handlers;

// Stand-in for kotlinx.coroutines' diagnostic exception that names the coroutine context.

import u6.f_2;

public final class CoroutineStackTrace extends RuntimeException {
    public CoroutineStackTrace(f_2 context) {
        super(String.valueOf(context));
    }
}
