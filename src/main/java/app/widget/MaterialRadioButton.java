package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.x_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.u_2;

import com.smart.cross9.R;

import j5.s_2;

import n5.c_2;

import t0.b_2;

/**
 * Radio button that can tint itself from the theme's activated, on-surface and surface colors when
 * the flag read in the constructor is set.
 */
public final class MaterialRadioButton extends u_2 {
    // Enabled/checked state combinations, matched by index to the tint colors below.
    public static final int[][] checkedTintStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(x5.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        // Attributes are read through the view's own context, the one handed to super, not the
        // constructor argument.
        Context themedContext = getContext();
        TypedArray attributes = s_2.d(themedContext, attrs, x_2.N, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is applied only when the attribute is present, so an unset attribute leaves the
        // default untouched.
        if (attributes.hasValue(0)) {
            b_2.c(this, c_2.a(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The attribute array must not be read after this call.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied on attach only when the flag is set and b_2.a(this) returns
        // null; a non-null result is left as it is.
        if (this.useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and then reused, so later theme changes do not rebuild
        // it.
        if (this.materialThemeTintList == null) {
            int colorControlActivated = n_2.c(this, R.attr.colorControlActivated);
            int colorOnSurface = n_2.c(this, R.attr.colorOnSurface);
            int colorSurface = n_2.c(this, R.attr.colorSurface);
            int[][] states = checkedTintStates;
            int[] colors = new int[states.length];
            // Each colors entry pairs by index with the checkedTintStates row of the same index,
            // and the first matching row wins.
            int activatedColor = n_2.f(1.0f, colorSurface, colorControlActivated);
            // The first argument is 1.0 for enabled-checked, 0.54 for enabled-unchecked and 0.38
            // for both disabled rows.
            float uncheckedAlpha = 0.54f;
            colors[0] = activatedColor;
            colors[1] = n_2.f(uncheckedAlpha, colorSurface, colorOnSurface);
            float disabledAlpha = 0.38f;
            colors[2] = n_2.f(disabledAlpha, colorSurface, colorOnSurface);
            colors[3] = n_2.f(disabledAlpha, colorSurface, colorOnSurface);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false hands null to b_2.c instead of the cached list.
        b_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
