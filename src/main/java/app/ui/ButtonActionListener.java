/*
 * On a tap it casts target to LandingBibleMainActivity and starts DayPrayersActivity from it, with
 * no extras. A target of any other type throws ClassCastException at the cast.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.daily.DayPrayersActivity;

/**
 * Button of a call-out dialog. Kind 2: the landing screen's daily prayers button, which opens
 * today's prayers.
 */
public final class ButtonActionListener implements View.OnClickListener {
    public final Object target;

    public ButtonActionListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        LandingBibleMainActivity activity = (LandingBibleMainActivity) target;
        activity.startActivity(new Intent(activity, DayPrayersActivity.class));
    }
}
