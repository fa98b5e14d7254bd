package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AppCompatActivity: the framework action bar under the
// support names, a Toolbar as the action bar, and onSupportNavigateUp for the up button.

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends ComponentActivity {
    private ActionBar supportActionBar;

    // The action bar of the window or of the Toolbar set with setSupportActionBar, or null when
    // there is none.
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (this.supportActionBar == null || this.supportActionBar.frameworkActionBar != actionBar) {
            this.supportActionBar = new ActionBar(actionBar);
        }
        return this.supportActionBar;
    }

    // Needs a theme without a window action bar.
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // Called when the up (home) item is chosen: goes up to the parent activity that the manifest
    // names and returns true, or returns false where none is named. Going up is NavUtils' own way,
    // the parent started with FLAG_ACTIVITY_CLEAR_TOP and this screen finished.
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        // Always goes up within the current task; the library instead rebuilds the parent's task
        // stack when the up intent needs a new task.
        startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
