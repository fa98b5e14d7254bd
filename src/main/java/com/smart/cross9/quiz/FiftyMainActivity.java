/*
 * Runs a timed four-choice quiz over QuestionBank: showQuestion fills the question and choices for
 * questionNumber, records correctAnswer, advances the counter and restarts the QuizCountDownTimer.
 * A choice tap goes to checkAnswer, which either scores it or calls markWrong, then posts the next
 * showQuestion two seconds later on the shared handler, while the next button calls showQuestion
 * directly. isPlaying, cleared on back, makes later showQuestion calls do nothing. The three sound
 * players are created in onResume and released on stop, back and destroy, and mute state is
 * switched through the sound icons and AudioManager.
 */
package com.smart.cross9.quiz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.smart.cross9.R;

import countdown.QuizCountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import questions.QuestionBank;
import app.compat.ResourceCompat;

public class FiftyMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Text of the right choice for the question on screen; set by showQuestion before the counter
     * advances and compared with the tapped button's text.
     */
    public String correctAnswer;
    public ImageView offSound, onSound;
    public TextView currentQuestionTextView;
    public AppCompatButton choice1Button, choice2Button, choice3Button, choice4Button, wrongAnswerButton;
    public CountDownTimer countDownTimer;
    public EditText currentScoreEditText, checkAnswerTextView;
    public AppCompatButton nextButton;
    public TextView countDownTimerTextView, questionNumberTextView;
    public int currentScore = 0;
    /**
     * Index of the next question to show, not of the one on screen; showQuestion reads it and then
     * adds one modulo the question count.
     */
    public int questionNumber = 0;
    /**
     * Mirrored into the text of wrongAnswerButton, which is what gets passed on as the wrong
     * score.
     */
    public int wrongAnswerCount = 0;
    public SeekBar timerProgressBar;
    public AudioManager audioManager;
    /**
     * Created on the main thread, so posted showQuestion calls run there; shared by checkAnswer,
     * showQuestion, back and onDestroy.
     */
    public Handler handler = new Handler();
    // MediaPlayer Objects
    public MediaPlayer timerSound, applauseSound, errorSound;
    /**
     * Cleared on back so that a delayed showQuestion still queued returns without touching the
     * views.
     */
    public boolean isPlaying = true;
    public final QuestionBank quizQuestions = new QuestionBank();

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    public void onClick(View view) {
        // Only the sound icons, the score field and the timer text reach this method; offSound
        // unmutes and the other three mute.
        switch (view.getId()) {
            case R.id.offSound:
                onSound.setVisibility(View.VISIBLE);
                offSound.setVisibility(View.GONE);
                audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND);
                break;
            case R.id.onSound:
            case R.id.score:
            case R.id.countDownTimerText:
                muteSound();
                break;
        }
    }

    public final void checkAnswer(AppCompatButton selectedButton) {
        // Exact, case-sensitive match of the button text against correctAnswer; markWrong's search
        // for the right button ignores case instead.
        if (selectedButton.getText().toString().equals(correctAnswer)) {
            currentScore++;
            // The score field's text doubles as the correct score later passed to the results
            // screen.
            currentScoreEditText.setText(String.format("%d", currentScore));
            checkAnswerTextView.setText("✔ Correct");
            checkAnswerTextView.setTextColor(ResourceCompat.Colors.getColor(this, R.color.green));
            if (applauseSound != null) {
                applauseSound.start();
            }
            selectedButton.setBackgroundResource(R.drawable.correct);

            choice1Button.setEnabled(false);
            choice2Button.setEnabled(false);
            choice3Button.setEnabled(false);
            choice4Button.setEnabled(false);

            // Posted on handler, so showQuestion (next), back and onDestroy drop it.
            handler.postDelayed(this::showQuestion, 2000);
        } else {
            markWrong();
            handler.postDelayed(this::showQuestion, 2000);
        }


    }

    /**
     * Counts the shown question as wrong, marks the right choice and disables the choices. A wrong
     * tap and QuizCountDownTimer's timeout both end here.
     */
    public final void markWrong() {
        checkAnswerTextView.setText("❌ Wrong");
        checkAnswerTextView.setTextColor(ResourceCompat.Colors.getColor(this, R.color.red_no));
        wrongAnswerCount++;
        wrongAnswerButton.setText(String.valueOf(wrongAnswerCount));
        if (errorSound != null) {
            errorSound.start();
        }
        // Minus one because showQuestion has already moved questionNumber past the shown question:
        // while index 4 is on screen the counter holds 5, so this reads answer 4.
        correctAnswer = quizQuestions.getCorrectAnswer((questionNumber - 1));

        AppCompatButton[] buttons = {choice1Button, choice2Button, choice3Button, choice4Button};
        for (AppCompatButton button : buttons) {
            // Every choice gets the wrong background first; the loop below then repaints the first
            // one whose text matches correctAnswer.
            button.setBackgroundResource(R.drawable.wrongshandler);
        }

        for (AppCompatButton button : buttons) {
            if (button.getText().toString().equalsIgnoreCase(correctAnswer)) {
                button.setBackgroundResource(R.drawable.correct);
                break;
            }
        }

        choice1Button.setEnabled(false);
        choice2Button.setEnabled(false);
        choice3Button.setEnabled(false);
        choice4Button.setEnabled(false);
    }

    public final void showQuestion() {
        if (!isPlaying) {
            return;
        }
        // A question shown through next drops the one still pending from an answer or a timeout.
        handler.removeCallbacksAndMessages(null);
        // Reads the question and its four choices at index questionNumber; each entry of choices
        // needs at least four strings.
        currentQuestionTextView.setText(quizQuestions.questions[questionNumber]);
        choice1Button.setText(quizQuestions.choices[questionNumber][0]);
        choice2Button.setText(quizQuestions.choices[questionNumber][1]);
        choice3Button.setText(quizQuestions.choices[questionNumber][2]);
        choice4Button.setText(quizQuestions.choices[questionNumber][3]);

        // Clears the colors left by markWrong or a correct answer before the new question can be
        // answered.
        choice1Button.setBackgroundResource(R.drawable.timer);
        choice2Button.setBackgroundResource(R.drawable.timer);
        choice3Button.setBackgroundResource(R.drawable.timer);
        choice4Button.setBackgroundResource(R.drawable.timer);

        choice1Button.setEnabled(true);
        choice2Button.setEnabled(true);
        choice3Button.setEnabled(true);
        choice4Button.setEnabled(true);
        checkAnswerTextView.setText("Status");
        Animation fromMiddle = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fromMiddle.reset();
        choice1Button.clearAnimation();
        choice2Button.clearAnimation();
        choice3Button.clearAnimation();
        choice4Button.clearAnimation();

        choice1Button.startAnimation(fromMiddle);
        choice2Button.startAnimation(fromMiddle);
        choice3Button.startAnimation(fromMiddle);
        choice4Button.startAnimation(fromMiddle);

        Animation fromTop = AnimationUtils.loadAnimation(this, R.anim.down_from_top);
        fromTop.reset();
        currentQuestionTextView.clearAnimation();
        currentQuestionTextView.startAnimation(fromTop);
        checkAnswerTextView.clearAnimation();
        // The same animation object runs on the four buttons and the status text, so they move in
        // step.
        checkAnswerTextView.startAnimation(fromMiddle);
        // Recorded before the counter moves on, so correctAnswer matches the question now shown.
        correctAnswer = quizQuestions.getCorrectAnswer(questionNumber);
        // Wraps to 0 after the last question, so play continues from the first one; with 50
        // questions, showing index 49 sets the counter to 0.
        questionNumber = (questionNumber + 1) % quizQuestions.questions.length;
        // Shows the 1-based position of the shown question: after index 0 is shown the label reads
        // "1 Of 50".
        questionNumberTextView.setText(questionNumber + " Of 50");
        // Restarted for every question, including ones reached through next; cancelled first so
        // only one countdown runs.
        countDownTimer.cancel();
        countDownTimer.start();
        // Builds the results hand-off: questions and answers 0 through 50 are copied into arrays
        // and sent to ResultFiftyMainActivity with the correct and wrong counts read back from
        // their views.
        if (questionNumber == 51) {
            List<String> questionsList = new ArrayList<>();
            List<String> answersList = new ArrayList<>();


            for (int i = 0; i <= 50; i++) {
                questionsList.add(quizQuestions.questions[i]);
                answersList.add(quizQuestions.getCorrectAnswer(i));
            }
            String[] questionsArray = questionsList.toArray(new String[0]);
            String[] answersArray = answersList.toArray(new String[0]);

            Intent resultIntent = new Intent(FiftyMainActivity.this, ResultFiftyMainActivity.class);
            resultIntent.putExtra("questionsArray", questionsArray);
            resultIntent.putExtra("answerArray", answersArray);
            String correctText = currentScoreEditText.getText().toString().trim();
            // The results screen opens only when the score field has text.
            if (!correctText.isEmpty()) {
                resultIntent.putExtra("correctScore", correctText);
                String wrongText = wrongAnswerButton.getText().toString().trim();
                resultIntent.putExtra("wrongScore", wrongText);
                startActivity(resultIntent);
                this.finish();
                isPlaying = true;
            }
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void muteSound() {
        onSound.setVisibility(View.GONE);
        offSound.setVisibility(View.VISIBLE);
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_PLAY_SOUND);
    }

    // Stops and releases the timer sound
    public final void stopTickSound() {
        // Setting the field to null after release lets the next call skip it, so onStop,
        // onDestroy, back and onResume can each call this in any order.
        if (timerSound != null) {
            if (timerSound.isPlaying()) {
                timerSound.stop();
            }
            timerSound.release();
            timerSound = null;
        }
    }

    /**
     * Same release pattern for the applause player.
     */
    public final void stopClapSound() {
        if (applauseSound != null) {
            if (applauseSound.isPlaying()) {
                applauseSound.stop();
            }
            applauseSound.release();
            applauseSound = null;
        }
    }

    /**
     * Same release pattern for the error player.
     */
    public final void stopWrongSound() {
        if (errorSound != null) {
            if (errorSound.isPlaying()) {
                errorSound.stop();
            }
            errorSound.release();
            errorSound = null;
        }
    }

    // Handle back button press
    @Override
    public final void onBackPressed() {
        // Set first so that any showQuestion still reached returns at once.
        isPlaying = false;
        stopTickSound();
        stopClapSound();
        stopWrongSound();
        handler.removeMessages(0);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_twenty_main);
        // Initialize UI Components
        currentScoreEditText = findViewById(R.id.score);
        currentQuestionTextView = findViewById(R.id.question);
        choice1Button = findViewById(R.id.choice1);
        choice2Button = findViewById(R.id.choice2);
        choice3Button = findViewById(R.id.choice3);
        choice4Button = findViewById(R.id.choice4);
        wrongAnswerButton = findViewById(R.id.wrongAnswer);
        onSound = findViewById(R.id.onSound);
        offSound = findViewById(R.id.offSound);
        countDownTimerTextView = findViewById(R.id.countDownTimerText);
        countDownTimerTextView.setOnClickListener(this);
        audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        setTitle("Bible Quiz");
        // A view holds one click listener, so these are replaced below by the checkAnswer lambdas;
        // choice 1 is registered only there.
        choice2Button.setOnClickListener(this);
        choice3Button.setOnClickListener(this);
        choice4Button.setOnClickListener(this);
        onSound.setOnClickListener(this);
        offSound.setOnClickListener(this);


        LinearLayout parentLayout = findViewById(R.id.parents);

        // Loading the animation
        Animation fromTop = AnimationUtils.loadAnimation(this, R.anim.down_from_top);

        nextButton = findViewById(R.id.next);
        checkAnswerTextView = findViewById(R.id.checkAnswer);
        questionNumberTextView = findViewById(R.id.questionNumber);
        muteSound();

        // Applying the animation
        parentLayout.startAnimation(fromTop);
        // Jumps straight to the next question; showQuestion drops any pending delayed call, so
        // skipping does not show two questions in a row.
        nextButton.setOnClickListener(v -> showQuestion());

        // These replace the listeners set above for choices 2 to 4, so choice taps go to
        // checkAnswer rather than onClick.
        choice1Button.setOnClickListener(v -> checkAnswer(choice1Button));
        choice2Button.setOnClickListener(v -> checkAnswer(choice2Button));
        choice3Button.setOnClickListener(v -> checkAnswer(choice3Button));
        choice4Button.setOnClickListener(v -> checkAnswer(choice4Button));

        timerProgressBar = findViewById(R.id.seekBar);
        timerProgressBar.setProgress(timerProgressBar.getMax());
        // A 31000 ms countdown; showQuestion below cancels and restarts it at once.
        countDownTimer = new QuizCountDownTimer(FiftyMainActivity.this, 31000, countDownTimerTextView).start();
        showQuestion();
    }

    @Override
    public final void onDestroy() {
        // Sounds are freed, pending showQuestion calls dropped and the countdown cancelled, so
        // nothing fires on a destroyed screen.
        super.onDestroy();
        stopTickSound();
        stopClapSound();
        stopWrongSound();
        handler.removeCallbacksAndMessages(null);
        countDownTimer.cancel();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the activity and stops further questions, then still hands the key to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            isPlaying = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recreated on every resume because onStop releases them; a resume without a stop
        // releases the old ones first. MediaPlayer.create can return null, which is why play
        // calls check for null.
        stopTickSound();
        stopClapSound();
        stopWrongSound();
        timerSound = MediaPlayer.create(this, R.raw.down3);
        applauseSound = MediaPlayer.create(this, R.raw.clap);
        errorSound = MediaPlayer.create(this, R.raw.wrong1);
    }

    @Override
    public final void onStop() {
        // Releases all three players when the screen is no longer visible; onResume creates them
        // again.
        super.onStop();
        stopTickSound();
        stopClapSound();
        stopWrongSound();
    }
}
