package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import o0.h_2;

public final class SideSheetClickListener implements h_2 {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetClickListener(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean a(View view) {
        // Requests the state fixed at construction and always reports true, whatever that state
        // is.
        sheet.x(state);
        return true;
    }
}
