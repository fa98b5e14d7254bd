/*
 * Runs on the main thread once a MediaPlayer is prepared, turning the screen into its playing
 * state and starting playback.
 */
package app.music;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.smart.cross9.song.MusicPlayerActivity;

public final class StartPlaybackTask implements Runnable {

    public final MusicPlayerActivity activity;
    public final String title;
    public final MediaPlayer mediaPlayer;

    // url is accepted but not kept
    public StartPlaybackTask(MusicPlayerActivity activity, String url, String title, MediaPlayer mediaPlayer) {
        this.activity = activity;
        this.title = title;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        // If the activity is closing, both the UI updates and the start are skipped, so the player
        // stays prepared and unstarted.
        if (activity.isFinishing()) {
            Log.w("MusicPlayerActivity", "Activity is finishing, not starting playback.");
            return;
        }
        // The controls are switched to their playing state before start.
        activity.nowPlayingView.setText("Playing: " + title);
        activity.playPauseButton.setEnabled(true);
        activity.playPauseButton.setText("Pause");
        activity.stopButton.setEnabled(true);
        // Hides the loading indicator now that preparation has finished.
        activity.progressBar.setVisibility(View.GONE);
        mediaPlayer.start();
    }
}
