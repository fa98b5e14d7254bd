/*
 * Keeps PrayerAdapter's rows and recycling, changing only which listener the Amen button gets.
 */
package app.adapters;

import android.content.Context;
import android.widget.Button;

import app.listeners.MultiActionClickListener;

import java.util.List;

/**
 * Rows of verse text, each with an Amen button that answers with a short blessing.
 */
public final class DailyVerseAdapter extends PrayerAdapter {

    public DailyVerseAdapter(Context context, List<String> verses) {
        super(context, verses);
    }

    @Override
    public void bindAmenButton(Button button) {
        // PrayerAdapter.getView calls this only for newly inflated rows.
        button.setOnClickListener(new MultiActionClickListener(3, new AmenButtonHolder(button)));
    }
}
