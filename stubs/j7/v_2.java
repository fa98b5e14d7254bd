package j7;

// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.

import u6.f_2;

public interface v_2 {
    void handle(f_2 context, Throwable exception);
}
