package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.readings.DailyReadingsMainActivity;
import com.smart.cross9.readings.SundayReadingsActivity;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;

// Runs one of the app's tasks, chosen by k, against the object in l.
public final class OpenScreenClickListener implements View.OnClickListener {
    public final int k;
    public final Object l;

    public OpenScreenClickListener(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.k) {
            case 3:
                // The RSV reader's completion button opens the progress list.
                RevisedStandardVerseActivity verseActivity = (RevisedStandardVerseActivity) this.l;
                verseActivity.startActivity(new Intent(verseActivity, RevisedStandardProgressActivity.class));
                return;
            default:
                // kind 5: DailyReadingsMainActivity's season button opens the year's Sunday readings.
                DailyReadingsMainActivity readings = (DailyReadingsMainActivity) this.l;
                readings.startActivity(new Intent(readings, SundayReadingsActivity.class));
                return;
        }
    }
}
