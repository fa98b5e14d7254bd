/*
 * A single click listener serves several screens, and the mode chosen at construction decides how
 * target is cast and what a click does. Mode 0 and any unlisted mode step a DetailReadingActivity
 * back one reading. Mode 1 clears a SearchFragment's query, and 2 opens a dimmed menu dialog on
 * HomeActivity. Mode 3 opens a book list, 4 dismisses a bottom sheet, 5 opens a color picker, and
 * 6 opens the "family" topic.
 */
package app.callbacks;

import app.listeners.ActionClickListener;
import app.listeners.ButtonPulseOnShowListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.bible_njb.BookActivity;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.readings.DetailReadingActivity;

import app.search.SearchFragment;
import app.search.TestamentClickListener;

public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Chosen at construction and never changed; a target of the wrong type for the mode throws
     * ClassCastException in onClick.
     */
    public final int mode;
    public final Object target;

    public ViewClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default:
                DetailReadingActivity detailActivity = (DetailReadingActivity) target;
                // Clamped so the id never drops below 1: readingId 5 becomes 4, and readingId 1
                // stays 1 and reloads the same reading.
                detailActivity.readingId = Math.max(1, detailActivity.readingId - 1);
                detailActivity.loadReading(detailActivity.readingId);
                break;

            case 1:
                SearchFragment searchFragment = (SearchFragment) target;
                // Nothing happens when the field is null, so clearSearch runs only when a field
                // exists.
                if (searchFragment.searchField != null) {
                    Editable text = searchFragment.searchField.getText();
                    if (text != null) {
                        // Clears the Editable in place instead of replacing the text.
                        text.clear();
                    }
                    searchFragment.clearSearch();
                }
                break;

            case 2:
                HomeActivity homeActivity = (HomeActivity) target;
                // A new dialog is built on every click, with no title bar and a transparent window
                // so the layout draws its own background.
                final Dialog dialog = new Dialog(homeActivity, R.style.NewDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.call_out_ball);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                // The dim flag added above takes effect at this amount, darkening the screen
                // behind the dialog to 80 percent.
                layoutParams.dimAmount = 0.8f;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                Button newTestament = dialog.findViewById(R.id.newTestament);
                Button oldTestament = dialog.findViewById(R.id.oldTestament);
                Button rateMyApp = dialog.findViewById(R.id.rateMyApp);
                Button shareApp = dialog.findViewById(R.id.shareMyApp);
                Button dailyPrayers = dialog.findViewById(R.id.dailyPrayers);

                // Each menu button is handed to a listener with the home activity as its target.
                newTestament.setOnClickListener(new TestamentClickListener(1, homeActivity));
                // Opens com.smart.cross9.bible.BookActivity, a different class from the imported
                // bible_njb BookActivity that mode 3 opens.
                oldTestament.setOnClickListener(view -> homeActivity.startActivity(new Intent(homeActivity, com.smart.cross9.bible.BookActivity.class)));
                rateMyApp.setOnClickListener(new MultiActionClickListener(0, homeActivity));
                shareApp.setOnClickListener(new NavigationClickListener(0, homeActivity));
                dailyPrayers.setOnClickListener(new ActionClickListener(0, homeActivity));

                // The pulse listener receives all five buttons and runs once the dialog is shown.
                dialog.setOnShowListener(new ButtonPulseOnShowListener(
                        homeActivity, newTestament, oldTestament, rateMyApp, shareApp, dailyPrayers));

                dialog.setCancelable(true);
                dialog.show();
                break;

            case 3:
                LandingBibleMainActivity landingActivity = (LandingBibleMainActivity) target;
                landingActivity.startActivity(new Intent(landingActivity, BookActivity.class));
                break;

            case 4:
                // target must be a BottomSheetDialog in this mode.
                BottomSheetDialog sheet = (BottomSheetDialog) target;
                sheet.dismiss();
                break;

            case 5:
                VerseActivity verseActivity = (VerseActivity) target;
                // The picker's behavior is defined by VerseActivity.
                verseActivity.showColorPicker();
                break;

            case 6:
                BaseActivity baseActivity = (BaseActivity) target;
                // The topic key is passed as a fixed string.
                baseActivity.startTopicActivity("family");
                break;
        }
    }
}
