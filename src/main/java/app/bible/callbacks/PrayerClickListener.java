/*
 * kind is stored but never read, so every instance opens the "prayer" topic, and target must be a
 * plan BaseActivity.
 */
package app.bible.callbacks;

import android.view.View;

import com.smart.cross9.plan.BaseActivity;

/**
 * Kind 2: the prayer button of plan.BaseActivity opens the prayer plan.
 */
public final class PrayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrayerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) target).startTopicActivity("prayer");
    }
}
