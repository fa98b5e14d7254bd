package j7;

import u6.f_2;

// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.
public interface v_2 {
    void handle(f_2 context, Throwable exception);
}
