/*
 * Handles a tap on one swatch of the colour picker. colorHex and dialog are bound at construction,
 * so there is one listener per swatch. The saved value persists for later launches, while the
 * adapter field changes the current screen straight away.
 */
package chapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.smart.cross9.bible.VerseActivity;

/**
 * Kind 0: saves the tapped colour as the verse background, restyles the rows and closes the
 * picker.
 */
public final class ColorSelectClickListener implements View.OnClickListener {
    public final VerseActivity activity;
    public final String colorHex;
    public final Dialog dialog;
    public final int kind;

    public ColorSelectClickListener(VerseActivity activity, String colorHex, Dialog dialog, int kind) {
        this.activity = activity;
        this.colorHex = colorHex;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kept under the same "Setting"/"backgroundColor" key that VerseAdapter reads.
        activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
                .putString("backgroundColor", colorHex).apply();
        // Set directly on the adapter so the rows change now, without waiting for the preference
        // to be read again.
        activity.verseAdapter.backgroundColor = colorHex;
        // notifyDataSetChanged rebinds every row, so all visible verses take the new colour.
        activity.verseAdapter.notifyDataSetChanged();
        // Dismissed last, so the picker closes only after the colour is saved and applied.
        dialog.dismiss();
    }
}
