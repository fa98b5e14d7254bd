/*
 * Runs the same backward search for a back event over the dispatcher's callback deque, then
 * returns Unit without writing any dispatcher field.
 */
package androidx.activity;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

public final class o_2 extends Lambda implements Function1 {
    public final OnBackPressedDispatcher l;

    @Override
    public Object invoke(Object obj) {
        // A null or non-BackEventCompat argument fails here, before the search starts.
        Intrinsics.checkNotNullParameter((BackEventCompat) obj, "backEvent");
        Object found = null;
        ArrayDeque<OnBackPressedCallback> callbacks = this.l.onBackPressedCallbacks;
        // listIterator(size()) starts after the newest element, so the loop visits callbacks
        // newest first and stops at the first whose a is true; an empty deque leaves found null.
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
        return Unit.INSTANCE;
    }

    public o_2(OnBackPressedDispatcher dispatcher) {
        super(1);
        this.l = dispatcher;
    }
}
