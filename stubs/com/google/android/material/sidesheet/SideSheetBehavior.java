package com.google.android.material.sidesheet;

// Stand-in for Material's SideSheetBehavior: the state of a side sheet view. There is no drag
// animation here, so a sheet settles at once in the state it is sent to.

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_HIDDEN = 5;

    public int state = STATE_HIDDEN;
    // The drag helper, null while nothing is dragged.
    public ViewDragHelper viewDragHelper;
    // The sheet view, once attached.
    public WeakReference<View> viewRef;

    public SideSheetBehavior(View sheet) {
        this.viewRef = new WeakReference<>(sheet);
    }

    /**
     * Any state is accepted here, while Material's setState throws IllegalArgumentException for
     * dragging or settling.
     */
    public void setState(int state) {
        View view = this.viewRef == null ? null : this.viewRef.get();
        if (view == null) {
            setStateInternal(state);
        } else {
            startSettling(view, state, false);
        }
    }

    // Records the state and shows or hides the sheet to match.
    public void setStateInternal(int state) {
        this.state = state;
        View view = this.viewRef == null ? null : this.viewRef.get();
        if (view != null && state != STATE_SETTLING) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // Starts settling view towards state; with nothing to animate it arrives at once.
    public void startSettling(View view, int state, boolean isReleasingView) {
        // Material slides the view with its drag helper and posts the tracker; here the state
        // lands on the target within this call.
        this.state = STATE_SETTLING;
        new StateSettlingTracker(this).continueSettlingToState(state);
    }

    // Tracks the state a settling sheet is heading to.
    public static final class StateSettlingTracker {
        public final SideSheetBehavior this$0;
        public int targetState;
        // True while a settle step is pending.
        public boolean isContinueSettlingRunnablePosted;

        public StateSettlingTracker(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            this.isContinueSettlingRunnablePosted = false;
            this.this$0.setStateInternal(targetState);
        }
    }
}
