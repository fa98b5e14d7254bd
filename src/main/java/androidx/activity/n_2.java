/*
 * Given a back event, sets the dispatcher's in-progress callback: it scans the callback deque from
 * its newest end for the first callback whose a flag is true, and stores that callback, or null,
 * in inProgressCallback.
 */
package androidx.activity;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

public final class n_2 extends Lambda implements Function1 {
    public final OnBackPressedDispatcher l;

    @Override
    public Object invoke(Object obj) {
        // A null or non-BackEventCompat argument fails here, before any state changes; the event's
        // contents are never read.
        Intrinsics.checkNotNullParameter((BackEventCompat) obj, "backEvent");
        OnBackPressedDispatcher dispatcher = this.l;
        Object found = null;
        ArrayDeque<OnBackPressedCallback> callbacks = dispatcher.onBackPressedCallbacks;
        // Starting the iterator at size() places it past the last element, so hasPrevious/previous
        // walk newest to oldest; an empty deque ends the loop at once with null.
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
        // inProgressCallback becomes null when no callback is enabled, which replaces any earlier
        // choice.
        dispatcher.inProgressCallback = (OnBackPressedCallback) found;
        return Unit.INSTANCE;
    }

    public n_2(OnBackPressedDispatcher dispatcher) {
        super(1);
        this.l = dispatcher;
    }
}
