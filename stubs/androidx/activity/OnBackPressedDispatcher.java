package androidx.activity;

import collections.ListDeque;

// Stand-in for androidx.activity.OnBackPressedDispatcher: a back press runs the newest enabled
// callback, else the fallback (the activity's own back handling).
public final class OnBackPressedDispatcher {
    public final Runnable a;
    // True while at least one added callback is enabled.
    public boolean b;
    // Callbacks, oldest first.
    public final ListDeque<m_2> c = new ListDeque<>();
    // The callback of a back gesture in progress, or null.
    public m_2 d;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.a = fallback;
    }

    // Re-checks whether any callback is enabled.
    public final void b() {
        boolean enabled = false;
        for (m_2 callback : this.c) {
            if (callback.a) {
                enabled = true;
                break;
            }
        }
        this.b = enabled;
    }

    public final boolean hasEnabledCallbacks() {
        return this.b;
    }

    // The callback stays for the owner's life: the dispatcher belongs to that activity.
    public final void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        this.c.add(callback);
        // Enabling or disabling the callback re-checks the dispatcher.
        callback.c = new p_2(this);
        b();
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
