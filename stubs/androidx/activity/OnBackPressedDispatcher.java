package androidx.activity;

// Stand-in for androidx.activity.OnBackPressedDispatcher: a back press runs the newest enabled
// callback, else the fallback (the activity's own back handling).

import kotlin.collections.ArrayDeque;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    // Callbacks, oldest first.
    public final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new ArrayDeque<>();
    // The callback of a back gesture in progress, or null.
    public OnBackPressedCallback inProgressCallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallbackOnBackPressed = fallback;
    }

    // p_2 and r_2 call it: onBackPressed() reads each callback's flag when back is pressed, so there
    // is nothing to update.
    public final void updateEnabledCallbacks() {
    }

    // The callback stays for the owner's life: the dispatcher belongs to that activity.
    public final void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        // Added at once, whatever the owner's state; the library adds the callback only while the
        // owner is at least started, and removes it on stop and on destroy.
        this.onBackPressedCallbacks.add(callback);
    }

    // Back pressed: the callback in progress, or the newest enabled one, handles it.
    public final void onBackPressed() {
        OnBackPressedCallback callback = this.inProgressCallback;
        if (callback == null) {
            for (int i = this.onBackPressedCallbacks.size() - 1; i >= 0; i--) {
                if (this.onBackPressedCallbacks.get(i).a) {
                    callback = this.onBackPressedCallbacks.get(i);
                    break;
                }
            }
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
        } else if (this.fallbackOnBackPressed != null) {
            this.fallbackOnBackPressed.run();
        }
    }
}
