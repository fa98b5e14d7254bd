/*
 * Lists the chapters of one RSV book in a four-column grid and holds the ad state for that screen.
 * onCreate reads the book extras sent by the book list and leaves early when the name is missing.
 * It then builds the grid over an empty chapters list and starts the ads SDK with a
 * ChapterActivityCallback; onCallbackComplete later begins the ad load. onResume fills chapters
 * from the completed_chapters_<bookId> preference each time the screen comes back. The ad state
 * lives in fullScreenAd, adLoading and a main-thread handler that carries the load timeout.
 */
package com.smart.cross9.bible_rsv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.R;

import app.bible.selection.ChapterSelectListener;
import app.bible.support.AdDismissCallback;
import app.bible.support.Chapter;
import app.bible.support.ChapterActivityCallback;
import app.bible.support.ChapterAdapter;
import app.listeners.HomeClickListener;
import app.ui.DispatchRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The chapter grid of one RSV book. Chapters marked as read show a check mark; a chapter opens
 * RevisedStandardVerseActivity. A loaded ad is shown on the first back press.
 */
public class RevisedStandardChapterActivity extends AppCompatActivity implements ChapterSelectListener {
    public int bookId;
    public String bookName, shortTitle, totalVerse;
    public int totalChapters;
    public ArrayList<Chapter> chapters = new ArrayList<>();
    public ChapterAdapter chapterAdapter;
    public InterstitialAd fullScreenAd;
    // Set while an ad load is in flight; cleared by its result or by the timeout.
    public final AtomicBoolean adLoading = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_rsv);
        Intent intent = getIntent();
        // -1 and 0 are the fallbacks when the extras are missing. With 0 chapters, onResume builds
        // an empty grid.
        bookId = intent.getIntExtra("book_id", -1);
        bookName = intent.getStringExtra("book_name");
        shortTitle = intent.getStringExtra("short_title");
        totalVerse = intent.getStringExtra("total_verse");
        totalChapters = intent.getIntExtra("total_chapters", 0);
        // Only the name is checked. Leaving here keeps chapterAdapter null, and onResume skips its
        // work in that case.
        if (bookName == null || bookName.isEmpty()) {
            Toast.makeText(this, "Invalid book name", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setTitle("Book Of " + bookName);
        chapterAdapter = new ChapterAdapter(this, chapters, this);
        RecyclerView chapterRecycler = findViewById(R.id.chapterRecyclerView);
        // With four columns, grid position p is row p / 4 and column p % 4. For example, chapter 6
        // is position 5: row 1, column 1.
        chapterRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        chapterRecycler.setAdapter(chapterAdapter);
        Button detailsButton = findViewById(R.id.bookDetailsButton);
        detailsButton.setOnClickListener(v -> showBookDetails());
        MobileAds.initialize(this, new ChapterActivityCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chapterAdapter == null) {
            return;
        }
        // Rebuilt on every return, so a chapter just marked as read shows its check mark.
        String done = getSharedPreferences("BiblePrefs", MODE_PRIVATE).getString("completed_chapters_" + bookId, "");
        List<String> completed = Arrays.asList(done.split(","));
        // Clearing first keeps the list from growing by totalChapters on every resume.
        chapters.clear();
        // Chapter numbers run from 1 to totalChapters inclusive, so grid position p holds chapter
        // p + 1.
        for (int i = 1; i <= totalChapters; i++) {
            chapters.add(new Chapter(i, completed.contains(String.valueOf(i))));
        }
        chapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChapterSelected(int position) {
        Intent intent = new Intent(this, RevisedStandardVerseActivity.class);
        // The chapter_id key carries the book id. position carries the chapter number, not the
        // grid index.
        intent.putExtra("chapter_id", bookId);
        intent.putExtra("book_name", bookName);
        intent.putExtra("position", chapters.get(position).number);
        intent.putExtra("total_chapters", totalChapters);
        startActivity(intent);
    }

    /**
     * A sheet with the book's name, chapter and verse counts and short title; its Close button
     * closes it.
     */
    public void showBookDetails() {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetDialog_Rounds);
        View detailsView = getLayoutInflater().inflate(R.layout.chapter_details, null);
        sheet.setContentView(detailsView);
        ((TextView) detailsView.findViewById(R.id.dialogTitle)).setText("The Book Of : " + bookName);
        ((Button) detailsView.findViewById(R.id.btnCopy)).setText("Total Verses:  " + totalVerse);
        ((Button) detailsView.findViewById(R.id.btnShare)).setText("short Name:  " + shortTitle);
        ((Button) detailsView.findViewById(R.id.btnChapters)).setText("Total Chapters:  " + totalChapters);
        detailsView.findViewById(R.id.bookMarkNow).setOnClickListener(new HomeClickListener(2, sheet));
        // Only the Close button closes it; it makes the sheet cancelable again.
        sheet.setCancelable(false);
        sheet.show();
    }

    /**
     * Ads are ready: start loading one.
     */
    public void onCallbackComplete() {
        // The only entry point that starts an ad load in this class.
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // One load at a time; the timeout drops the flag if no result arrives.
        if (adLoading.getAndSet(true)) return;
        // DispatchRunnable(4, this) is the 10-second timeout. It is posted before the load starts,
        // so it is already pending even if the result arrives quickly.
        handler.postDelayed(new DispatchRunnable(4, this), 10000);
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // removeCallbacksAndMessages(null) drops every pending task on handler,
                        // not only the timeout. Anything else posted to handler is cancelled too.
                        handler.removeCallbacksAndMessages(null);
                        adLoading.set(false);
                        fullScreenAd = loadedAd;
                        fullScreenAd.setFullScreenContentCallback(new AdDismissCallback(RevisedStandardChapterActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        handler.removeCallbacksAndMessages(null);
                        adLoading.set(false);
                        // With no ad held, back presses leave the screen normally.
                        fullScreenAd = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When an ad is held, back shows it instead of leaving. This branch neither clears
        // fullScreenAd nor calls the super method.
        if (fullScreenAd != null) {
            fullScreenAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending timeout so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        fullScreenAd = null;
        super.onDestroy();
    }
}
