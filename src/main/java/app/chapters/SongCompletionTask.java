/*
 * Runs once playback has ended. It calls resetPlayerState on the activity and then sets the
 * now-playing label to "Finished", so activity must still be the live player screen.
 */
package app.chapters;

import com.smart.cross9.song.MusicPlayerActivity;

/**
 * Kind 1, on the main looper after a song ends: the player is released and the controls reset.
 */
public final class SongCompletionTask implements Runnable {
    public final MusicPlayerActivity activity;
    public final int kind;

    public SongCompletionTask(MusicPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.resetPlayerState();
        activity.nowPlayingView.setText("Finished");
    }
}
