/*
 * Runs a timed fill-in-the-blank verse quiz. onCreate binds the verse text, the timer and five
 * buttons, fills a pool of verses and starts the first round. In each round, loadNewVerse removes
 * a random verse from the pool, shows it with four of its five candidate words and starts a
 * 15-second countdown. A round ends either in checkAnswer, which colors the pressed button, or in
 * the timer's onFinish; both reveal the correct button and show nextVerseButton. Clicks go to
 * listener classes built with numeric codes and this activity, and checkAnswer shows an
 * interstitial ad when one is ready and otherwise requests one.
 */
package com.smart.cross9.quiz;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.NoteActionClickListener;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.smart.cross9.R;

import app.bible.support.MultiActionClickListener;

import app.game.AdsInitializationListener;
import app.game.Verse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class BibleGamesActivity extends AppCompatActivity {

    /**
     * The verse of the round in play; checkAnswer and highlightCorrectChoice compare button text
     * against its answer.
     */
    public Verse currentVerse;
    public TextView verseView, timerView;
    public Button nextVerseButton, choiceButton1, choiceButton2, choiceButton3, choiceButton4;
    /**
     * A raw list of the Verse objects not yet played. loadNewVerse removes each one it picks, so
     * each of the 19 verses appears once per activity, and the game ends when the list is empty.
     */
    public ArrayList verses;
    public Random random = new Random();
    /**
     * Holds at most one running countdown, because startTimer cancels the old one before creating
     * the next.
     */
    public CountDownTimer countDownTimer;
    public boolean gameRunning = false;

    public InterstitialAd interstitialAd;
    /**
     * Set only by the load callbacks here; checkAnswer shows an ad only when this flag is true and
     * interstitialAd is non-null.
     */
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bible_games);


        verseView = findViewById(R.id.verseTextView);
        timerView = findViewById(R.id.timerTextView);
        choiceButton1 = findViewById(R.id.choiceButton1);
        choiceButton2 = findViewById(R.id.choiceButton2);
        choiceButton3 = findViewById(R.id.choiceButton3);
        choiceButton4 = findViewById(R.id.choiceButton4);
        nextVerseButton = findViewById(R.id.nextVerseButton);


        // Hidden until a round ends, by an answer or by timeout.
        nextVerseButton.setVisibility(View.GONE);


  choiceButton1.setOnClickListener(new ActionClickListener(5, this));

  choiceButton2.setOnClickListener(new app.bible.callbacks.ActionClickListener(2, this));

  choiceButton3.setOnClickListener(new ButtonClickListener(3, this));

  choiceButton4.setOnClickListener(new MultiActionClickListener(1, this));


        nextVerseButton.setOnClickListener(new NoteActionClickListener(2, this));


        MobileAds.initialize(this, new AdsInitializationListener(this));


        verses = new ArrayList();
        verses.clear();

        // Each Verse holds text with "____" marking the blank, the answer and four wrong words.
        // Comparisons are exact String.equals, so "Christ" and "christ" would not match.
        verses.add(new Verse("For God so loved the ____, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.", "world", new String[]{"people", "church", "earth", "universe"}));
        verses.add(new Verse("In the beginning was the ____, and the Word was with God, and the Word was God.", "Word", new String[]{"Spirit", "Light", "Love", "Thought"}));
        verses.add(new Verse("I can do all things through ____ which strengtheneth me.", "Christ", new String[]{"God", "strength", "Hope", "Faith"}));
        verses.add(new Verse("The Lord is my ____, I shall not want.", "shepherd", new String[]{"king", "rock", "light", "guide"}));
        verses.add(new Verse("But the fruit of the Spirit is love, joy, peace, ____.", "longsuffering", new String[]{"wisdom", "patience", "faithfulness", "kindness"}));
        verses.add(new Verse("Blessed are the meek: for they shall inherit the ____. ", "earth", new String[]{"heavens", "promises", "kingdom", "land"}));
        verses.add(new Verse("The ____ will guide you into all truth.", "Spirit", new String[]{"Angel", "Wisdom", "Light", "Voice"}));
        verses.add(new Verse("Trust in the Lord with all thine ____, and lean not unto thine own understanding.", "heart", new String[]{"mind", "soul", "strength", "will"}));
        verses.add(new Verse("Be strong and of a good ____; be not afraid, neither be thou dismayed: for the Lord thy God is with thee whithersoever thou goest.", "courage", new String[]{"heart", "spirit", "mind", "faith"}));
        verses.add(new Verse("And we know that all things work together for ____ to them that love God, to them who are the called according to his purpose.", "good", new String[]{"righteousness", "truth", "life", "glory"}));
        verses.add(new Verse("If God be for us, who can be ____?", "against us", new String[]{"with us", "for us", "beside us", "over us"}));
        verses.add(new Verse("And God said, Let there be ____: and there was light.", "light", new String[]{"life", "water", "dawn", "darkness"}));
        verses.add(new Verse("For where your treasure is, there will your ____ be also.", "heart", new String[]{"mind", "soul", "spirit", "thoughts"}));
        verses.add(new Verse("Thou shalt love thy neighbour as thy ____.", "self", new String[]{"father", "friend", "brother", "enemy"}));
        verses.add(new Verse("The ____ of the Lord is a strong tower: the righteous runneth into it, and is safe.", "name", new String[]{"Word", "shelter", "commandment", "grace"}));
        verses.add(new Verse("And it shall come to pass, that whosoever shall call on the name of the ____ shall be saved.", "Lord", new String[]{"master", "God", "Christ", "Savior"}));
        verses.add(new Verse("He that is in you is greater than he that is in the ____.", "world", new String[]{"flesh", "spirit", "sin", "darkness"}));
        verses.add(new Verse("And the peace of God, which passeth all understanding, shall keep your hearts and ____ through Christ Jesus.", "minds", new String[]{"thoughts", "spirits", "strengths", "souls"}));
        verses.add(new Verse("This is the day which the Lord hath made; we will rejoice and be ____ in it.", "glad", new String[]{"happy", "joyful", "thankful", "blessed"}));


        // The pool is filled by this point, so startNewGame goes straight to the first round.
        startNewGame();


        getWindow().setStatusBarColor(Color.parseColor("#000000"));
    }

    /**
     * Loading is asynchronous, and interstitialAd is only set inside onAdLoaded. After a failure
     * it is cleared, so checkAnswer shows no ad and only requests another.
     */
    public final void loadInterstitialAd() {
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest adRequest = builder.build();
      // The ad unit id comes from the admob_interstitial_id string resource.
      InterstitialAd.load(this,
      getResources().getString(com.smart.cross9.R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        adLoaded = true;
                        // The callback reaches this activity through AdHolder.
                        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(new AdHolder(BibleGamesActivity.this)));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        adLoaded = false;
                        Log.e("AdMob", "Failed to load ad: " + loadAdError.getMessage());
                    }
                });
    }

    public final void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerView.setVisibility(View.VISIBLE);

        // Runs 15000 ms with a tick each second. onTick shows whole seconds by integer division,
        // so 9400 ms left displays "Time: 9".
        countDownTimer = new CountDownTimer(15000, 1000) {  // 15 sec timer
            @Override
            public void onTick(long millisUntilFinished) {
                timerView.setText("Time: " + millisUntilFinished / 1000);
            }
            // Runs only if the timer was not cancelled first. checkAnswer, startTimer and the
            // game-over path all cancel it, so a timeout cannot follow an answer.
            @Override
            public void onFinish() {
                timerView.setText("Time's up!");
                // A timeout ends the round like a wrong answer, except that the verse text stays
                // and no button turns red.
                disableChoices();
                highlightCorrectChoice();
                nextVerseButton.setVisibility(View.VISIBLE);
                gameRunning = false;
            }
        }.start();
    }

    public final void checkAnswer(String selected, Button button) {
        // Reads currentVerse.answer, so this must only be reached after loadNewVerse has set a
        // verse.
        Log.d("BibleGame", "checkAnswer called. Selected: " + selected + ", Correct: " + currentVerse.answer);

        // Cancelling and nulling the timer first stops onFinish from later running over this
        // round's result.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        timerView.setText("");
        timerView.setVisibility(View.GONE);
        disableChoices();

        // A null selection counts as incorrect, and the match is exact and case-sensitive.
        if (selected != null && selected.equals(currentVerse.answer)) {
            verseView.setText("Correct!");
            button.setBackgroundColor(Color.GREEN);
        } else {
            verseView.setText("Incorrect!");
            button.setBackgroundColor(Color.RED);
            // After a wrong pick, the pressed button shows red and the right one shows green.
            highlightCorrectChoice();
        }

        nextVerseButton.setVisibility(View.VISIBLE);


        // The result stays on screen until nextVerseButton starts the next round. With no ad, or
        // if showing it throws, a new ad is requested for a later round; with no ad and no verse
        // left, loadNewVerse shows the game-over text at once.
        if (interstitialAd != null && adLoaded) {
            try {
                interstitialAd.show(this);
            } catch (Exception e) {
                Log.e("AdMob", "Error showing ad: " + e.getMessage());
                loadInterstitialAd();
            }
        } else {
            loadInterstitialAd();
            if (verses.isEmpty()) loadNewVerse();
        }
        // Cleared after every answer; only startNewGame sets it back to true.
        gameRunning = false;
    }

    public final void disableChoices() {
        choiceButton1.setEnabled(false);
        choiceButton2.setEnabled(false);
        choiceButton3.setEnabled(false);
        choiceButton4.setEnabled(false);
    }

    public final void highlightCorrectChoice() {
        // Guards the case where no verse has been loaded yet.
        if (currentVerse == null) return;
        String correct = currentVerse.answer;
        // loadNewVerse always puts the answer on one of the four buttons, so once a verse is shown
        // this chain colors exactly the first button whose text matches.
        if (choiceButton1.getText().toString().equals(correct))
            choiceButton1.setBackgroundColor(Color.GREEN);
        else if (choiceButton2.getText().toString().equals(correct))
            choiceButton2.setBackgroundColor(Color.GREEN);
        else if (choiceButton3.getText().toString().equals(correct))
            choiceButton3.setBackgroundColor(Color.GREEN);
        else if (choiceButton4.getText().toString().equals(correct))
            choiceButton4.setBackgroundColor(Color.GREEN);
    }

    public final void loadNewVerse() {
        Log.d("BibleGame", "loadNewVerse called");
        try {
            // Game over: choices are disabled and nextVerseButton is hidden, so no further round
            // can start, and the timer is stopped and hidden.
            if (verses == null || verses.isEmpty()) {
                verseView.setText("Game Over! No more verses.");
                disableChoices();
                nextVerseButton.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                timerView.setText("");
                timerView.setVisibility(View.GONE);
                timerView.setVisibility(View.GONE);
                return;
            }

            choiceButton1.setEnabled(true);
            choiceButton2.setEnabled(true);
            choiceButton3.setEnabled(true);
            choiceButton4.setEnabled(true);

            // Picking a random index and then removing it prevents repeats; after 19 rounds, the
            // next call reaches game over.
            int index = random.nextInt(verses.size());
            currentVerse = (Verse) verses.get(index);
            verses.remove(index);

            // Widens the blank from four to nine underscores for display only; currentVerse.text
            // is left unchanged.
            String displayText = currentVerse.text.replace("____", "_________");
            verseView.setText(displayText);

            ArrayList choices = new ArrayList();
            choices.add(currentVerse.answer);
            // Both branches append the same four wrong words after the answer, giving five
            // candidates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                choices.addAll(Arrays.asList(currentVerse.choices));
            else
                Collections.addAll(choices, currentVerse.choices);

            Collections.shuffle(choices);

            // Only four choices are shown, so keep the answer among them
            int answerIndex = choices.indexOf(currentVerse.answer);
            // For example, if the shuffle gives [a, b, c, d, answer], the answer is at index 4. If
            // random returns 1, the list becomes [a, answer, c, d, b], and b, now fifth, is the
            // word left off.
            if (answerIndex > 3) {
                Collections.swap(choices, answerIndex, random.nextInt(4));
            }

            choiceButton1.setText((String)choices.get(0));
            choiceButton2.setText((String)choices.get(1));
            choiceButton3.setText((String)choices.get(2));
            choiceButton4.setText((String)choices.get(3));

            // The previous round's green and red stay on the buttons until this resets them.
            resetChoiceColors();
            nextVerseButton.setVisibility(View.GONE);
            startTimer();
        } catch (Exception e) {
            // Any failure while setting up a round shows a toast instead of crashing, and the
            // buttons may keep their previous state.
            Log.e("BibleGame", "Error loading verse: " + e.getMessage());
            Toast.makeText(this, "Error loading verse: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void startNewGame() {
        Log.d("BibleGame", "startNewGame called");
        gameRunning = true;

        choiceButton1.setEnabled(true);
        choiceButton2.setEnabled(true);
        choiceButton3.setEnabled(true);
        choiceButton4.setEnabled(true);

        // In onCreate the pool is already filled, so this branch appears only if the pool is
        // empty.
        if (verses == null || verses.isEmpty()) {
            verseView.setText("No verses available.");
            disableChoices();
            timerView.setVisibility(View.GONE);
            return;
        }

        loadNewVerse();
        // loadNewVerse has already started a countdown; this call cancels it and starts another
        // full 15 seconds.
        startTimer();
    }

    @Override
    public final void onDestroy() {
        // The round's countdown would otherwise keep running on the closed screen's views.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Hands the activity to InterstitialAdCallback, which resets its ad fields.
     */
    public static final class AdHolder {
        public final BibleGamesActivity activity;

        public AdHolder(BibleGamesActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Paints all four buttons darker_gray at the start of each round, the neutral color that the
     * green and red marks replace.
     */
    public final void resetChoiceColors() {
        choiceButton1.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        choiceButton2.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        choiceButton3.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        choiceButton4.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
    }
}
