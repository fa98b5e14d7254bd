/*
 * Robolectric tests of three games reached from the launcher. The fill-in-the-blank puzzle
 * (BibleGamesActivity) has four choice buttons and a countdown. The letter scramble
 * (BibleLetterGamesActivity) keeps its level and last score in BibleGamePrefs. The verse game's
 * level list (GameActivity) starts GameDetailsActivity for a result and unlocks levels through
 * current_level in QuizPrefs. Time moves with QuizJobsTest.waitFor, which advances the main
 * looper's clock, so timers fire without real waiting. Tests that need a stored level write it to
 * SharedPreferences before starting the screen.
 */
package com.smart.cross9.quiz;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Locale;

import static com.smart.cross9.quiz.QuizJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bible Puzzle, Bible Game (letters) and Verse Game, reached from the launcher's "Games & Fun". */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {
    /**
     * Opaque pure green in ARGB, the colour the puzzle gives the choice holding the answer.
     */
    private static final int GREEN = 0xFF00FF00;
    /**
     * Listed in the order the puzzle rounds cycle through them.
     */
    private static final int[] CHOICES = {R.id.choiceButton1, R.id.choiceButton2, R.id.choiceButton3, R.id.choiceButton4};

    private static <T extends Activity> T fromLauncher(String tile, Class<T> screen) {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, tile);
        return Screens.next(landing, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int colorOf(Button button) {
        // The cast holds only while the button's background is a plain ColorDrawable; any other
        // drawable throws ClassCastException.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * With equal true it returns the first choice labelled with the text; with false it returns
     * the first choice labelled differently. It throws when no button qualifies.
     */
    private static Button choiceShowing(BibleGamesActivity game, String label, boolean equal) {
        for (int id : CHOICES) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(label) == equal) {
                return button;
            }
        }
        throw new AssertionError("no choice " + (equal ? "" : "other than ") + label);
    }

    /** Taps the list row that shows the text, as a finger on that row would. */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                // The row view is taken as child i, which lines up with adapter position i while
                // the first row sits at the top; the position is also passed as the row id.
                list.performItemClick(list.getChildAt(i), i, i);
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The text is set directly, without key events, and then submit is clicked through Screens.
     */
    private static void answer(Activity screen, int input, String typed, int submit) {
        ((TextView) screen.findViewById(input)).setText(typed);
        Screens.click(screen, submit);
    }

    // Bible Puzzle

    @Test
    public void puzzleFromTheLauncherPlaysEveryVerseWithEachChoiceUntilGameOver() {
        BibleGamesActivity game = fromLauncher("Bible Puzzle", BibleGamesActivity.class);

        // The puzzle holds 19 verses. Rounds 0 to 17 check the feedback and tap Next Verse, while
        // the answer in round 18 leads straight to the game-over text.
        for (int round = 0; round < 19; round++) {
            String verse = text(game, R.id.verseTextView);
            assertTrue(verse, verse.contains("_________"));
            String answer = game.currentVerse.answer;
            // This first checks that the answer is among the four choices before any is tapped.
            choiceShowing(game, answer, true);
            // Each round taps another of the four buttons, each with its own handler.
            Button tapped = game.findViewById(CHOICES[round % 4]);
            // Where the answer landed decides whether this round's tap is right, so the expected
            // feedback is worked out before the click.
            boolean right = tapped.getText().toString().equals(answer);
            Screens.click(game, CHOICES[round % 4]);

            if (round == 18) {
                break;
            }
            assertEquals(right ? "Correct!" : "Incorrect!", text(game, R.id.verseTextView));
            // After any answer, right or wrong, the choice holding the answer turns green.
            assertEquals(GREEN, colorOf(choiceShowing(game, answer, true)));
            Screens.clickText(game, "Next Verse");
            assertNotEquals(verse, text(game, R.id.verseTextView));
        }
        assertEquals("Game Over! No more verses.", text(game, R.id.verseTextView));
        assertNull(Screens.findText(game, "Next Verse"));
    }

    @Test
    public void puzzleTimerEndsTheRoundAndNextVerseStartsAnother() {
        BibleGamesActivity game = Screens.start(BibleGamesActivity.class);
        // One second in, the timer reads 13 or 14; both are allowed because of where the first
        // tick falls relative to the start.
        waitFor(1000);
        assertTrue(Arrays.asList("Time: 13", "Time: 14").contains(text(game, R.id.timerTextView)));

        // A wrong choice is kept so the test can tap it after the round has ended.
        Button wrong = choiceShowing(game, game.currentVerse.answer, false);
        String verse = text(game, R.id.verseTextView);
        // Another 14.5 s makes 15.5 s in total, enough for the countdown to run out.
        waitFor(14500);
        assertEquals("Time's up!", text(game, R.id.timerTextView));
        // The time-out marks the answer green, as an answer would.
        assertEquals(GREEN, colorOf(choiceShowing(game, game.currentVerse.answer, true)));
        // Taps after the round has ended change nothing.
        wrong.performClick();
        assertEquals(verse, text(game, R.id.verseTextView));

        Screens.clickText(game, "Next Verse");
        assertNotEquals(verse, text(game, R.id.verseTextView));
        // Next Verse enables the choices again and hides itself until the next round ends.
        assertTrue(game.findViewById(R.id.choiceButton1).isEnabled());
        assertNull(Screens.findText(game, "Next Verse"));
    }

    @Test
    public void puzzleAnswerIsCheckedOnlyOncePerRound() {
        BibleGamesActivity game = Screens.start(BibleGamesActivity.class);
        Screens.click(game, choiceShowing(game, game.currentVerse.answer, true).getId());
        // The second tap, on a wrong choice, must not replace the "Correct!" feedback.
        Screens.click(game, choiceShowing(game, game.currentVerse.answer, false).getId());

        assertEquals("Correct!", text(game, R.id.verseTextView));
        // Twenty seconds is past the round's countdown, yet the feedback stays, so an answered
        // round's timer does not overwrite it.
        waitFor(20000);
        assertEquals("Correct!", text(game, R.id.verseTextView));
        assertNotNull(Screens.findText(game, "Next Verse"));
    }

    // Bible Game (letters)

    @Test
    public void letterGameFromTheLauncherJudgesGuessesAndKeepsTheLevel() {
        BibleLetterGamesActivity game = fromLauncher("Bible Game", BibleLetterGamesActivity.class);
        assertEquals("Level: 1", text(game, R.id.levelTextView));

        // Level 1 has nine words. Word 1 is guessed wrong, words 0 and 2 to 7 are guessed right,
        // and word 8 completes the level.
        for (int i = 0; i < 9; i++) {
            String word = (String) game.levelWords.get(i);
            char[] shown = text(game, R.id.scrambledWordTextView).toCharArray();
            char[] letters = word.toCharArray();
            Arrays.sort(shown);
            Arrays.sort(letters);
            // Sorting both sides shows the scrambled text uses exactly the word's letters.
            assertEquals(new String(letters), new String(shown));
            if (i == 1) {
                answer(game, R.id.userGuessEditText, "NOT IT", R.id.submitButton);
                assertEquals("Wrong! The correct word was: " + word, text(game, R.id.feedbackTextView));
                // A wrong guess leaves the score at 1, the point earned by word 0.
                assertEquals("Score: 1", text(game, R.id.scoreTextView));
            } else if (i < 8) {
                // The padded, lowercase guess shows that input is trimmed and compared without
                // regard to case.
                answer(game, R.id.userGuessEditText, " " + word.toLowerCase() + " ", R.id.submitButton);
                assertEquals("Correct!", text(game, R.id.feedbackTextView));
                // Word 0 scores 1 and word 1 adds nothing, so after word i (for i ≥ 2) the score
                // is i, e.g. word 2 gives "Score: 2".
                assertEquals("Score: " + (i == 0 ? 1 : i), text(game, R.id.scoreTextView));
            } else {
                // The feedback for the ninth word is not checked, because that guess moves the
                // game to level 2.
                answer(game, R.id.userGuessEditText, word, R.id.submitButton);
            }
        }
        assertEquals("Level Complete! Moving to Level 2", Screens.lastToast());
        assertEquals("Level: 2", text(game, R.id.levelTextView));
        // The level is kept as currentLevel in BibleGamePrefs, so a new instance opens at level 2.
        assertEquals(2, game.getSharedPreferences("BibleGamePrefs", Context.MODE_PRIVATE).getInt("currentLevel", 0));

        BibleLetterGamesActivity again = Screens.start(BibleLetterGamesActivity.class);
        assertEquals("Level: 2", text(again, R.id.levelTextView));
    }

    @Test
    public void letterGameTakesALowercaseGuessUnderATurkishLocale() {
        Locale before = Locale.getDefault();
        // Under the Turkish locale, toUpperCase maps 'i' to a dotted capital İ. The guess is
        // lowercased with Locale.ROOT, so it carries a plain 'i'.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // Level 1 holds DAVID and FAITH, typed with a dotted lowercase i.
            BibleLetterGamesActivity game = Screens.start(BibleLetterGamesActivity.class);
            for (int i = 0; i < 9; i++) {
                String word = (String) game.levelWords.get(i);
                answer(game, R.id.userGuessEditText, word.toLowerCase(Locale.ROOT), R.id.submitButton);
                assertEquals(word, "Correct!", text(game, R.id.feedbackTextView));
            }
        } finally {
            // The default locale is restored in finally so that later tests run under the usual
            // locale.
            Locale.setDefault(before);
        }
    }

    @Test
    public void letterGameEndsAfterTheLastLevelOrOnAStoredLevelOutOfRange() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored level 12 is the last level with words: its nine answers end the game. Level 13
        // (below) finds no words.
        context.getSharedPreferences("BibleGamePrefs", Context.MODE_PRIVATE).edit().putInt("currentLevel", 12).commit();
        BibleLetterGamesActivity game = Screens.start(BibleLetterGamesActivity.class);
        for (int i = 0; i < 9; i++) {
            answer(game, R.id.userGuessEditText, (String) game.levelWords.get(i), R.id.submitButton);
        }
        assertEquals("Congratulations! You've completed all levels.", text(game, R.id.feedbackTextView));
        assertFalse(game.findViewById(R.id.submitButton).isEnabled());
        // The last score is nine, one point for each of the nine words answered.
        assertEquals(9, context.getSharedPreferences("BibleGamePrefs", Context.MODE_PRIVATE).getInt("lastScore", 0));
        assertTrue(text(game, R.id.lastScoreTextView).startsWith("Last Score: 9 ("));

        // A stored level beyond the last disables submit and shows a message instead of words.
        context.getSharedPreferences("BibleGamePrefs", Context.MODE_PRIVATE).edit().putInt("currentLevel", 13).commit();
        BibleLetterGamesActivity bad = Screens.start(BibleLetterGamesActivity.class);
        assertEquals("No words for this level.  Try restarting the game.", text(bad, R.id.feedbackTextView));
        assertFalse(bad.findViewById(R.id.submitButton).isEnabled());
    }

    // Verse Game

    @Test
    public void verseGameFromTheLauncherLocksLevelsAndUnlocksTheNextWhenOneIsDone() {
        GameActivity levels = fromLauncher("Verse Game", GameActivity.class);
        ListView list = levels.findViewById(R.id.levelsListView);
        assertNotNull(Screens.findText(list, "Level 1"));
        assertNotNull(Screens.findText(list, "Level 2 (Locked)"));
        assertNotNull(Screens.findText(list, "Level 5 (Locked)"));

        // A locked row only shows a toast; peekNextStartedActivity confirms that nothing was
        // started.
        clickRow(list, "Level 2 (Locked)");
        assertEquals("You need to complete previous levels first!", Screens.lastToast());
        assertNull(shadowOf(levels).peekNextStartedActivity());

        clickRow(list, "Level 1");
        ShadowActivity.IntentForResult started = shadowOf(levels).getNextStartedActivityForResult();
        assertEquals(GameDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        GameDetailsActivity details = Screens.start(GameDetailsActivity.class, started.intent);
        // Level 1's three answers finish the details screen with a result.
        for (String word : new String[]{"Noah", "Adam", "Jonah"}) {
            answer(details, R.id.answerInput, word, R.id.submitAnswerButton);
        }
        assertTrue(details.isFinishing());
        // Only the result code is passed back; the level list needs no data.
        shadowOf(levels).receiveResult(started.intent, shadowOf(details).getResultCode(), null);
        Screens.idle();

        assertEquals("Level Completed! Next level unlocked.", Screens.lastToast());
        assertNotNull(Screens.findText(list, "Level 2"));
        assertNotNull(Screens.findText(list, "Level 3 (Locked)"));
        // current_level 1 is the zero-based index of the highest unlocked level, here Level 2.
        assertEquals(1, levels.getSharedPreferences("QuizPrefs", Context.MODE_PRIVATE).getInt("current_level", 0));
    }

    @Test
    public void verseGameQuestionChecksTheAnswerGivesAHintAndMovesOn() {
        GameDetailsActivity details = Screens.start(GameDetailsActivity.class);
        assertEquals("Who built the ark?", text(details, R.id.questionTextView));

        // A blank answer is caught before any comparison and leaves the question in place.
        answer(details, R.id.answerInput, "  ", R.id.submitAnswerButton);
        assertEquals("Please enter an answer.", Screens.lastToast());
        answer(details, R.id.answerInput, "Moses", R.id.submitAnswerButton);
        assertEquals("Incorrect, please try again!", Screens.lastToast());
        assertEquals("Who built the ark?", text(details, R.id.questionTextView));

        Screens.clickText(details, "Hint");
        assertEquals("Hint: He took the animals in two by two (Genesis 6)", text(details, R.id.questionHint));
        // The padded lowercase "noah" is accepted, so answers are trimmed and compared without
        // regard to case.
        answer(details, R.id.answerInput, " noah ", R.id.submitAnswerButton);
        assertEquals("Correct!", Screens.lastToast());
        assertEquals("What was the name of the first man?", text(details, R.id.questionTextView));
        // Moving to the next question clears both the hint and the answer field.
        assertEquals("", text(details, R.id.questionHint));
        assertEquals("", text(details, R.id.answerInput));

        // Next skips a question without answering; after the last question it finishes the screen
        // with RESULT_OK.
        Screens.clickText(details, "Next");
        assertEquals("Who was swallowed by a great fish?", text(details, R.id.questionTextView));
        Screens.clickText(details, "Next");
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void verseGameFallsBackToTheFirstLevelOnAStoredLevelOutOfRange() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored level 9 is out of range. The list falls back to level 0, so Level 2 stays locked,
        // and the details screen starts from the first question.
        context.getSharedPreferences("QuizPrefs", Context.MODE_PRIVATE).edit().putInt("current_level", 9).commit();

        GameActivity levels = Screens.start(GameActivity.class);
        assertEquals("Invalid current level. Resetting to level 0.", Screens.lastToast());
        assertNotNull(Screens.findText(levels, "Level 2 (Locked)"));

        GameDetailsActivity details = Screens.start(GameDetailsActivity.class);
        assertEquals("Invalid level. Starting from the first level.", Screens.lastToast());
        assertEquals("Who built the ark?", text(details, R.id.questionTextView));
    }
}
