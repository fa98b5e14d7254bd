/*
 * Dialog button listener that plays the song whose url and title were captured at construction.
 */
package app.music;

import android.content.DialogInterface;

import com.smart.cross9.song.MusicPlayerActivity;

public final class PlaySongConfirmListener implements DialogInterface.OnClickListener {
    public final MusicPlayerActivity activity;
    public final String url;
    public final String title;

    public PlaySongConfirmListener(MusicPlayerActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the which value are ignored, so any button wired to this listener starts
        // playback.
        activity.playSong(url, title);
    }
}
