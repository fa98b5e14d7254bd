package me.everything.android.ui.overscroll.adapters;

// Stand-in for the over-scroll library's IOverScrollDecoratorAdapter: a view adapted to a bounce
// decorator.
public interface IOverScrollDecoratorAdapter {
}
