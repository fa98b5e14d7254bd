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
        ArrayDeque<m_2> callbacks = dispatcher.c;
        // The search starts at the tail, so the most recently added enabled callback is the one
        // found.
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
        m_2 callback = (m_2) found;
        // d is cleared whatever the search found, so no callback stays selected after this runs.
        dispatcher.d = null;
        return Unit.INSTANCE;
    }

    public q(OnBackPressedDispatcher dispatcher) {
        super(0);
        this.l = dispatcher;
    }
}
