/*
 * Ends the dispatcher's in-progress back handling by clearing inProgressCallback, after a backward
 * search over the callback deque for the newest callback whose a flag is true.
 */
package androidx.activity;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ListIterator;

public final class q extends Lambda implements Function0 {
    public final OnBackPressedDispatcher l;

    @Override
    public Object invoke() {
        OnBackPressedDispatcher dispatcher = this.l;
        Object found = null;
        ArrayDeque<OnBackPressedCallback> callbacks = dispatcher.onBackPressedCallbacks;
        // Iterating backward from size() visits the newest callback first; with an empty deque or
        // no a flag set, found stays null.
        ListIterator<OnBackPressedCallback> listIterator = callbacks.listIterator(callbacks.size());
        // Find the last enabled callback.
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (((OnBackPressedCallback) previous).a) {
                    found = previous;
                    break;
                }
            } else {
                break;
            }
        }
        OnBackPressedCallback callback = (OnBackPressedCallback) found;
        // inProgressCallback is cleared whatever the search found, so no callback stays selected.
        dispatcher.inProgressCallback = null;
        return Unit.INSTANCE;
    }

    public q(OnBackPressedDispatcher dispatcher) {
        // Arity 0 marks this lambda as taking no arguments, matching Function0.
        super(0);
        this.l = dispatcher;
    }
}
