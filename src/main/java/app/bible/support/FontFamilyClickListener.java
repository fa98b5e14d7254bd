/*
 * Applies a font choice from a row of buttons: it moves the highlight to the tapped button, saves
 * the family in the "Setting" preferences and redraws the verse list with it.
 */
package app.bible.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import strings.Strings;

public final class FontFamilyClickListener implements View.OnClickListener {
    /**
     * Only slot 0 is used, as a holder for the button currently highlighted. Listeners built with
     * the same array share it, so the next tap knows which button to turn back to white.
     */
    public final Button[] fontButtons;
    public final Button selectedButton;
    public final String fontFamily;
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onClick(View view) {
        Button[] fontButtons = this.fontButtons;

        // Reset previous selection
        if (fontButtons[0] != null) {
            // Slot 0 is null until the first selection, so the reset is skipped then.
            fontButtons[0].setTextColor(Color.WHITE);
        }

        // Set current selection
        this.fontButtons[0] = this.selectedButton;
        selectedButton.setTextColor(Color.parseColor("#00A0FF"));

        // Update shared preferences
        SharedPreferences prefs = this.activity.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fontFamily", fontFamily);
        editor.apply();

        // Update adapter
        VerseAdapter verseAdapter = activity.verseAdapter;
        String newFontFamily = this.fontFamily;

        // A null or blank family throws here, before the adapter is changed, so the list keeps its
        // old font. By then the preference and the button colors above are already updated.
        if (newFontFamily == null || newFontFamily.trim().isEmpty()) {
            throw new IllegalArgumentException(Strings.concat("Font family cannot be null or empty. Provided: ", newFontFamily));
        }

        verseAdapter.fontFamily = newFontFamily;
        verseAdapter.refresh();
    }

    public FontFamilyClickListener(RevisedStandardVerseActivity activity, Button[] fontButtons, Button selectedButton, String fontFamily) {
        this.activity = activity;
        this.fontButtons = fontButtons;
        this.selectedButton = selectedButton;
        this.fontFamily = fontFamily;
    }
}
