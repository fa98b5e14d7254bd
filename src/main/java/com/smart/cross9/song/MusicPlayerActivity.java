/*
 * Holds the hymn lists, the single MediaPlayer and the controls for the helper classes wired up in
 * onCreate. The adapter, the search watcher and the click listeners all receive this activity and
 * work through its public fields and methods. playSong releases the old player, shows a loading
 * state and hands preparation to one background thread. Errors come back through
 * reportPlayerError, and resetPlayerState returns everything to the no-song state.
 */
package com.smart.cross9.song;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bible.callbacks.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.UiTaskRunnable;
import app.music.PreparePlaybackTask;
import app.music.SongArrayAdapter;
import app.music.SongFilterWatcher;
import app.music.SongItemClickListener;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The hymn list, filtered by the search box; a tap streams the hymn with MediaPlayer. Play/Pause
 * toggles the playing song and Stop ends it.
 */
public class MusicPlayerActivity extends AppCompatActivity {

    /**
     * Null whenever no song is loaded; in this class only releasePlayer clears it.
     */
    public MediaPlayer mediaPlayer;
    public Button playPauseButton;
    public Button stopButton;
    public TextView nowPlayingView;
    public ProgressBar progressBar;
    /**
     * Every hymn from the songs resource. The adapter shows filteredSongs, a separate list that
     * starts as a full copy of this one.
     */
    public String[] allSongs;
    public ArrayList<String> filteredSongs;
    public SongArrayAdapter songAdapter;
    /**
     * A single thread, so preparation tasks run one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        setTitle("Audio Hymns");

        playPauseButton = findViewById(R.id.play_pause_button);
        stopButton = findViewById(R.id.stop_button);
        nowPlayingView = findViewById(R.id.now_playing);
        progressBar = findViewById(R.id.loading_progress);

        allSongs = getResources().getStringArray(R.array.songs);
        filteredSongs = new ArrayList<>(Arrays.asList(allSongs));
        songAdapter = new SongArrayAdapter(this, this, filteredSongs);
        ListView songList = findViewById(R.id.song_list);
        songList.setAdapter(songAdapter);
        songList.setOnItemClickListener(new SongItemClickListener(this));

        EditText searchBox = findViewById(R.id.search_box);
        searchBox.addTextChangedListener(new SongFilterWatcher(this));
        playPauseButton.setOnClickListener(new ActionClickListener(4, this));
        stopButton.setOnClickListener(new ButtonClickListener(5, this));
        // Both controls start disabled and stay so until a song is ready.
        resetPlayerState();
    }

    /**
     * Drops the current song and prepares the new one off the UI thread.
     */
    public final void playSong(String url, String title) {
        // Releasing first means a song that is still playing stops before the next one loads.
        releasePlayer();
        nowPlayingView.setText("Loading: " + title);
        progressBar.setVisibility(View.VISIBLE);
        // The controls are off while loading, so they cannot act on a player that does not exist
        // yet.
        playPauseButton.setEnabled(false);
        stopButton.setEnabled(false);
        executor.execute(new PreparePlaybackTask(this, url, title));
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // Released and nulled together, so a second call finds nothing and does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * No song: the player is released and the controls are off.
     */
    public final void resetPlayerState() {
        // Works with or without a current player, because releasePlayer checks for null.
        releasePlayer();
        progressBar.setVisibility(View.GONE);
        playPauseButton.setText("Play");
        playPauseButton.setEnabled(false);
        stopButton.setEnabled(false);
        nowPlayingView.setText("Select a hymn");
    }

    public final void showError(String message) {
        // Goes through runOnUiThread, so it can be called from the preparation thread.
        runOnUiThread(new UiTaskRunnable(1, this, message));
    }

    public final void showMessage(String message) {
        // Unlike showError, this builds the toast directly, so it has to be called on the UI
        // thread.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The player could not prepare or play the song at url; what and extra are MediaPlayer's
     * codes, -1 when the failure came before the player.
     */
    public final void reportPlayerError(int what, int extra, String url) {
        // When the failure came before the player, what and extra are both -1, and the user sees
        // "Error playing the hymn (-1, -1)".
        Log.e("MusicPlayerActivity", "Player error " + what + "/" + extra + " for " + url);
        // The reset runs before the message, so the controls are already off when the error
        // appears.
        resetPlayerState();
        showError("Error playing the hymn (" + what + ", " + extra + ")");
    }

    /**
     * Stop: ends the song.
     */
    public final void onControlClicked() {
        if (mediaPlayer != null) {
            try {
                // MediaPlayer throws IllegalStateException when stop is not allowed in its current
                // state; the error is logged and the reset below still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.e("MusicPlayerActivity", "Error stopping the player", e);
            }
        }
        resetPlayerState();
        showMessage("Stopped");
    }

    @Override
    public void onDestroy() {
        // The player is released before the executor stops. shutdown still runs a task already
        // queued but takes no new ones.
        releasePlayer();
        executor.shutdown();
        super.onDestroy();
    }
}
