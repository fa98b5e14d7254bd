/*
 * Applies the line-height seek bar to the verse list. Each accepted value is saved under
 * "lineHeight" in the "Setting" preferences, copied into the activity's VerseAdapter, and every
 * row is rebound so spacing changes at once.
 */
package app.bible.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class LineHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VerseAdapter verseAdapter = this.activity.verseAdapter;
        // Unlike font size, 0 is accepted here, so the range is 0 to 100 inclusive; anything
        // outside it throws from the seek bar callback.
        if (progress < 0 || progress > 100) {
            throw new IllegalArgumentException(androidx.activity.ListenerHelpers.appendNumber("Line height must be a non-negative value and less than or equal to 100. Provided: ", progress));
        }
        // Only an accepted value is stored.
        SharedPreferences.Editor edit = activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit();
        edit.putInt("lineHeight", progress);
        edit.apply();
        verseAdapter.lineHeight = progress;
        // A full rebind is needed because spacing applies to every row.
        verseAdapter.notifyDataSetChanged();
    }

    public LineHeightSeekListener(RevisedStandardVerseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
