/*
 * Removes a reading from the favorites screen. It deletes the reading's row through
 * ReadingsDatabaseHelper.removeFavorite, then has FavoritesActivity reload its list, then shows a
 * toast.
 */
package app.readings.ui;

import android.view.View;
import android.widget.Toast;

import com.smart.cross9.readings.FavoritesActivity;
import com.smart.cross9.readings.FavoritesAdapter;

public final class RemoveFavoriteListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final ReadingContent reading;

    public RemoveFavoriteListener(FavoritesAdapter adapter, ReadingContent reading) {
        this.adapter = adapter;
        this.reading = reading;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        ReadingContent reading = this.reading;
        int readingId = reading.id;
        // Requires adapter.favoriteListener to be a FavoritesActivity; any other object fails this
        // cast with a ClassCastException.
        FavoritesActivity activity = (FavoritesActivity) adapter.favoriteListener;
        ReadingsDatabaseHelper.removeFavorite(readingId);
        // Reloading after the delete is what drops the removed card from the visible list.
        activity.loadFavorites();
        Toast.makeText(activity, "Removed from favorites", Toast.LENGTH_SHORT).show();
    }
}
