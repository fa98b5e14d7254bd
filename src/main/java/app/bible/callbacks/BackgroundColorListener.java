package app.bible.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.smart.cross9.bible_njb.VerseActivity;

/**
 * Listener triggered when the user selects a background color for verse display.
 */
public final class BackgroundColorListener implements View.OnClickListener {

    public final VerseActivity activity; // Host activity
    public final String colorValue;      // Selected color
    public final Dialog dialog;          // To dismiss after selection

    /**
     * Constructs a listener tied to a specific color selection and dialog.
     */
    public BackgroundColorListener(VerseActivity activity,
                                   String colorValue,
                                   Dialog dialog) {
        this.activity = activity;
        this.colorValue = colorValue;
        this.dialog = dialog;
    }

    /**
     * Called when a color is selected.
     * Saves the color to preferences, applies it to verse display, and dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        // Save color to SharedPreferences
        SharedPreferences prefs = activity.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        // Read back under the same "Setting" file and "backgroundColor" key, so both names must
        // stay in step with the reader.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("backgroundColor", colorValue);
        // apply() writes in the background, so the adapter is updated directly rather than
        // reloaded from preferences.
        editor.apply();

        // Update adapter and refresh list
        VerseListAdapter adapter = activity.adapter;
        // Changes the shared adapter in place, so every row uses the new colour once refreshed.
        adapter.backgroundColor = colorValue;
        adapter.refresh();

        // Close dialog
        dialog.dismiss();
    }
}
