/*
 * Applies the font-size seek bar to the verse list. Each accepted value is saved under "fontSize"
 * in the "Setting" preferences, copied into the activity's VerseAdapter, and every row is rebound
 * to show it.
 */
package app.bible.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VerseAdapter verseAdapter = this.activity.verseAdapter;
        // The accepted range is 1 to 100 inclusive, so a progress of 0 throws from inside the seek
        // bar callback instead of being clamped.
        if (progress < 1 || progress > 100) {
            throw new IllegalArgumentException(androidx.activity.ListenerHelpers.appendNumber("Font size must be between 1 and 100. Provided: ", progress));
        }
        // Only an accepted value is stored.
        SharedPreferences.Editor edit = activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit();
        edit.putInt("fontSize", progress);
        // apply() writes asynchronously, so the new size is used on screen at once even before the
        // preference reaches disk.
        edit.apply();
        verseAdapter.fontSize = progress;
        // A full rebind is needed because font size affects every visible row, not one item.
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
