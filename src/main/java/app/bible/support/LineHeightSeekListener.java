package app.bible.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class LineHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Context activity = this.activity;
        VerseAdapter verseAdapter = this.activity.verseAdapter;
        // Accepted range is 0 to 100 inclusive. Unlike font size, 0 is allowed.
        if (i < 0 || i > 100) {
            throw new IllegalArgumentException(androidx.activity.v_2.b("Line height must be a non-negative value and less than or equal to 100. Provided: ", i));
        }
        // Only an accepted value is stored.
        SharedPreferences.Editor edit = activity.getSharedPreferences("Setting", 0).edit();
        edit.putInt("lineHeight", i);
        edit.apply();
        verseAdapter.lineHeight = i;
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
