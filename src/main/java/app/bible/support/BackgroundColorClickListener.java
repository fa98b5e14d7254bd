package app.bible.support;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * Applies one picked background color. It saves it, marks the matching swatch, refreshes the
 * verses, retints the reader controls and closes the dialog.
 */
public final class BackgroundColorClickListener implements View.OnClickListener {
    public final GridLayout colorGrid;
    public final Dialog colorDialog;
    public final String colorHex;
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onClick(View v) {
        RevisedStandardVerseActivity activity = this.activity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String backgroundColor = this.colorHex;
        editor.putString("backgroundColor", backgroundColor);
        editor.apply();

        // Every grid child is cast to Button and its background to GradientDrawable, so any other
        // view or drawable type throws.
        for (int i = 0; i < this.colorGrid.getChildCount(); ++i) {
            Button btn = (Button) this.colorGrid.getChildAt(i);
            Drawable background = btn.getBackground();
            if (background != null) {
                String btnColorHex = "";
                if (Build.VERSION.SDK_INT >= 24) {
                    // Drops the two alpha digits of the ARGB int, e.g. 0xFF1C1C1C gives "#1C1C1C".
                    // Below API 24 the string stays empty, so no swatch gets the checkmark. The
                    // compare below ignores case, as the white swatch is "#ffffff".
                    btnColorHex = '#' + Integer.toHexString(((GradientDrawable) background).getColor().getDefaultColor()).toUpperCase().substring(2);
                }
                if (btnColorHex.equalsIgnoreCase(backgroundColor)) {
                    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkmark, 0);
                } else {
                    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }

        VerseAdapter verseAdapter = activity.verseAdapter;
        verseAdapter.backgroundColor = backgroundColor;
        verseAdapter.refresh();

        // White is the default tint; the four dark swatches switch it to cyan and the white page to
        // the green the verse list uses there.
        int tintColor = Color.WHITE;

        // Check for custom colors that need a different tint
        if (backgroundColor.equals("#363636") || backgroundColor.equals("#333333") || backgroundColor.equals("#454545") || backgroundColor.equals("#020100")) {
            tintColor = Color.CYAN; // 0xFF00FFFF
        } else if (backgroundColor.equals("#ffffff")) {
            tintColor = Color.parseColor("#56CB05");
        }

        // Apply the tint to the appropriate buttons
        activity.completionButton.setImageTintList(ColorStateList.valueOf(tintColor));
        activity.colorPickerButton.setImageTintList(ColorStateList.valueOf(tintColor));
        activity.prevChapterButton.setImageTintList(ColorStateList.valueOf(tintColor));
        activity.nextChapterButton.setImageTintList(ColorStateList.valueOf(tintColor));

        // Apply the tint to the text button
        activity.markCompletedButton.setTextColor(tintColor);

        // The dialog closes only after every update above has run.
        this.colorDialog.dismiss();
    }

    public BackgroundColorClickListener(RevisedStandardVerseActivity activity, String colorHex, GridLayout colorGrid, Dialog colorDialog) {
        this.activity = activity;
        this.colorHex = colorHex;
        this.colorGrid = colorGrid;
        this.colorDialog = colorDialog;
    }
}
