/*
 * Runs on the main thread after preparing a MediaPlayer fails with IOException. It logs the url
 * and cause, resets the player and shows a short error message.
 */
package app.music;

import android.util.Log;

import com.smart.cross9.song.MusicPlayerActivity;

import java.io.IOException;

public final class NetworkErrorTask implements Runnable {
    public final MusicPlayerActivity activity;
    public final IOException exception;
    public final String url;

    public NetworkErrorTask(MusicPlayerActivity activity, IOException exception, String url) {
        this.activity = activity;
        this.exception = exception;
        this.url = url;
    }

    @Override
    public final void run() {
        Log.e("MusicPlayerActivity", "Network error playing " + url + ": " + exception.getMessage(), exception);
        // The player state is reset before the error is shown, so the screen no longer shows a
        // loading state.
        activity.resetPlayerState();
        activity.showError("Network error: Could not load audio.");
    }
}
