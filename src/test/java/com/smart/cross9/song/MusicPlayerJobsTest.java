/*
 * Robolectric tests for the hymn player: a filterable list of six hymns, a MediaPlayer that
 * prepares a stream on the activity's executor, and pause, play and stop controls. Before the
 * screen opens, ShadowMediaPlayer is told how each hymn's data source behaves: a duration, an
 * error scheduled at an offset, or an exception thrown from setDataSource. The main looper is then
 * advanced so playback reaches that point. Checks read the now-playing label, toasts, the stop
 * button and the player's state.
 */
package com.smart.cross9.song;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.daily.DailyTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerJobsTest {
    /** The stream of the hymn, as Robolectric's player knows it. */
    private static DataSource hymn(String name) {
        // The URI must match the one the activity builds for the hymn name, or the shadow has no
        // media info for that stream.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://ia601801.us.archive.org/12/items/MassOfJoyAndPeace/" + name + ".mp3"));
    }

    /** Taps the hymn's row and lets the player prepare it. */
    private static void play(MusicPlayerActivity player, String name) throws Exception {
        DailyTiles.tapRow(player.findViewById(R.id.song_list), name);
        // Preparation runs on the executor, so it is drained before the player is checked.
        Screens.drain(player.executor);
    }

    private static void playFor(long millis) {
        // Advances the main looper's clock, which moves ShadowMediaPlayer's playback position and
        // fires its scheduled events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void filterPlayPauseResumeAndStop() throws Exception {
        // A 60-second hymn that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(hymn("Agnus Dei"), new MediaInfo(60_000, 0));
        MusicPlayerActivity player = DailyTiles.open("Audio Hymns", MusicPlayerActivity.class);
        ListView songs = player.findViewById(R.id.song_list);
        assertEquals(6, songs.getAdapter().getCount());
        ((EditText) player.findViewById(R.id.search_box)).setText("ag");
        Screens.idle();
        assertEquals(Collections.singletonList("Agnus Dei"), Screens.texts(songs));

        play(player, "Agnus Dei");
        assertEquals("Playing: Agnus Dei", player.nowPlayingView.getText().toString());
        MediaPlayer media = player.mediaPlayer;
        assertTrue(media.isPlaying());
        Screens.clickText(player, "Pause");
        assertFalse(media.isPlaying());
        Screens.clickText(player, "Play");
        assertTrue(media.isPlaying());
        // Stop releases the player, leaving it in END, and resets the label.
        Screens.clickText(player, "Stop");
        assertEquals("Stopped", Screens.lastToast());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        assertEquals("Select a hymn", player.nowPlayingView.getText().toString());
    }

    @Test
    public void networkAndPlayerErrorsAndTheSongsEnd() throws Exception {
        // An IOException from setDataSource is reported as a network error, while an
        // IllegalStateException falls through to the generic message with codes -1, -1.
        ShadowMediaPlayer.addException(hymn("Kyrie"), new IOException("offline"));
        ShadowMediaPlayer.addException(hymn("Sanctus"), new IllegalStateException("busy"));
        MediaInfo broken = new MediaInfo(60_000, 0);
        // Gloria fails one second in with what 1 and extra -1004; Alleluia lasts two seconds, so
        // it reaches completion.
        broken.scheduleErrorAtOffset(1_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(hymn("Gloria"), broken);
        ShadowMediaPlayer.addMediaInfo(hymn("Alleluia"), new MediaInfo(2_000, 0));
        MusicPlayerActivity player = DailyTiles.open("Audio Hymns", MusicPlayerActivity.class);

        play(player, "Kyrie");
        assertEquals("Network error: Could not load audio.", Screens.lastToast());
        assertEquals("Select a hymn", player.nowPlayingView.getText().toString());
        play(player, "Sanctus");
        assertEquals("Error playing the hymn (-1, -1)", Screens.lastToast());
        play(player, "Gloria");
        playFor(1_000);
        assertEquals("Error playing the hymn (1, -1004)", Screens.lastToast());
        // A playback error leaves the stop button disabled.
        assertFalse(player.stopButton.isEnabled());
        play(player, "Alleluia");
        // Two seconds of looper time reach the hymn's end, and the label then reads Finished.
        playFor(2_000);
        assertEquals("Finished", player.nowPlayingView.getText().toString());
    }
}
