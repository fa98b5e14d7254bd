package handlers;

import java.util.ArrayList;
import java.util.List;

// Stand-in for kotlinx.coroutines' list of installed CoroutineExceptionHandler (j7.v_2) services.
public final class CoroutineHandlers {
    public static final List handlers = new ArrayList<j7.v_2>();

    private CoroutineHandlers() {
    }
}
