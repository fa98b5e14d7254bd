/*
 * Main-thread Runnable that passes a MediaPlayer error to the activity's reportPlayerError.
 */
package app.music;

import com.smart.cross9.song.MusicPlayerActivity;

public final class PlayerErrorReportTask implements Runnable {
    public final MusicPlayerActivity activity;
    public final int what;
    public final int extra;
    /**
     * PlayerErrorListener fills this with the song url, not with message text.
     */
    public final String message;

    public PlayerErrorReportTask(MusicPlayerActivity activity, int what, int extra, String message) {
        this.activity = activity;
        this.what = what;
        this.extra = extra;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.reportPlayerError(what, extra, message);
    }
}
