package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.ActionBar: wraps the activity's framework action bar.

import android.graphics.drawable.Drawable;

public class ActionBar {
    public final android.app.ActionBar a;

    public ActionBar(android.app.ActionBar actionBar) {
        this.a = actionBar;
    }

    public void setTitle(CharSequence title) {
        this.a.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        this.a.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        this.a.setDisplayShowHomeEnabled(enabled);
    }

    public void show() {
        this.a.show();
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.a.setBackgroundDrawable(drawable);
    }

    // The display options are applied as each setter runs, so there is nothing left to apply.
    public void applyDisplayOptions() {
    }
}
