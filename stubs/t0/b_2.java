package t0;

// Stand-in for androidx.core.widget.CompoundButtonCompat: the button (check mark) tint.

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class b_2 {
    private b_2() {
    }

    // getButtonTintList: the tint set on the button, or null.
    public static ColorStateList a(CompoundButton button) {
        return button.getButtonTintList();
    }

    // setButtonTintList
    public static void c(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
