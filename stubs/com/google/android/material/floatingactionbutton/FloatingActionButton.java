package com.google.android.material.floatingactionbutton;

// Stand-in for Material's FloatingActionButton: an ImageButton.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A plain ImageButton here, without Material's shadow or show/hide.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
