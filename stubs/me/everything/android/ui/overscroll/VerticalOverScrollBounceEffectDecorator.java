package me.everything.android.ui.overscroll;

// Stand-in for the over-scroll library's VerticalOverScrollBounceEffectDecorator: the adapted view
// keeps the platform effect.

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator {
    /**
     * Attaches no touch listener to the adapted view, unlike the library.
     */
    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
    }
}
