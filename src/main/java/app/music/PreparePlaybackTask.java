/*
 * Builds a new MediaPlayer for a url, stores it on the activity and begins preparing it
 * asynchronously. Playback then continues through PlayerPreparedListener, PlayerCompletionListener
 * and PlayerErrorListener. Failures during setup are logged and turned into main-thread tasks, and
 * each exception type gets its own task.
 */
package app.music;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.bible.callbacks.UiResultTask;
import app.bible.callbacks.UiUpdateTask;

import app.chapters.ActionRunnable;

import com.smart.cross9.song.MusicPlayerActivity;

import java.io.IOException;

public final class PreparePlaybackTask implements Runnable {

    public final MusicPlayerActivity activity;
    public final String url;
    public final String title;

    public PreparePlaybackTask(MusicPlayerActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public final void run() {
        try {
            // The new player replaces whatever activity.mediaPlayer held, and the listeners set
            // below act on this one.
            activity.mediaPlayer = new MediaPlayer();
            activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // setDataSource can throw each of the exceptions caught below, and any throw skips the
            // listener setup and prepareAsync.
            activity.mediaPlayer.setDataSource(activity.getApplicationContext(), Uri.parse(url));
            activity.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(activity, url, title));
            activity.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(activity));
            activity.mediaPlayer.setOnErrorListener(new PlayerErrorListener(activity, url));

            // Returns at once, and PlayerPreparedListener starts playback once preparation
            // finishes; errors during preparation arrive through PlayerErrorListener instead of
            // these catch blocks.
            activity.mediaPlayer.prepareAsync();

        } catch (IOException e) {
            Log.e("MusicPlayerActivity", "IOException during media preparation: " + e.getMessage(), e);
            // Every handler posts to the main looper, so activity UI work runs on the main thread
            // whichever thread runs this task.
            new Handler(Looper.getMainLooper()).post(new NetworkErrorTask(activity, e, url));
        } catch (IllegalArgumentException e) {
            Log.e("MusicPlayerActivity", "IllegalArgumentException during media preparation: " + e.getMessage(), e);
            // IllegalArgumentException and IllegalStateException are unchecked, so they must be
            // caught before the general Exception clause to reach their own handlers.
            new Handler(Looper.getMainLooper()).post(new UiUpdateTask(activity, url, 2));
        } catch (IllegalStateException e) {
            Log.e("MusicPlayerActivity", "IllegalStateException during media preparation: " + e.getMessage(), e);
            new Handler(Looper.getMainLooper()).post(new UiResultTask(2, activity, url));
        } catch (Exception e) {
            Log.e("MusicPlayerActivity", "Unexpected exception during media preparation: " + e.getMessage(), e);
            // Any other exception falls through to ActionRunnable mode 5.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(5, activity));
        }
    }
}
