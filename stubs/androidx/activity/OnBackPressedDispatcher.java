package androidx.activity;

// Stand-in for androidx.activity.OnBackPressedDispatcher: a back press runs the newest enabled
// callback, else the fallback (the activity's own back handling).

import kotlin.collections.ArrayDeque;

public final class OnBackPressedDispatcher {
    private final Runnable a;
    // Callbacks, oldest first.
    public final ArrayDeque<m_2> c = new ArrayDeque<>();
    // The callback of a back gesture in progress, or null.
    public m_2 d;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.a = fallback;
    }

    // updateEnabledCallbacks (p_2 calls it): d() reads each callback's flag when back is pressed,
    // so there is nothing to update.
    public final void b() {
    }

    // The callback stays for the owner's life: the dispatcher belongs to that activity.
    public final void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        this.c.add(callback);
    }

    // Back pressed: the callback in progress, or the newest enabled one, handles it.
    public final void d() {
        m_2 callback = this.d;
        if (callback == null) {
            for (int i = this.c.size() - 1; i >= 0; i--) {
                if (this.c.get(i).a) {
                    callback = this.c.get(i);
                    break;
                }
            }
        }
        this.d = null;
        if (callback != null) {
            callback.a();
        } else if (this.a != null) {
            this.a.run();
        }
    }
}
