package com.google.android.material.snackbar;

// Stand-in for Material's Snackbar: a short message shown in a bar at the bottom of the screen's
// content view for a short time.

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    // How long a short snackbar stays, in milliseconds.
    private static final int LENGTH_SHORT_MS = 1500;

    private final ViewGroup parent;
    private final TextView view;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        Context context = parent.getContext();
        TextView bar = new TextView(context);
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xFF323232);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        this.view = bar;
    }

    // The bar goes into the content view that holds view; it stays for the short time whatever
    // the duration.
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(findParent(view), text);
    }

    // Called before show; the bar needs no further set-up.
    public void j() {
    }

    // Adds the bar at the bottom and removes it after a short time.
    public void show() {
        // Unlike Material, no manager queues bars or animates them in, so each show adds its bar
        // at once and two bars can overlap.
        if (this.parent instanceof FrameLayout) {
            this.parent.addView(this.view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            this.parent.addView(this.view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.view.postDelayed(() -> this.parent.removeView(this.view), LENGTH_SHORT_MS);
    }

    // The window's content view, else the outermost FrameLayout above view, else its own group.
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = view instanceof ViewGroup ? (ViewGroup) view : null;
        View current = view;
        while (current != null) {
            // Material also stops at a CoordinatorLayout; here only FrameLayouts are chosen.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found for the snackbar.");
        }
        return fallback;
    }
}
