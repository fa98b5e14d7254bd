/*
 * Base for back-press handlers. Subclasses supply handleOnBackPressed, and the class keeps an
 * enabled flag, an optional change listener and a list of cancellables.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    /**
     * Set a through b(boolean) so that the listener in c is told of the change.
     */
    public boolean a;
    public Function0<Unit> c;
    /**
     * The copy-on-write list can be iterated while entries are added or removed.
     */
    public final CopyOnWriteArrayList<Cancellable> cancellables;

    /**
     * The listener c starts as null, so b() only stores the flag until a listener is assigned.
     * cancellables starts empty.
     */
    public OnBackPressedCallback(boolean enabled) {
        this.a = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();

    // Stores the enabled flag and notifies the listener, if any.
    public final void b(boolean enabled) {
        // The listener is called even when the value does not change.
        this.a = enabled;
        Function0<Unit> listener = this.c;
        if (listener != null) {
            listener.invoke();
        }
    }
}
