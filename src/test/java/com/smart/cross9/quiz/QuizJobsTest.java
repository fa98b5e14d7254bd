/*
 * Robolectric tests of the 50-question quiz (FiftyMainActivity) and its result screen, mostly
 * reached from the launcher's "Bible Quiz" tile. The test builds its own QuestionBank to know
 * which question, choices and correct answer the quiz shows at each position. waitFor moves the
 * main looper's clock, so the per-question countdown and the two-second pause after an answer run
 * without real time. skipToResult presses Next until the quiz starts ResultFiftyMainActivity; that
 * intent carries the scores as strings and arrays of questions and answers.
 */
package com.smart.cross9.quiz;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import questions.QuestionBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 50-question Bible Quiz and its result screen, reached from the launcher's "Games & Fun". */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    /**
     * The assertions rely on the quiz showing this bank's question i at position i.
     */
    private final QuestionBank bank = new QuestionBank();

    /** Advances Robolectric's clock, running what falls due. */
    static void waitFor(long millis) {
        // idleFor advances the paused main looper's clock and runs every task that falls due
        // within that span; GamesJobsTest imports it too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String shown(FiftyMainActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Taps Next until the quiz hands over to its result screen, and returns that intent. */
    private static Intent skipToResult(FiftyMainActivity quiz) {
        // The cap of 60 taps is above the 50 questions, so a quiz that never hands over ends at
        // the assertion instead of looping forever.
        for (int i = 0; i < 60 && shadowOf(quiz).peekNextStartedActivity() == null; i++) {
            Screens.click(quiz, R.id.next);
        }
        assertTrue(quiz.isFinishing());
        return Screens.nextIntent(quiz, ResultFiftyMainActivity.class);
    }

    @Test
    public void quizFromTheLauncherScoresMarksMovesOnAndEndsOnTheResults() {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, "Bible Quiz");
        FiftyMainActivity quiz = Screens.next(landing, FiftyMainActivity.class);

        assertNotNull(Screens.findText(quiz, bank.questions[0]));
        assertEquals("1 Of 50", shown(quiz, R.id.questionNumber));
        for (int c = 0; c < 4; c++) {
            assertNotNull(Screens.findText(quiz, bank.choices[0][c]));
        }

        Screens.clickText(quiz, bank.getCorrectAnswer(0));
        assertEquals("✔ Correct", shown(quiz, R.id.checkAnswer));
        assertEquals("1", shown(quiz, R.id.score));
        // A correct answer shows ✔, adds to the score and disables the choices until the quiz
        // moves on.
        assertFalse(quiz.findViewById(R.id.choice1).isEnabled());
        // Two seconds after an answer the next question appears.
        waitFor(2000);
        assertNotNull(Screens.findText(quiz, bank.questions[1]));
        assertEquals("2 Of 50", shown(quiz, R.id.questionNumber));

        String right = bank.getCorrectAnswer(1);
        // The wrong pick is the first choice unless that is the answer, in which case the second
        // choice is used.
        String wrong = bank.choices[1][0].equals(right) ? bank.choices[1][1] : bank.choices[1][0];
        Screens.clickText(quiz, wrong);
        assertEquals("❌ Wrong", shown(quiz, R.id.checkAnswer));
        assertEquals("1", shown(quiz, R.id.wrongAnswer));
        View rightButton = Screens.findText(quiz, right);
        // After a wrong answer, the right choice's background comes from R.drawable.correct and
        // the tapped one's from R.drawable.wrongshandler.
        assertEquals(R.drawable.correct, shadowOf(rightButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.wrongshandler,
                shadowOf(Screens.findText(quiz, wrong).getBackground()).getCreatedFromResId());
        waitFor(2000);
        assertNotNull(Screens.findText(quiz, bank.questions[2]));

        // Next moves on at once without an answer, and it counts neither right nor wrong.
        Screens.click(quiz, R.id.next);
        assertNotNull(Screens.findText(quiz, bank.questions[3]));
        assertEquals("4 Of 50", shown(quiz, R.id.questionNumber));

        Intent result = skipToResult(quiz);
        // Question 0 right and question 1 wrong give 1 and 1; the skipped questions add to neither
        // count.
        assertEquals("1", result.getStringExtra("correctScore"));
        assertEquals("1", result.getStringExtra("wrongScore"));
        assertEquals(51, result.getStringArrayExtra("questionsArray").length);
    }

    @Test
    public void countdownTicksThenCountsTheQuestionMissedAndMovesOn() {
        FiftyMainActivity quiz = Screens.start(FiftyMainActivity.class);

        waitFor(5000);
        // Five seconds in, the display reads 25 or 26; the range allows for where the ticks fall.
        int seconds = Integer.parseInt(shown(quiz, R.id.countDownTimerText));
        assertTrue(seconds >= 25 && seconds <= 26);
        int progress = quiz.timerProgressBar.getProgress();
        assertTrue(progress > 0 && progress < quiz.timerProgressBar.getMax());

        // 31 s in total runs the countdown out. The question counts as wrong, the choices lock and
        // the right answer is marked.
        waitFor(26000);
        assertEquals("❌ Wrong", shown(quiz, R.id.checkAnswer));
        assertEquals("1", shown(quiz, R.id.wrongAnswer));
        assertFalse(quiz.findViewById(R.id.choice1).isEnabled());
        assertEquals(R.drawable.correct,
                shadowOf(Screens.findText(quiz, bank.getCorrectAnswer(0)).getBackground()).getCreatedFromResId());

        waitFor(2000);
        assertNotNull(Screens.findText(quiz, bank.questions[1]));
        assertEquals("2 Of 50", shown(quiz, R.id.questionNumber));
        // After the move the choices are enabled again for the new question.
        assertTrue(quiz.findViewById(R.id.choice1).isEnabled());
    }

    @Test
    public void anAnswerJustBeforeTheTimeoutIsNotAlsoCountedMissed() {
        FiftyMainActivity quiz = Screens.start(FiftyMainActivity.class);

        // The answer comes half a second before the countdown would end. The 4 s that follow cover
        // both the moment the countdown would have ended and the move, and the wrong count stays
        // 0.
        waitFor(29500);
        Screens.clickText(quiz, bank.getCorrectAnswer(0));
        waitFor(4000);

        assertEquals("2 Of 50", shown(quiz, R.id.questionNumber));
        // checkAnswer shows "Status" again on the next question, so no missed-answer mark was
        // written after the move.
        assertEquals("Status", shown(quiz, R.id.checkAnswer));
        assertEquals("0", shown(quiz, R.id.wrongAnswer));
    }

    @Test
    public void nextRunsOneCountdownAndDropsTheAnswersPendingMove() {
        FiftyMainActivity quiz = Screens.start(FiftyMainActivity.class);
        waitFor(500);
        // Next restarts the countdown. The watcher counts text changes, and 10 changes in 10 s
        // show that a single countdown is running.
        Screens.click(quiz, R.id.next);
        // Each tick writes the seconds left: one countdown writes once a second.
        int[] ticks = {0};
        ((TextView) quiz.findViewById(R.id.countDownTimerText)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) { ticks[0]++; }
            @Override public void afterTextChanged(Editable text) { }
        });
        waitFor(10000);
        assertEquals(10, ticks[0]);

        // Next within the two seconds after an answer shows the next question once.
        Screens.clickText(quiz, bank.getCorrectAnswer(1));
        Screens.click(quiz, R.id.next);
        // Next during the answer's two-second pause moves to question 3 at once.
        assertEquals("3 Of 50", shown(quiz, R.id.questionNumber));
        waitFor(2000);
        // Two seconds later it is still question 3, so the move the answer had scheduled was
        // dropped instead of skipping question 4.
        assertEquals("3 Of 50", shown(quiz, R.id.questionNumber));
        assertNotNull(Screens.findText(quiz, bank.questions[2]));
    }

    @Test
    public void soundToggleSwapsMuteAndUnmute() {
        FiftyMainActivity quiz = Screens.start(FiftyMainActivity.class);
        View on = quiz.findViewById(R.id.onSound);
        View off = quiz.findViewById(R.id.offSound);

        // The quiz starts muted.
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());

        Screens.click(quiz, R.id.offSound);
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(View.GONE, off.getVisibility());

        Screens.click(quiz, R.id.onSound);
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());

        Screens.click(quiz, R.id.offSound);
        // Tapping the timer text must not toggle the sound.
        Screens.click(quiz, R.id.countDownTimerText);
        assertEquals(View.VISIBLE, off.getVisibility());
    }

    @Test
    public void resultsShowCountsScoreAndAnswersThenPlayAgainOrExit() {
        FiftyMainActivity quiz = Screens.start(FiftyMainActivity.class);
        // One correct answer followed by skipping the rest gives one right and no wrong answers.
        Screens.clickText(quiz, bank.getCorrectAnswer(0));
        waitFor(2000);
        ResultFiftyMainActivity result = Screens.start(ResultFiftyMainActivity.class, skipToResult(quiz));

        assertNotNull(Screens.findText(result, "Correct Answers: 1"));
        // The final score is the share of 50: 1 / 50 × 100 = 2 %.
        assertNotNull(Screens.findText(result, "Final Score: 2 %"));
        assertNotNull(Screens.findText(result, "Wrong Answers : 0"));
        ListView list = result.findViewById(R.id.listView);
        // The list holds one row for each of the 51 entries in the questions array.
        assertEquals(51, list.getAdapter().getCount());
        assertNotNull(Screens.findText(list, bank.questions[0]));
        assertNotNull(Screens.findText(list, bank.getCorrectAnswer(0)));

        Screens.clickText(result, "Play Again");
        Screens.nextIntent(result, FiftyMainActivity.class);
        Screens.clickText(result, "Exit");
        Screens.nextIntent(result, HomeActivity.class);
    }

    @Test
    public void resultsFallBackOnABadScoreOrMismatchedLists() {
        // "many" is not a number and the arrays differ in length (2 questions, 1 answer), so both
        // fallbacks are taken.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ResultFiftyMainActivity.class)
                .putExtra("correctScore", "many").putExtra("wrongScore", "3")
                .putExtra("questionsArray", new String[]{"Q1", "Q2"}).putExtra("answerArray", new String[]{"A1"});
        ResultFiftyMainActivity result = Screens.start(ResultFiftyMainActivity.class, intent);

        // The unparsable correct score falls back to 0, so the final score is 0 %, while the valid
        // wrong score of 3 is shown as given.
        assertNotNull(Screens.findText(result, "Correct Answers: 0"));
        assertNotNull(Screens.findText(result, "Final Score: 0 %"));
        assertNotNull(Screens.findText(result, "Wrong Answers : 3"));
        assertEquals(0, ((ListView) result.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("Could not display quiz details.", Screens.lastToast());
        // lastToast holds only the detail message, so ShadowToast.showedToast confirms the earlier
        // error toast was also shown.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Error processing results."));
    }
}
