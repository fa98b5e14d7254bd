/*
 * Reacts to the favorite switch on the reading detail screen. Checking it inserts the activity's
 * readingId into the favorites table; unchecking it calls ReadingsDatabaseHelper.removeFavorite.
 * Either way a short toast follows.
 */
package app.readings.ui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.smart.cross9.readings.DetailReadingActivity;

public final class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailReadingActivity activity;

    public FavoriteToggleListener(DetailReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DetailReadingActivity activity = this.activity;
        String message;
        if (isChecked) {
            int readingId = activity.readingId;
            SQLiteDatabase database = ReadingsDatabaseHelper.getDatabase();
            try {
                // INSERT OR IGNORE makes re-checking an id that is already a favorite leave a
                // single row and raise no error.
                database.execSQL("INSERT OR IGNORE INTO favorites (id) VALUES (?);",
                        new Object[]{Integer.valueOf(readingId)});
            } catch (Exception e) {
                // The exception is only logged, so control still reaches the "Added to favorites"
                // toast below.
                Log.e("TAG", "Error adding favorite: " + e.getMessage());
            }
            message = "Added to favorites";
        } else {
            int readingId = activity.readingId;
            ReadingsDatabaseHelper.removeFavorite(readingId);
            message = "Removed from favorites";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
