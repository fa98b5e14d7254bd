/*
 * Reads and drives the quiz screen through FiftyMainActivity's public fields: its play flag, first
 * choice button, progress bar, tick sound and handler. Every callback first checks that the
 * question is still open. A timer left running after an answer, or after the screen is left,
 * therefore does no work.
 */
package countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.callbacks.ChapterCompleteTask;

import com.smart.cross9.quiz.FiftyMainActivity;

/**
 * The per-question countdown of the quiz. Each tick shows the seconds left, moves the timer bar
 * and plays the tick sound; at zero the question counts as wrong, the right choice is marked and
 * the next question follows on the activity's handler. It stops itself once play has stopped, the
 * screen is finishing, or an answer is pending (choices disabled); showQuestion starts it again.
 */
public final class QuizCountDownTimer extends CountDownTimer {
    public final FiftyMainActivity activity;
    /**
     * Kept to scale the progress bar against the full duration.
     */
    public final long millisInFuture;
    public final TextView timerText;

    public QuizCountDownTimer(FiftyMainActivity activity, long millisInFuture, TextView timerText) {
        super(millisInFuture, 1000);
        this.activity = activity;
        this.millisInFuture = millisInFuture;
        this.timerText = timerText;
    }

    private boolean questionOpen() {
        // Only the first choice button is checked, as the sign that answers are still being taken.
        return activity.isPlaying && !activity.isFinishing() && activity.choice1Button.isEnabled();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (!questionOpen()) {
            // After cancel, no more ticks arrive and onFinish is not called for this run.
            cancel();
            return;
        }
        // Integer division rounds down, so 9,500 ms left shows 9.
        timerText.setText(String.valueOf(millisUntilFinished / 1000));
        // Example: a 10,000 ms timer on a bar with max 100 and 9,500 ms left gives 9,500 * 100 /
        // 10,000 = 95. The multiplication is done in long before the cast.
        activity.timerProgressBar.setProgress(
                (int) (millisUntilFinished * activity.timerProgressBar.getMax() / millisInFuture));
        // The sound starts only when it is not already playing, so a tick never restarts a clip
        // halfway through.
        if (activity.timerSound != null && !activity.timerSound.isPlaying()) {
            activity.timerSound.start();
        }
    }

    @Override
    public final void onFinish() {
        if (!questionOpen()) {
            return;
        }
        timerText.setText("0");
        activity.timerProgressBar.setProgress(0);
        activity.markWrong();
        // Posted on h, so back (removeMessages) and onDestroy drop it.
        activity.handler.postDelayed(new ChapterCompleteTask(activity, 0), 2000);
    }
}
