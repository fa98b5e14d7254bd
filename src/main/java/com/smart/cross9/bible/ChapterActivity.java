/*
 * Takes a book's id, name, verse total, short title and chapter count from the book list, builds
 * one ChapterModel per chapter and shows them in a four-column grid. The details button goes
 * through HomeClickListener in mode 1. Once MobileAds finishes starting, ChapterActivityCallback
 * calls updateChapters, which redraws the grid and loads an interstitial. A chapter tap starts
 * VerseActivity and then shows that ad if one is ready.
 */
package com.smart.cross9.bible;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.chapters.AdCallback;
import app.chapters.ChapterActivityCallback;
import app.chapters.ChapterAdapter;
import app.chapters.ChapterModel;
import app.listeners.HomeClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * The chapter grid of one Good News book. A tap opens that chapter's verses; the details button
 * shows the book's facts in a bottom sheet.
 */
public class ChapterActivity extends AppCompatActivity implements ChapterSelectListener {
    public RecyclerView chapterRecyclerView;
    public ChapterAdapter chapterAdapter;
    public ArrayList<ChapterModel> chapters;
    public int bookId;
    public String bookName;
    public String totalVerses;
    public String shortName;
    /**
     * Null until a load succeeds and again after a failed load. showVerseOptions shows it only
     * when it is not null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_gnb);

        Intent intent = getIntent();
        // Missing extras fall back to 0 for the id and the count and to null for the strings. A
        // null bookName makes the title "Book Of null".
        bookId = intent.getIntExtra("book_id", 0);
        bookName = intent.getStringExtra("book_name");
        totalVerses = intent.getStringExtra("total_verse");
        shortName = intent.getStringExtra("short_title");
        int chapterCount = intent.getIntExtra("chapter_count", 0);
        setTitle("Book Of " + bookName);

        // Chapters are numbered from 1 up to the book's chapter count.
        chapters = new ArrayList<>();
        // With a chapter_count of 3 the list holds chapters 1, 2 and 3; with 0 it stays empty.
        for (int i = 1; i <= chapterCount; i++) {
            chapters.add(new ChapterModel(i));
        }
        chapterRecyclerView = findViewById(R.id.chapterRecyclerView);
        chapterAdapter = new ChapterAdapter(this, chapters, this);
        chapterRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        chapterRecyclerView.setAdapter(chapterAdapter);

        findViewById(R.id.buttonBookDetails).setOnClickListener(new HomeClickListener(1, this));

        // Once the ad SDK has started, ChapterActivityCallback calls updateChapters.
        MobileAds.initialize(this, new ChapterActivityCallback(this));
    }

    /**
     * Redraws the grid and starts loading an interstitial ad.
     */
    public void updateChapters() {
        // The chapter list itself is unchanged here, so this only rebinds the existing rows.
        chapterAdapter.notifyDataSetChanged();
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // Each call starts a fresh request, and the ad unit id comes from the
        // admob_interstitial_id string resource.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Drops the ad once shown or failed, and loads the next after a dismissal.
                        interstitialAd.setFullScreenContentCallback(new AdCallback(ChapterActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Opens the verses of the chapter at this grid position, then shows a loaded ad if there is one.
     */
    @Override
    public void showVerseOptions(int position) {
        Intent intent = new Intent(this, VerseActivity.class);
        // chapter_id is the book's id, which the texts table keys its verses by.
        intent.putExtra("chapter_id", bookId);
        intent.putExtra("book_name", bookName);
        // The grid position counts from 0 but the extra carries the chapter number from 1, so
        // position 0 sends chapter 1.
        intent.putExtra("position", chapters.get(position).chapterNumber);
        // This equals chapter_count, because the list holds one entry per chapter.
        intent.putExtra("total_chapters", chapters.size());
        startActivity(intent);
        // With no ad loaded yet, or after a failed load, the tap only opens the verses.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
