package androidx.activity;

// Stand-in for the Material radio button's styleable: the attributes MaterialRadioButton reads.

import com.smart.cross9.R;

public final class x_2 {
    // Index 0 buttonTint (a ColorStateList), index 1 useMaterialThemeColors (a boolean).
    public static final int[] N = {R.attr.buttonTint, R.attr.useMaterialThemeColors};

    private x_2() {
    }
}
