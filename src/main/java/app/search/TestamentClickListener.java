/*
 * On a tap it casts target to HomeActivity and starts the NJB BookActivity from it. A target of
 * any other type throws ClassCastException at the cast.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.bible_njb.BookActivity;

/**
 * Testament button of a call-out dialog. Kind 1: the home screen's New Testament button, which
 * opens the NJB book list.
 */
public final class TestamentClickListener implements View.OnClickListener {
    public final Object target;

    public TestamentClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity homeActivity = (HomeActivity) target;
        // Started with an explicit Intent that carries no extras.
        homeActivity.startActivity(new Intent(homeActivity, BookActivity.class));
    }
}
