package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AppCompatActivity: the framework action bar under the
// support names, a Toolbar as the action bar, and S() (onSupportNavigateUp) for the up button.

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends ComponentActivity {
    private ActionBar supportActionBar;

    // The action bar of the window or of the Toolbar set with T, or null when there is none.
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (this.supportActionBar == null || this.supportActionBar.a != actionBar) {
            this.supportActionBar = new ActionBar(actionBar);
        }
        return this.supportActionBar;
    }

    public ActionBar Q() {
        return getSupportActionBar();
    }

    public ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    // Needs a theme without a window action bar.
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public void T(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    // Called when the up (home) item is chosen; closes this screen.
    public boolean S() {
        finish();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return S();
    }
}
