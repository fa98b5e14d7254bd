/*
 * Runs one quiz level by showing its questions one at a time. onCreate reads the saved level index
 * from "QuizPrefs" and falls back to 0 if the index is out of range. It then takes that
 * QuizLevel's question list from LevelRepository and shows the first question. showCurrentQuestion
 * is driven by currentIndex. Once the index passes the last question, it finishes with RESULT_OK,
 * the result that GameActivity's onActivityResult checks for. The submit, next and hint buttons
 * are each given to a listener object along with this activity. MobileAds is initialized with an
 * AdInitializedListener, and onBackPressed shows interstitialAd whenever that field is set.
 */
package com.smart.cross9.quiz;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.smart.cross9.R;

import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;

import levels.LevelRepository;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import quizdata.AdInitializedListener;
import quizdata.QuizLevel;
import quizdata.QuizQuestion;

import java.util.ArrayList;

public class GameDetailsActivity extends AppCompatActivity {
    public TextView questionView;
    public EditText answerInput;
    public TextView hintView;
    public Button submitButton, nextButton, hintButton;
    /**
     * The same list object held by the selected QuizLevel, assigned here without copying.
     */
    public ArrayList<QuizQuestion> questions;
    /**
     * Position in questions. A value equal to questions.size() means the level is complete.
     */
    public int currentIndex;

    public static final int DEFAULT_VALUE = 0;

    public InterstitialAd interstitialAd;

    /**
     * There are three outcomes. An index in range with a non-null entry shows that question. A
     * null entry shows a toast and finishes with no result set. An index past the end sets
     * RESULT_OK and finishes; with 5 questions, index 5 ends the level.
     */
    public final void showCurrentQuestion() {
        if (currentIndex < questions.size()) {
            QuizQuestion currentQuestion = questions.get(currentIndex);
            if (currentQuestion != null) {
                questionView.setText(currentQuestion.question);
                // Clear the previous answer and hint so they are not carried into the next question.
                answerInput.setText("");
                hintView.setText("");
            } else {
                // setResult is not called on this path, so the caller receives the default
                // RESULT_CANCELED and no level is unlocked.
                Toast.makeText(GameDetailsActivity.this, "Question not found. Ending quiz.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_details);

        questionView = findViewById(R.id.questionTextView);
        answerInput = findViewById(R.id.answerInput);
        submitButton = findViewById(R.id.submitAnswerButton);
        nextButton = findViewById(R.id.nextButton);
        hintButton = findViewById(R.id.hintButton);
        hintView = findViewById(R.id.questionHint);

        SharedPreferences sharedPreferences =
                getSharedPreferences("QuizPrefs", MODE_PRIVATE);
        int currentLevel = sharedPreferences.getInt("current_level", DEFAULT_VALUE);

        // Load the levels to pick the questions of the current level
        ArrayList levels = LevelRepository.getLevels();

        if (currentLevel < 0 || currentLevel >= levels.size()) {
            Toast.makeText(this, "Invalid level. Starting from the first level.", Toast.LENGTH_SHORT).show();
            // Only the local copy changes; the stored "current_level" is left as it was.
            currentLevel = 0;  // Default to level 0 if the level is invalid
        }

        // The cast is needed because LevelRepository hands back a raw list.
        QuizLevel level = (QuizLevel) levels.get(currentLevel);
        questions = level.questions;  // Set questions from the selected level

        // Ensure questions list is not empty
        if (questions == null || questions.isEmpty()) {
            Toast.makeText(this, "No questions available for this level.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Each time the activity is created, the quiz restarts from the first question.
        currentIndex = 0;
        showCurrentQuestion();

        submitButton.setOnClickListener(new MultiActionClickListener(5, this));

        nextButton.setOnClickListener(new NavigationClickListener(4, this));

        hintButton.setOnClickListener(new ActionClickListener(6, this));

        getWindow().setStatusBarColor(Color.parseColor("#000000"));

        MobileAds.initialize(this, new AdInitializedListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Nothing in this class assigns interstitialAd. When it has been set, back shows the ad
        // and skips super.onBackPressed, so the activity stays open.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
}
