/*
 * onClick always casts target to BaseActivity and asks it to start the "pardon" topic. A target of
 * any other type throws ClassCastException at the cast.
 */
package app.chapters;

import android.view.View;

import com.smart.cross9.plan.BaseActivity;

/**
 * Kind 1: the pardon button of plan.BaseActivity opens the pardon plan.
 */
public final class PardonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PardonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) target).startTopicActivity("pardon");
    }
}
