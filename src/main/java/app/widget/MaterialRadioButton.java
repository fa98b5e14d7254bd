/*
 * A radio button that themes itself with Material colors. The constructor wraps the context in a
 * Material theme overlay, applies an optional styled tint and reads the useMaterialThemeColors
 * flag. When the view is attached and has no tint of its own, it builds a four-row tint list from
 * the theme's activated, on-surface and surface colors. That list is cached and reused.
 * setUseMaterialThemeColors switches between the cached list and no tint.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.smart.cross9.R;

public final class MaterialRadioButton extends AppCompatRadioButton {
    // Enabled/checked state combinations, matched by index to the tint colors below.
    public static final int[][] checkedTintStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // super receives the overlay-wrapped context, so getContext below returns the themed
        // context used to resolve the styled attributes.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // A tint is set from the styleable's index 0 only when that attribute is present.
        // Otherwise the tint stays null, which is the case onAttachedToWindow looks for.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray has to be recycled after both reads and is not used again.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied on attach only when the flag is set and getButtonTintList returns
        // null; a non-null result is left as it is.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Built lazily on first use and kept in materialThemeTintList, so later calls return the same
     * list without resolving theme colors again.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = checkedTintStates;
            int[] colors = new int[states.length];
            // Each color is the on-top color composited over colorSurface at the given alpha; at
            // 1.0 the result is colorControlActivated itself.
            int activatedColor = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            // The alpha is 1.0 for enabled-checked, 0.54 for enabled-unchecked and 0.38
            // for both disabled rows.
            float uncheckedAlpha = 0.54f;
            colors[0] = activatedColor;
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, uncheckedAlpha);
            float disabledAlpha = 0.38f;
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, disabledAlpha);
            // Rows 2 and 3 get the same blend, so a disabled button looks the same whether checked
            // or not.
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, disabledAlpha);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    /**
     * Passing true applies the cached theme list right away, and this runs whether or not the view
     * is attached yet.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false hands null to setButtonTintList instead of the cached list.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
