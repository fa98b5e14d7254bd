package com.google.android.material.sidesheet;

// Stand-in for Material's SideSheetBehavior: the state of a side sheet view. There is no drag
// animation here, so a sheet settles at once in the state it is sent to.

import android.view.View;

import java.lang.ref.WeakReference;

import x0.c_2;

public class SideSheetBehavior {
    private static final int STATE_SETTLING = 2;
    private static final int STATE_HIDDEN = 5;

    public int r = STATE_HIDDEN;
    // The drag helper, null while nothing is dragged.
    public c_2 s;
    // The sheet view, once attached.
    public WeakReference<View> z;

    public SideSheetBehavior(View sheet) {
        this.z = new WeakReference<>(sheet);
    }

    // setState
    public void x(int state) {
        View view = this.z == null ? null : this.z.get();
        if (view == null) {
            y(state);
        } else {
            z(view, state, false);
        }
    }

    // Records the state and shows or hides the sheet to match.
    public void y(int state) {
        this.r = state;
        View view = this.z == null ? null : this.z.get();
        if (view != null && state != STATE_SETTLING) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // Starts settling view towards state; with nothing to animate it arrives at once.
    public void z(View view, int state, boolean released) {
        this.r = STATE_SETTLING;
        new d_2(this).a(state);
    }

    // Tracks the state a settling sheet is heading to.
    public static final class d_2 {
        public final SideSheetBehavior this$0;
        public int a;
        // True while a settle step is pending.
        public boolean b;

        public d_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void a(int targetState) {
            this.a = targetState;
            this.b = false;
            this.this$0.y(targetState);
        }
    }
}
