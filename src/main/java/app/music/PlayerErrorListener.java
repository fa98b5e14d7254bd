/*
 * MediaPlayer error callback that forwards the error codes and url to the activity through
 * PlayerErrorReportTask on the main thread.
 */
package app.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.smart.cross9.song.MusicPlayerActivity;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MusicPlayerActivity activity;
    public final String url;

    public PlayerErrorListener(MusicPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        new Handler(Looper.getMainLooper()).post(new PlayerErrorReportTask(activity, what, extra, url));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
