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
        // A null backEvent throws here, before the search starts.
        Intrinsics.checkNotNullParameter((BackEventCompat) obj, "backEvent");
        OnBackPressedDispatcher dispatcher = this.l;
        Object found = null;
        ArrayDeque<m_2> callbacks = dispatcher.c;
        // The search starts at the tail, so the most recently added enabled callback takes
        // priority.
        ListIterator<m_2> listIterator = callbacks.listIterator(callbacks.size());
        // Find the last enabled callback.
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (((m_2) previous).a) {
                    found = previous;
                    break;
                }
            } else {
                break;
            }
        }
        // d becomes null when no callback is enabled, which replaces any earlier choice.
        dispatcher.d = (m_2) found;
        return Unit.INSTANCE;
    }

    public n_2(OnBackPressedDispatcher dispatcher) {
        super(1);
        this.l = dispatcher;
    }
}
