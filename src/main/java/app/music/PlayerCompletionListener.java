/*
 * MediaPlayer completion callback that hands the end of a song to SongCompletionTask on the main
 * thread.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.chapters.SongCompletionTask;

import com.smart.cross9.song.MusicPlayerActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayerActivity activity;

    public PlayerCompletionListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The post moves activity work onto the main looper's thread, and mode 1 selects the
        // song-finished branch of SongCompletionTask.
        new Handler(Looper.getMainLooper()).post(new SongCompletionTask(activity, 1));
    }
}
