package app.bible.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Context activity = this.activity;
        VerseAdapter verseAdapter = this.activity.verseAdapter;
        // Accepted range is 1 to 100 inclusive. A SeekBar allowed to reach 0 throws here.
        if (i < 1 || i > 100) {
            throw new IllegalArgumentException(androidx.activity.v_2.b("Font size must be between 1 and 100. Provided: ", i));
        }
        // Only an accepted value is stored.
        SharedPreferences.Editor edit = activity.getSharedPreferences("Setting", 0).edit();
        edit.putInt("fontSize", i);
        edit.apply();
        verseAdapter.fontSize = i;
        verseAdapter.notifyDataSetChanged();
    }

    public FontSizeSeekListener(RevisedStandardVerseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
