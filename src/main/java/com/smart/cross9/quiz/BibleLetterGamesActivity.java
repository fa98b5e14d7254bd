/*
 * Runs a word-unscramble game: onCreate reads the saved level from the BibleGamePrefs store and
 * calls loadLevel, which takes nine consecutive entries of the fixed word list, shuffles them and
 * resets score and wordIndex before showNextWord shows the first word scrambled. Each submit
 * compares the trimmed, upper-cased guess with the word at wordIndex, adds to the score on a match
 * and moves on through showNextWord, which after the ninth word saves the next level and reloads,
 * or after level 12 calls endGame. endGame stores the score and date, disables guessing and offers
 * an interstitial ad that is loaded ahead of time once the ads SDK has initialized.
 */
package com.smart.cross9.quiz;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BibleLetterGamesActivity extends AppCompatActivity {

    /**
     * Level being played, 1 to 12; read from and saved to the preference key "currentLevel".
     */
    public int currentLevel;
    public TextView levelTextView;
    /**
     * Preloaded ad, or null when none is ready; set by the load callback and cleared after the ad
     * is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Source of every level's words, read in fixed slices of nine by loadLevel; all entries are
     * upper case, which the submit handler relies on since it upper-cases the guess before an
     * exact comparison.
     */
    public static final List<String> words = Arrays.asList(
            "JESUS", "MOSES", "DAVID", "PETER", "PAUL", "GOD", "FAITH", "LOVE", "GRACE", "HOPE", "HEAVEN",
            "BIBLE", "ANGEL", "SIN", "PRAYER", "ISAAC", "JACOB", "JOSEPH", "SAMUEL", "SOLOMON",
            "JERUSALEM", "GOSPEL", "KINGDOM", "PROPHET", "SAVIOR", "SPIRIT", "TRUTH", "WISDOM",
            "WORSHIP", "ADAM", "EVE", "NOAH", "ABRAHAM", "MARY", "JOHN", "JUDAS", "CREATION",
            "RESURRECTION", "ETERNITY", "FORGIVENESS", "HOLY", "LORD", "MESSIAH", "COVENANT",
            "DISCIPLE", "ELIJAH", "ESTHER", "GENESIS", "GALILEE", "HEBREWS", "ISRAEL", "JERICHO",
            "JUBILEE", "LEVITICUS", "MALACHI", "MATTHEW", "MARK", "LUKE", "ZECHARIAH", "ZEAL", "ZEUS",
            "PHILIPPIANS", "REVELATION", "APOCALYPSE", "EPHESIANS", "CORINTHIANS", "ROMANS",
            "THESSALONIANS", "TIMOTHY", "TITUS", "PHILEMON", "HEAVENLY", "CHRISTIAN", "REDEMPTION",
            "SALVATION", "TESTAMENT", "BAPTISM", "COMMUNION", "SACRIFICE", "RECONCILIATION",
            "ADORATION", "ALLELUIA", "BELIEVE", "CHARITY", "CONFESSION", "DELIVERANCE", "EMMANUEL",
            "FELLOWSHIP", "GLORY", "GRATITUDE", "HARVEST", "HUMILITY", "IMMANUEL", "JOYFUL",
            "JUSTICE", "KINDNESS", "LIBERATION", "MERCY", "OBEDIENCE", "PEACE", "PRAISE",
            "REJOICE", "SANCTUARY", "THANKFUL", "UNDERSTANDING", "VIRTUE", "WITNESS", "XENIAL",
            "YEARNING", "ZEALOUS"
    );

    public TextView scrambledWordTextView;
    public EditText userGuessEditText;
    public Button submitButton;
    public TextView feedbackTextView;
    public TextView scoreTextView;
    public TextView lastScoreTextView;
    /**
     * The current level's nine words in shuffled order; wordIndex points at the word on screen.
     */
    public ArrayList levelWords;
    public int wordIndex;
    /**
     * Correct guesses in the current level only; loadLevel resets it to zero, so the score endGame
     * saves covers just the last level played, at most 9.
     */
    public int score;
    public int adShowCount = 0;
    /**
     * Keeps to one ad request at a time; set before a load starts and cleared by either load
     * callback so a later call can retry.
     */
    public boolean adLoading = false;
    /**
     * Starts an asynchronous load whose callback either stores the ad or leaves the field null;
     * failures are only logged, and the next call to showInterstitialAd tries again.
     */
    public final void loadInterstitialAd() {
        if (adLoading) {
            Log.d("BibleLetterArranger", "Ad is already loading.  Skipping loadInterstitialAd() call.");
            return;
        }

        adLoading = true;

        String adUnitId = getResources().getString(R.string.admob_interstitial_id);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
                adLoading = false;
                Log.e("BibleLetterArranger", "Ad failed to load: " + adError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                BibleLetterGamesActivity.this.interstitialAd = ad;
                adLoading = false;
                Log.d("BibleLetterArranger", "Ad loaded successfully.");
            }
        });
    }


    /**
     * Shows the word at wordIndex scrambled and clears the input, or, once wordIndex has passed
     * the last word, finishes the level; all moves between words and levels pass through here.
     */
    public final void showNextWord() {
        if (levelWords == null || levelWords.isEmpty()) {
            Log.e("BibleLetterArranger", "Word list is null or empty.");
            endGame("No words to play.");
            return;
        }

        if (wordIndex >= levelWords.size()) {
            // Level complete. Move to next level or end game
            Log.d("BibleLetterArranger", "Level Complete!  Moving to the next level.");

            // Levels run 1 to 12; after level 12 the saved level is not raised, so a later launch
            // reopens level 12.
            if (currentLevel < 12) {
                currentLevel++;
                SharedPreferences prefs = getSharedPreferences("BibleGamePrefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("currentLevel", currentLevel);  // Save the new level
                // apply writes in the background, so the new level is kept even if the activity
                // closes right after.
                editor.apply();

                Log.d("BibleLetterArranger", "Level saved: " + currentLevel); // Log the saved level
                Toast.makeText(this, "Level Complete! Moving to Level " + currentLevel, Toast.LENGTH_SHORT).show();
                loadLevel(currentLevel); // Load the next level
            } else {
                endGame("Congratulations! You've completed all levels."); // Game finished
            }
            // Stops here because the level either reloaded or ended; falling through after endGame
            // would read levelWords at an index past its end.
            return;
        }

        String currentWord = (String) levelWords.get(wordIndex);
        // Each skipped entry advances wordIndex and re-enters this method, so a run of empty
        // entries is passed over until a usable word or the level end is reached.
        if (currentWord == null || currentWord.isEmpty()) { // Check for null AND empty
            Log.w("BibleLetterArranger", "Skipping null or empty word at index: " + wordIndex); // Warning log if word is null/empty
            wordIndex++;
            showNextWord(); // Try the next word immediately
            return;
        }

        String scrambledWord = scrambleWord(currentWord);
        scrambledWordTextView.setText(scrambledWord);
        userGuessEditText.setText("");

    }

    /**
     * Clears the board and blocks further guesses, then stores score and today's date under
     * lastScore and lastScoreDate before refreshing the last-score line and trying to show an ad.
     */
    public final void endGame(String message) {
        scrambledWordTextView.setText(""); // Hide word
        userGuessEditText.setText(""); // Clear input
        feedbackTextView.setText(message);
        submitButton.setEnabled(false); // Disable submit button!

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        // Save the last score
        SharedPreferences prefs = getSharedPreferences("BibleGamePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if(editor != null){
            editor.putInt("lastScore", score);
            // Save the date
            String currentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
            editor.putString("lastScoreDate", currentDate);
            editor.apply();
            showLastScore(); // Show last score with date
            Log.d("BibleLetterArranger", "Score saved: " + score + ", Date: " + currentDate);
        }else{
            Log.e("BibleLetterArranger", "Shared Preferences Editor is null. Cannot save score."); // Log an error message if editor is null
        }
        // With no ad ready, showInterstitialAd only starts a load for a later call.
        showInterstitialAd();
    }

    /**
     * Level n takes list positions (n-1)*9 through (n-1)*9+8, so level 3 gets positions 18 to 26
     * and level 12 gets 99 to 107; a level outside 1 to 12 gives an empty list and ends the game.
     */
    public final void loadLevel(int level) {
        ArrayList levelWordsList = new ArrayList<>(); // New list to store words for this level
        if (level >= 1 && level <= 12) { // Check for valid level
            int wordsPerLevel = 9;
            int start = (level - 1) * wordsPerLevel;

            for (int i = 0; i < 9; i++) {
                // With the list's 110 entries the modulo leaves every index for levels 1 to 12
                // unchanged; it only keeps the read in range.
                int index = (start + i) % words.size(); // Wrap-around
                levelWordsList.add(words.get(index));
            }

        } else {
            Log.w("BibleLetterArranger", "Invalid level requested: " + level + ". Returning empty word list.");
        }

        this.levelWords = levelWordsList;
        if (levelWordsList.isEmpty()) {
            Log.e("BibleLetterArranger", "No words for level " + level);
            endGame("No words for this level.  Try restarting the game.");
            return;
        }
        // Shuffling randomizes the order of words within the level, not which nine words it holds.
        Collections.shuffle(levelWords, new Random());
        wordIndex = 0;
        // The score restarts at each level, including the one restored on launch.
        score = 0; // Reset the score
        updateScoreView(); // Update the score display

        // Update the level display.
        if (levelTextView != null) { // Check for null to avoid crash
            // Shows the field currentLevel rather than the parameter; both callers pass
            // currentLevel, so the two agree.
            levelTextView.setText("Level: " + currentLevel);
        } else {
            Log.e("BibleLetterArranger", "levelTextView is null. Cannot update level.");
        }

        showNextWord();
        showLastScore(); // Show the last score

    }

    public final void updateScoreView() {
        if (scoreTextView != null) { // Check for null to avoid crash
            scoreTextView.setText("Score: " + score);
        } else {
            Log.e("BibleLetterArranger", "scoreTextView is null. Cannot update score.");
        }
    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_ltter_games);

        // Initialize UI elements
        scrambledWordTextView = findViewById(R.id.scrambledWordTextView);
        userGuessEditText = findViewById(R.id.userGuessEditText);
        submitButton = findViewById(R.id.submitButton);
        feedbackTextView = findViewById(R.id.feedbackTextView);
        scoreTextView = findViewById(R.id.scoreTextView);
        lastScoreTextView = findViewById(R.id.lastScoreTextView);
        levelTextView = findViewById(R.id.levelTextView); // Level TextView

        // Ensure all views are initialized
        if (scrambledWordTextView == null || userGuessEditText == null || submitButton == null ||
                feedbackTextView == null || scoreTextView == null || lastScoreTextView == null || levelTextView == null) {
            Log.e("BibleLetterArranger", "One or more UI elements not initialized correctly.");
            Toast.makeText(this, "Error initializing game. Please restart.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The first ad load waits for SDK initialization; later loads are started by
        // showInterstitialAd and its callbacks.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Log.d("BibleLetterArranger", "Mobile Ads initialized.");
                loadInterstitialAd();
            }
        });


        SharedPreferences prefs = getSharedPreferences("BibleGamePrefs", MODE_PRIVATE);
      // Defaults to level 1 on first launch; a stored value outside 1 to 12 would make loadLevel
      // end the game at once.
      currentLevel = prefs.getInt("currentLevel", 1);
        loadLevel(currentLevel);

        // Each tap grades the word on screen: the guess is trimmed and upper-cased with
        // Locale.ROOT, so "moses " matches MOSES, and a wrong guess still advances after revealing
        // the answer.
        submitButton.setOnClickListener(v -> {
            String userGuess = userGuessEditText.getText().toString().trim().toUpperCase(Locale.ROOT);
            // Reading by wordIndex relies on showNextWord keeping the index in range; the paths
            // that exhaust the list go through endGame, which disables this button.
            String correctWord = (String) levelWords.get(wordIndex);

            if (userGuess.equals(correctWord)) {
                feedbackTextView.setText("Correct!");
                score++;
                feedbackTextView.setTextColor(getResources().getColor(R.color.green)); //Change color
            } else {
                feedbackTextView.setText("Wrong! The correct word was: " + correctWord);
                feedbackTextView.setTextColor(getResources().getColor(R.color.red)); //Change color
            }

            updateScoreView();

            // Advanced before showNextWord so it shows the following word or detects the end of
            // the level.
            wordIndex++;

            showNextWord();
        });

        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor("#000000"));
    }

    /**
     * Puts the word's letters in random order by shuffling a list of its characters; the shuffle
     * can keep the original order, so a short word such as GOD can come back unscrambled.
     */
    private String scrambleWord(String word) {
        if (word == null || word.isEmpty()) {
            Log.w("BibleLetterArranger", "ScrambleWord received null or empty input.");
            return "";
        }
        ArrayList letters = new ArrayList<>();
        for (char c : word.toCharArray()) {
            letters.add(c);
        }
        Collections.shuffle(letters, new Random());
        StringBuilder scrambled = new StringBuilder();
        for (Character c : (ArrayList<Character>) letters) {
            scrambled.append(c);
        }
        return scrambled.toString();
    }

    /**
     * Reads lastScore (0 if never saved) and lastScoreDate ("N/A" if never saved) and writes them
     * to the last-score line; called on each level load and after endGame saves.
     */
    public final void showLastScore() {
        SharedPreferences prefs = getSharedPreferences("BibleGamePrefs", MODE_PRIVATE);
        int lastScore = prefs.getInt("lastScore", 0);
        String lastScoreDate = prefs.getString("lastScoreDate", "N/A"); // Get the date

        if (lastScoreTextView != null) { // Check for null
            lastScoreTextView.setText("Last Score: " + lastScore + " (" + lastScoreDate + ")"); //Display last score with date
        } else {
            Log.e("BibleLetterArranger", "lastScoreTextView is null. Cannot display last score.");
        }
        Log.d("BibleLetterArranger", "Last score loaded: " + lastScore + ", Date: " + lastScoreDate);
    }

    /**
     * Shows the preloaded ad if there is one; the callback set here drops it after dismissal or a
     * show failure and requests the next, and with no ad ready it only starts a load.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("BibleLetterArranger", "Ad dismissed.");
                    interstitialAd = null;
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("BibleLetterArranger", "Ad failed to show: " + adError.getMessage());
                    interstitialAd = null;
                    loadInterstitialAd();
                }
            });
            adShowCount = 0;
            Log.d("BibleLetterArranger", "Interstitial ad shown.");
        } else {
            Log.d("BibleLetterArranger", "Interstitial ad not loaded or null.  Skipping ad.");
            loadInterstitialAd();
        }
    }

}
