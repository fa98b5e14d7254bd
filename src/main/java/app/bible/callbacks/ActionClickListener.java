/*
 * Runs one of five click actions, chosen by mode and applied to target: dismiss a bottom-sheet
 * dialog, advance a verse screen by one chapter, submit the second answer button in a game,
 * enlarge reading text, or toggle music playback. Both values are fixed at construction, so each
 * instance always performs the same action. The listener keeps no state of its own; it reads and
 * writes the target's public fields directly.
 */
package app.bible.callbacks;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.chapters.ActionRunnable;
import app.readings.ui.ReadingSectionsAdapter;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.readings.ReadingMainActivity;
import com.smart.cross9.song.MusicPlayerActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One listener serves several screens, and mode picks the branch. target must match the type that
 * branch casts to: 0 a dialog, 1 VerseActivity, 2 BibleGamesActivity, 3 ReadingSectionsAdapter,
 * any other value MusicPlayerActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // A wrong target type for the mode throws ClassCastException here and in each
                // other branch.
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                dialog.dismiss();
                return;
            }
            case 1: {
                VerseActivity activity = (VerseActivity) target;
                // The chapter is read, bumped and written back before any loading starts, so the
                // tasks below see the new chapter. Example: versePosition 4 with totalChapters 10
                // becomes 5.
                int chapter = activity.versePosition;
                // versePosition never goes past totalChapters. At the last chapter a toast is
                // shown instead of advancing.
                if (chapter < activity.totalChapters) {
                    chapter++;
                    activity.versePosition = chapter;
                    // The ActionRunnable goes to the activity's loader executor and may still be
                    // running when reloadVerses is called on the click thread.
                    activity.loaderExecutor.execute(new ActionRunnable(2, activity));
                    activity.reloadVerses();
                } else {
                    Toast.makeText(activity, "You are at the last chapter of this book", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                BibleGamesActivity activity = (BibleGamesActivity) target;
                // Clicks are ignored while no game is running, so a finished game cannot be scored
                // again.
                if (activity.gameRunning) {
                    // The button's current label is sent as the chosen answer together with the
                    // button, so this listener belongs only to the second choice button.
                    activity.checkAnswer(activity.choiceButton2.getText().toString(), activity.choiceButton2);
                }
                return;
            }
            case 3: {
                // The ReadingSectionsAdapter's context must be a ReadingMainActivity.
                ReadingMainActivity activity = (ReadingMainActivity) ((ReadingSectionsAdapter) target).context;
                ReadingSectionsAdapter adapter = activity.readingAdapter;
                if (adapter != null) {
                    Float size = adapter.textSize;
                    // A text size that was never set counts as 16, so the first click gives 18 and
                    // the next gives 20. There is no upper limit.
                    float newSize = (size == null ? 16.0F : size) + 2.0F;
                    activity.readingAdapter.setTextSize(newSize);
                    activity.readingAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                MusicPlayerActivity activity = (MusicPlayerActivity) target;
                MediaPlayer player = activity.mediaPlayer;
                // With no player nothing happens and the button label stays as it is.
                if (player != null) {
                    if (player.isPlaying()) {
                        // The field is read again before the pause or the start, and a null value
                        // at that point also means no action.
                        MediaPlayer current = activity.mediaPlayer;
                        if (current != null) {
                            try {
                                if (current.isPlaying()) {
                                    activity.mediaPlayer.pause();
                                    // The label shows the action the next click will take. If
                                    // pause or start throws, the error is logged and the label is
                                    // left unchanged.
                                    activity.playPauseButton.setText("Play");
                                }
                            } catch (IllegalStateException e) {
                                Log.e("MusicPlayerActivity",
                                        "IllegalStateException when pausing media player: " + e.getMessage(), e);
                            } catch (Exception e) {
                                Log.e("MusicPlayerActivity",
                                        "Unexpected exception when pausing media player: " + e.getMessage(), e);
                            }
                        }
                    } else {
                        MediaPlayer current = activity.mediaPlayer;
                        if (current != null) {
                            try {
                                if (!current.isPlaying()) {
                                    activity.mediaPlayer.start();
                                    activity.playPauseButton.setText("Pause");
                                }
                            } catch (IllegalStateException e) {
                                Log.e("MusicPlayerActivity",
                                        "IllegalStateException when resuming media player: " + e.getMessage(), e);
                            } catch (Exception e) {
                                Log.e("MusicPlayerActivity",
                                        "Unexpected exception when resuming media player: " + e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        }
    }
}
