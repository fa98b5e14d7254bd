/*
 * Opens DetailReadingActivity for a reading in the favorites list, sending its id as the
 * "reading_id" extra. The context comes from the FavoritesAdapter. Unlike the readings-list
 * listeners, this one catches nothing, so a failed start propagates.
 */
package app.readings.ui;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.readings.DetailReadingActivity;
import com.smart.cross9.readings.FavoritesAdapter;

public final class ReadingOpenListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final ReadingContent reading;

    public ReadingOpenListener(FavoritesAdapter adapter, ReadingContent reading) {
        this.adapter = adapter;
        this.reading = reading;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        ReadingContent reading = this.reading;
        // No new-task flag is set, so adapter.context has to be an Activity context for
        // startActivity.
        Intent intent = new Intent(adapter.context, DetailReadingActivity.class);
        intent.putExtra("reading_id", reading.id);
        adapter.context.startActivity(intent);
    }
}
