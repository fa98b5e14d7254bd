/*
 * MediaPlayer prepared callback. It posts StartPlaybackTask to the main thread, and that task
 * updates the controls and starts the song.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.song.MusicPlayerActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayerActivity activity;
    public final String title;
    public final String url;

    public PlayerPreparedListener(MusicPlayerActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The prepared player instance is passed along, so start is called on the player that
        // finished preparing.
        new Handler(Looper.getMainLooper()).post(new StartPlaybackTask(activity, url, title, mp));
    }
}
