package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.ActionBar: wraps the activity's framework action bar.

import android.graphics.drawable.Drawable;

public class ActionBar {
    public final android.app.ActionBar frameworkActionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.frameworkActionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        this.frameworkActionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        this.frameworkActionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        this.frameworkActionBar.setDisplayShowHomeEnabled(enabled);
    }

    public void show() {
        this.frameworkActionBar.show();
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.frameworkActionBar.setBackgroundDrawable(drawable);
    }

    // The display options are applied as each setter runs, so there is nothing left to apply.
    public void applyDisplayOptions() {
    }
}
