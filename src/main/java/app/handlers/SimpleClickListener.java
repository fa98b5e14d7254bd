/*
 * onClick casts target to BaseActivity and starts the "faith" topic. The constructor takes kind
 * before target, and a target that is not a BaseActivity throws ClassCastException.
 */
package app.handlers;

import android.view.View;

import com.smart.cross9.plan.BaseActivity;

/**
 * Kind 4: the faith button of plan.BaseActivity opens the faith plan.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SimpleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) target).startTopicActivity("faith");
    }
}
