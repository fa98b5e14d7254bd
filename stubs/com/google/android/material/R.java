package com.google.android.material;

// Stand-in for the Material library's R: the attributes MaterialRadioButton reads.

public final class R {
    private R() {
    }

    public static final class styleable {
        // Index 0 buttonTint (a ColorStateList), index 1 useMaterialThemeColors (a boolean).
        public static final int[] MaterialRadioButton = {com.smart.cross9.R.attr.buttonTint, com.smart.cross9.R.attr.useMaterialThemeColors};

        private styleable() {
        }
    }
}
