package androidx.activity;

import functions.NoArgFunction;
import results.VoidResult;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class m_2 {
    /**
     * Set a through b(boolean) so that the listener in c is told of the change.
     */
    public boolean a;
    public NoArgFunction<VoidResult> c;
    /**
     * The copy-on-write list can be iterated while entries are added or removed.
     */
    public final CopyOnWriteArrayList<c_2> b;

    public m_2(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void a();

    // Stores the enabled flag and notifies the listener, if any.
    public final void b(boolean enabled) {
        // The listener is called even when the value does not change.
        this.a = enabled;
        NoArgFunction<VoidResult> listener = this.c;
        if (listener != null) {
            listener.invoke();
        }
    }
}
