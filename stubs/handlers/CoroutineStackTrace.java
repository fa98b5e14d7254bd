package handlers;

import u6.f_2;

// Stand-in for kotlinx.coroutines' diagnostic exception that names the coroutine context.
public final class CoroutineStackTrace extends RuntimeException {
    public final transient f_2 context;

    public CoroutineStackTrace(f_2 context) {
        super(String.valueOf(context));
        this.context = context;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
