/*
 * Maps a tap in the song list to a url and hands it to the activity's playSong.
 */
package app.music;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.smart.cross9.song.MusicPlayerActivity;

public final class SongItemClickListener implements AdapterView.OnItemClickListener {

    public final MusicPlayerActivity activity;

    public SongItemClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions index the filtered list, which is why the bounds check uses filteredSongs.
        if (position >= 0 && position < activity.filteredSongs.size()) {
            String filename = activity.filteredSongs.get(position);
            // The entry is used as the file base name under a fixed archive path with ".mp3"
            // appended, with no escaping.
            String url = "https://ia601801.us.archive.org/12/items/MassOfJoyAndPeace/" + filename + ".mp3";
            activity.playSong(url, filename);
        } else {
            Log.w("MusicPlayerActivity", "Click event for invalid position: " + position);
        }
    }
}
