/*
 * Text watcher that refilters the song list on each keystroke. It rebuilds activity.filteredSongs
 * in place from activity.allSongs and then notifies songAdapter to redraw. Only onTextChanged does
 * work; the other two callbacks are empty.
 */
package app.music;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.smart.cross9.song.MusicPlayerActivity;

import java.util.Arrays;
import java.util.Locale;

public final class SongFilterWatcher implements TextWatcher {

    public final MusicPlayerActivity activity;

    public SongFilterWatcher(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence becomes "", which takes the show-all branch.
        String query = (s != null) ? s.toString().toLowerCase(Locale.getDefault()) : "";

        // Until both the list and the adapter exist, typing is ignored and filteredSongs is left
        // untouched.
        if (activity.filteredSongs == null || activity.songAdapter == null) {
            Log.w("MusicPlayerActivity", "songList or adapter is null, cannot filter songs.");
            return;
        }

        // The list is cleared and refilled, not replaced, so any holder of this list object sees
        // the new contents.
        activity.filteredSongs.clear();

        // An empty query shows every song; otherwise keep case-insensitive matches
        if (query == null || query.trim().isEmpty()) {
            // allSongs is read without a null check here and in the loop, so it must be set before
            // typing starts.
            activity.filteredSongs.addAll(Arrays.asList(activity.allSongs));
        } else {
            for (String song : activity.allSongs) {
                // Both sides use the default locale, so "LORD" matches "Holy Lord"; the query is
                // not trimmed, so " lord" matches only titles containing a space before "lord";
                // null entries are skipped.
                if (song != null && song.toLowerCase(Locale.getDefault()).contains(query)) {
                    activity.filteredSongs.add(song);
                }
            }
        }

        try {
            // Failures while refreshing are logged and do not stop the watcher.
            activity.songAdapter.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Log.e("MusicPlayerActivity", "IllegalStateException when refreshing the list: " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e("MusicPlayerActivity", "Unexpected Exception when refreshing the list: " + e.getMessage(), e);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
