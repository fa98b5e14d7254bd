package app.readings.ui;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.readings.DetailReadingActivity;
import com.smart.cross9.readings.FavoritesAdapter;

public final class ReadingOpenListener implements View.OnClickListener {
    public final FavoritesAdapter screen;
    public final ReadingContent reading;

    public ReadingOpenListener(FavoritesAdapter screen, ReadingContent reading) {
        this.screen = screen;
        this.reading = reading;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter screen = this.screen;
        ReadingContent reading = this.reading;
        // No new-task flag is set, so screen.context has to be an Activity context for
        // startActivity.
        Intent intent = new Intent(screen.context, DetailReadingActivity.class);
        // The "reading_id" key has to match the one the detail screen reads.
        intent.putExtra("reading_id", reading.id);
        screen.context.startActivity(intent);
    }
}
