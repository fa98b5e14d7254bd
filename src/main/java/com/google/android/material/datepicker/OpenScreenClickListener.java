/*
 * Starts a screen from the activity held in target, with the pair chosen by kind. Kind 3 goes from
 * the RSV reader to its progress list. Every other kind goes from the daily readings screen to the
 * Sunday readings.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.readings.DailyReadingsMainActivity;
import com.smart.cross9.readings.SundayReadingsActivity;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;

// Opens one of the app's screens, chosen by kind, from target.
public final class OpenScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OpenScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // The RSV reader's completion button opens the progress list.
                RevisedStandardVerseActivity verseActivity = (RevisedStandardVerseActivity) this.target;
                verseActivity.startActivity(new Intent(verseActivity, RevisedStandardProgressActivity.class));
                return;
            default:
                // kind 5: DailyReadingsMainActivity's season button opens the year's Sunday readings.
                DailyReadingsMainActivity readings = (DailyReadingsMainActivity) this.target;
                readings.startActivity(new Intent(readings, SundayReadingsActivity.class));
                return;
        }
    }
}
