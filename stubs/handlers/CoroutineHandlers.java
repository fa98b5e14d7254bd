package handlers;

// Stand-in for kotlinx.coroutines' list of installed CoroutineExceptionHandler (j7.v_2) services.

import java.util.ArrayList;
import java.util.List;

public final class CoroutineHandlers {
    public static final List handlers = new ArrayList<j7.v_2>();

    private CoroutineHandlers() {
    }
}
