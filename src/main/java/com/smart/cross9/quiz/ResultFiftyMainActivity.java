/*
 * Shows a finished quiz's result: counts of correct and wrong answers, a percentage score, and a
 * list that pairs each question with its answer. All of this comes from the launching Intent. The
 * extras "questionsArray" and "answerArray" are string arrays, while "correctScore" and
 * "wrongScore" arrive as strings and are parsed to int. A count that is missing or not a number
 * falls back to DEFAULT_SCORE. A view that cannot be found is logged and skipped rather than
 * causing a failure. The play-again and exit buttons pass clicks to listener objects built with
 * this activity.
 */
package com.smart.cross9.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.smart.cross9.R;

import app.bible.support.MultiActionClickListener;

import app.listeners.NoteActionClickListener;

import views.ViewScrollUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.appcompat.app.ActionBar;

public class ResultFiftyMainActivity extends AppCompatActivity {

    /**
     * Value used for a count whose extra is absent or cannot be parsed.
     */
    public static final int DEFAULT_SCORE = 0;

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed, so both ways out of the screen take the same
        // path.
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        finish(); // Close the current activity when going back
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set content view
        setContentView(R.layout.activity_result_main);

        // Find views
        ListView listView = findViewById(R.id.listView);
        ViewScrollUtils.configure(listView);
        TextView finalScore = findViewById(R.id.scoreTextView);
        TextView finalPercentageScore = findViewById(R.id.total);
        TextView wrongfinalScore = findViewById(R.id.wrongAnswerTextView);
        Button playQuizAgain = findViewById(R.id.playAgain);
        Button exitApp = findViewById(R.id.exitNow);

        // Configure ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("QUIZ RESULT");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.show();

        } else {
            Log.w("ResultFiftyActivity", "ActionBar is null");
        }

        // Null check for Intent
        Intent intent = getIntent();
        if (intent == null) {
            // Without an Intent there is nothing to show, so the screen closes after logging and a
            // toast.
            Log.e("ResultFiftyActivity", "Intent is null.  Cannot proceed.");
            Toast.makeText(this, "Failed to load results.", Toast.LENGTH_SHORT).show();
            finish();
            return; // Exit onCreate
        }

        // Retrieve Data from Intent (with null checks where appropriate)
        String[] questions = intent.getStringArrayExtra("questionsArray");
        String[] answers = intent.getStringArrayExtra("answerArray");
        // Both counts are read as String extras, so they must be sent as strings and are parsed
        // below.
        String correctScoreStr = intent.getStringExtra("correctScore"); // Use String
        String wrongScoreStr = intent.getStringExtra("wrongScore"); // Use String

        int correctScore;
        if (correctScoreStr != null) {
            try {
                // "7" gives 7. "seven" throws NumberFormatException, which is logged, turns the
                // count into 0 and shows a toast.
                correctScore = Integer.parseInt(correctScoreStr);
            } catch (NumberFormatException e) {
                Log.e("ResultFiftyActivity", "Error parsing correctScore", e);
                correctScore = DEFAULT_SCORE;
                Toast.makeText(this, "Error processing results.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // An absent extra quietly becomes 0 with no toast, unlike a malformed number.
            correctScore = DEFAULT_SCORE;
        }

        // Update Score Displays (with null checks)
        if (finalScore != null) {
            finalScore.setText(String.format("Correct Answers: %d", correctScore));
        } else {
            Log.w("ResultFiftyActivity", "finalScore TextView is null");
        }

        // Doubling gives a percentage out of fifty questions: 23 correct shows "46 %". The value
        // is not capped, so more than 50 correct would show over 100.
        int percentScore = correctScore * 2;
        if (finalPercentageScore != null) {
            // %% prints a literal percent sign after the number.
            finalPercentageScore.setText(String.format("Final Score: %d %%", percentScore));
        } else {
            Log.w("ResultFiftyActivity", "finalPercentageScore TextView is null");
        }

        int wrongScore;
        if (wrongScoreStr != null) {
            try {
                wrongScore = Integer.parseInt(wrongScoreStr);
            } catch (NumberFormatException e) {
                Log.e("ResultFiftyActivity", "Error parsing wrongScore", e);
                wrongScore = DEFAULT_SCORE;
                Toast.makeText(this, "Error processing results.", Toast.LENGTH_SHORT).show();
            }
        } else {
            wrongScore = DEFAULT_SCORE;
        }

        if (wrongfinalScore != null) {
            wrongfinalScore.setText(String.format("Wrong Answers : %d", wrongScore));
        } else {
            Log.w("ResultFiftyActivity", "wrongfinalScore TextView is null");
        }

        // Prepare Data for ListView
        ArrayList list = new ArrayList<>();

        // Null checks for arrays
        if (questions != null && answers != null && questions.length == answers.length) {
            // Reached only when both arrays exist and have the same length. Otherwise the list
            // stays empty, the adapter below still binds, and no rows appear.
            for (int i = 0; i < questions.length; i++) {
                HashMap map = new HashMap<>();
                // The keys "name" and "image" must match the from array below. "image" holds the
                // answer text, and concatenating with "" turns a null answer into the text "null".
                map.put("name", questions[i]);
                map.put("image", "" + answers[i]);
                list.add(map);
            }
        } else {
            Log.w("ResultFiftyActivity", "Question/Answer arrays are null or have different lengths.");
            Toast.makeText(this, "Could not display quiz details.", Toast.LENGTH_SHORT).show();
        }

        // Setup ListView Adapter
        String[] from = {"name", "image"};  // Keys used in HashMap
        int[] to = {R.id.questions, R.id.answers}; // IDs of TextViews in your list item layout
        // SimpleAdapter pairs from and to by position, so each map's "name" fills R.id.questions
        // and its "image" fills R.id.answers in every lister row.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.lister, from, to);

        if (listView != null) {
            listView.setAdapter(adapter);
        } else {
            Log.e("ResultFiftyActivity", "ListView is null. Cannot set adapter.");
        }


        // Set Click Listeners (with null checks)
        if (playQuizAgain != null) {
            playQuizAgain.setOnClickListener(new MultiActionClickListener(2, this));
        } else {
            Log.w("ResultFiftyActivity", "playQuizAgain button is null");
        }

        if (exitApp != null) {
            exitApp.setOnClickListener(new NoteActionClickListener(3, this));
        } else {
            Log.w("ResultFiftyActivity", "exitApp button is null");
        }

        getWindow().setStatusBarColor(Color.parseColor("#000000"));
    }
}
