package handlers;

// Stand-in for kotlinx.coroutines' list of installed CoroutineExceptionHandler services (private in
// the library).

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineHandlers {
    /**
     * Starts empty, and no ServiceLoader lookup fills it, unlike the library.
     */
    public static final List handlers = new ArrayList<CoroutineExceptionHandler>();

    private CoroutineHandlers() {
    }
}
