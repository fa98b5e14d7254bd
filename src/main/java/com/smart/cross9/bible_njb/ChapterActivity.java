/*
 * Shows the chapters of one book as a four-column grid and opens the verse screen for the tapped
 * chapter, with interstitial ads shown around that navigation. onCreate reads and checks the book
 * extras, builds the chapter list from a fixed switch of book ids to chapter counts, and hands it
 * to the adapter. onChapterSelected shows a ready ad first and opens the verses once it closes or
 * fails to show. With no ad ready it opens them at once and starts loading one. loadInterstitialAd
 * starts a load only while isLoadingAd is clear and guards it with a delayed timeout on the
 * main-thread handler. The back button can also show the ready ad, at most once per thirty
 * seconds, and onDestroy clears pending handler work.
 */
package com.smart.cross9.bible_njb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.ChapterAdCallback;
import app.bible.data.BookmarkHelper;
import app.bible.callbacks.ChapterItem;
import app.bible.callbacks.ChapterListAdapter;
import app.bible.callbacks.ChapterReadingCallback;

import app.chapters.ActionRunnable;

import books.BookChapters;

import com.google.android.gms.ads.MobileAds;
import com.smart.cross9.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.bible.selection.ChapterSelectListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import text.TextBuilder;
import views.ViewScrollUtils;

import handlers.ChapterClickListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;

/**
 * Implements ChapterSelectListener and passes itself to ChapterListAdapter in onCreate, so chapter
 * taps in the grid can be reported back to onChapterSelected.
 */
public class ChapterActivity extends AppCompatActivity implements ChapterSelectListener {
    public RecyclerView chapterRecycler;
    public ChapterListAdapter chapterAdapter;
    /**
     * Built once in onCreate. Its indices are the positions checked in onChapterSelected, and its
     * size is sent to the verse screen as total_chapters.
     */
    public ArrayList<ChapterItem> chapters;
    /**
     * Read from the launching intent. onCreate finishes the activity when book_name is null or
     * empty or when either other value is null, and onChapterSelected checks bookName again before
     * navigating.
     */
    public String bookName,shortTitle,totalVerse;
    public Button bookDetailsButton;
    public BookmarkHelper chapterHelper;
    /**
     * Holds a loaded ad between a successful load and its use. Null means no ad is ready, and a
     * tap then navigates straight away.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set with getAndSet, so a second call made while a load is pending returns at once instead of
     * starting a parallel request. Either load result sets it back to false.
     */
    public final AtomicBoolean isLoadingAd = new AtomicBoolean(false);
    /**
     * Bound to the main looper. It carries the load timeout, which is why the load callbacks and
     * onDestroy clear it with a null token.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time of the last ad shown from the back button. Because it starts at zero, the
     * first back press with a ready ad always passes the 30-second check.
     */
    public long lastAdShownTime = 0;

    @Override
    public final void onChapterSelected(int position) {
        if (position >= 0 && position < (chapters != null ? chapters.size() : 0)) {
            if (chapters == null) {
                Toast.makeText(this, "No chapters available.", Toast.LENGTH_SHORT).show();
                return;
            }

            ChapterItem chapter = chapters.get(position);
            if (chapter == null) {
                Toast.makeText(this, "Invalid chapter data", Toast.LENGTH_SHORT).show();
                return;
            }

            if (Integer.valueOf(chapter.id) == null) {
                Toast.makeText(this, "Chapter ID is missing", Toast.LENGTH_SHORT).show();
                return;
            }

            if (bookName == null || bookName.isEmpty()) {
                Toast.makeText(this, "Book name is missing", Toast.LENGTH_SHORT).show();
                return;
            }

            if (interstitialAd != null) {
                // Dismissal and a failed show both open the chosen chapter, drop the used ad so it is never shown
                // twice, and start loading a fresh one, so navigation happens whether the ad shows
                // or fails. Showing does nothing.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        openVerses(chapter, position);
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        openVerses(chapter, position);
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                // The callback is replaced before show, overriding the ChapterAdCallback installed
                // at load time, so the dismissal or failure opens this tap's chapter and position.
                interstitialAd.show(ChapterActivity.this);
            } else {
                // With no ad ready, navigation is not delayed. The load started next prepares an
                // ad for a later tap or back press, and is skipped if one is already pending.
                openVerses(chapter, position);
                loadInterstitialAd();
            }
        } else {
            Toast.makeText(this, "Invalid chapter selected", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Requests one interstitial using the ad unit id from the admob_interstitial_id string
     * resource. The flag check must come first, because it is what keeps repeated taps during a
     * slow load from queuing extra requests and extra timeouts.
     */
    public final void loadInterstitialAd() {
        if (isLoadingAd.getAndSet(true)) return;
        // Releases the loading flag if no load result arrives in time
        handler.postDelayed(new ActionRunnable(1, this), 10000);
        // A default request with no extra targeting or options set.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(
                this,
                getResources().getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The pending timeout is dropped before the flag is cleared, so it cannot
                        // fire later for a load that has already finished. A null token removes
                        // every message queued on this handler.
                        handler.removeCallbacksAndMessages(null);
                        isLoadingAd.set(false);
                        interstitialAd = ad;
                        // Default callback for this ad. A chapter tap replaces it before showing,
                        // while the back button shows the ad with this one still installed.
                        interstitialAd.setFullScreenContentCallback(new ChapterAdCallback(ChapterActivity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Same cleanup as a successful load. No ad is kept, so later taps navigate
                        // directly and each starts a new load attempt.
                        handler.removeCallbacksAndMessages(null);
                        isLoadingAd.set(false);
                        interstitialAd = null;
                    }
                }
        );
    }
    /**
     * Starts VerseActivity for the chosen chapter. The list position is zero-based but is sent
     * one-based, so the third grid cell (position 2) is sent as 3. total_chapters is the list
     * size, for example 50 for book id 6630.
     */
    public final void openVerses(ChapterItem chapter, int position) {
        Intent intent = new Intent(ChapterActivity.this, VerseActivity.class);
        intent.putExtra("chapter_id", chapter.id);
        intent.putExtra("book_name", bookName);
        intent.putExtra("total_chapters", chapters.size()); // Pass total chapters
        intent.putExtra("position", position + 1);   // Pass current chapter
        startActivity(intent);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_chapter);
        MobileAds.initialize(this, new ChapterReadingCallback(this, 0));
        chapterRecycler = findViewById(R.id.chapterRecyclerView);
        chapterHelper=new BookmarkHelper(this);
        Intent intent = getIntent();
        // Gives -1 when the extra is absent. No switch case matches -1, so the list stays empty.
        int bookId = intent.getIntExtra("book_id", -1);
        bookName = intent.getStringExtra("book_name");
        shortTitle=intent.getStringExtra("short_title");
        totalVerse=intent.getStringExtra("total_verse");
        bookDetailsButton=findViewById(R.id.buttonBookDetails);
        // Bad extras end the activity before any view is filled. The return is needed because
        // finish only schedules the close, and the rest of onCreate would otherwise still run with
        // null values.
        if ((bookName == null || bookName.isEmpty()) || (totalVerse == null ) || (shortTitle== null ) || (Integer.valueOf(bookId) == null )) {
            Toast.makeText(this, "Invalid book name", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // For example, a bookName of Ruth gives the title "Book Of Ruth".
        setTitle(TextBuilder.start("Book Of ")
                .append(bookName)
                .toString());
        // Each book id maps to its number of chapters
        ArrayList<ChapterItem> list = new ArrayList<>();
        // Each loop leaves advancing to the value BookChapters.addChapter returns and stops once
        // that value passes the book's count, for example 50 for id 6630 and 150 for id 6652. Ids
        // 6667, 6693 and 6699 to 6701 add a single ChapterItem directly, and any id not listed
        // leaves the list empty.
        switch (bookId) {
            case 6630:
                for (int i = 1; i <= 50; i = BookChapters.addChapter(6630, i, list, i, 1)) {}
                break;
            case 6631:
                for (int i = 1; i <= 40; i = BookChapters.addChapter(6631, i, list, i, 1)) {}
                break;
            case 6632:
                for (int i = 1; i <= 27; i = BookChapters.addChapter(6632, i, list, i, 1)) {}
                break;
            case 6633:
                for (int i = 1; i <= 36; i = BookChapters.addChapter(6633, i, list, i, 1)) {}
                break;
            case 6634:
                for (int i = 1; i <= 34; i = BookChapters.addChapter(6634, i, list, i, 1)) {}
                break;
            case 6635:
                for (int i = 1; i <= 24; i = BookChapters.addChapter(6635, i, list, i, 1)) {}
                break;
            case 6636:
                for (int i = 1; i <= 21; i = BookChapters.addChapter(6636, i, list, i, 1)) {}
                break;
            case 6637:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6637, i, list, i, 1)) {}
                break;
            case 6638:
                for (int i = 1; i <= 31; i = BookChapters.addChapter(6638, i, list, i, 1)) {}
                break;
            case 6639:
                for (int i = 1; i <= 24; i = BookChapters.addChapter(6639, i, list, i, 1)) {}
                break;
            case 6640:
                for (int i = 1; i <= 22; i = BookChapters.addChapter(6640, i, list, i, 1)) {}
                break;
            case 6641:
                for (int i = 1; i <= 25; i = BookChapters.addChapter(6641, i, list, i, 1)) {}
                break;
            case 6642:
                for (int i = 1; i <= 29; i = BookChapters.addChapter(6642, i, list, i, 1)) {}
                break;
            case 6643:
                for (int i = 1; i <= 36; i = BookChapters.addChapter(6643, i, list, i, 1)) {}
                break;
            case 6644:
                for (int i = 1; i <= 10; i = BookChapters.addChapter(6644, i, list, i, 1)) {}
                break;
            case 6645:
                for (int i = 1; i <= 13; i = BookChapters.addChapter(6645, i, list, i, 1)) {}
                break;
            case 6646:
                for (int i = 1; i <= 14; i = BookChapters.addChapter(6646, i, list, i, 1)) {}
                break;
            case 6647:
                for (int i = 1; i <= 16; i = BookChapters.addChapter(6647, i, list, i, 1)) {}
                break;
            case 6648:
                for (int i = 1; i <= 10; i = BookChapters.addChapter(6648, i, list, i, 1)) {}
                break;
            case 6649:
                for (int i = 1; i <= 16; i = BookChapters.addChapter(6649, i, list, i, 1)) {}
                break;
            case 6650:
                for (int i = 1; i <= 15; i = BookChapters.addChapter(6650, i, list, i, 1)) {}
                break;
            case 6651:
                for (int i = 1; i <= 42; i = BookChapters.addChapter(6651, i, list, i, 1)) {}
                break;
            case 6652:
                for (int i = 1; i <= 150; i = BookChapters.addChapter(6652, i, list, i, 1)) {}
                break;
            case 6653:
                for (int i = 1; i <= 31; i = BookChapters.addChapter(6653, i, list, i, 1)) {}
                break;
            case 6654:
                for (int i = 1; i <= 12; i = BookChapters.addChapter(6654, i, list, i, 1)) {}
                break;
            case 6655:
                for (int i = 1; i <= 8; i = BookChapters.addChapter(6655, i, list, i, 1)) {}
                break;
            case 6656:
                for (int i = 1; i <= 19; i = BookChapters.addChapter(6656, i, list, i, 1)) {}
                break;
            case 6657:
                for (int i = 1; i <= 51; i = BookChapters.addChapter(6657, i, list, i, 1)) {}
                break;
            case 6658:
                for (int i = 1; i <= 66; i = BookChapters.addChapter(6658, i, list, i, 1)) {}
                break;
            case 6659:
                for (int i = 1; i <= 52; i = BookChapters.addChapter(6659, i, list, i, 1)) {}
                break;
            case 6660:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6660, i, list, i, 1)) {}
                break;
            case 6661:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6661, i, list, i, 1)) {}
                break;
            case 6662:
                for (int i = 1; i <= 48; i = BookChapters.addChapter(6662, i, list, i, 1)) {}
                break;
            case 6663:
                for (int i = 1; i <= 12; i = BookChapters.addChapter(6663, i, list, i, 1)) {}
                break;
            case 6664:
                for (int i = 1; i <= 14; i = BookChapters.addChapter(6664, i, list, i, 1)) {}
                break;
            case 6665:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6665, i, list, i, 1)) {}
                break;
            case 6666:
                for (int i = 1; i <= 9; i = BookChapters.addChapter(6666, i, list, i, 1)) {}
                break;
            case 6667:
                // One-chapter book: a single ChapterItem for this id and 1 is added here instead
                // of going through the addChapter loop.
                list.add(new ChapterItem(6667, 1));
                break;
            case 6668:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6668, i, list, i, 1)) {}
                break;
            case 6669:
                for (int i = 1; i <= 7; i = BookChapters.addChapter(6669, i, list, i, 1)) {}
                break;
            case 6670:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6670, i, list, i, 1)) {}
                break;
            case 6671:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6671, i, list, i, 1)) {}
                break;
            case 6672:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6672, i, list, i, 1)) {}
                break;
            case 6673:
                for (int i = 1; i <= 2; i = BookChapters.addChapter(6673, i, list, i, 1)) {}
                break;
            case 6674:
                for (int i = 1; i <= 14; i = BookChapters.addChapter(6674, i, list, i, 1)) {}
                break;
            case 6675:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6675, i, list, i, 1)) {}
                break;
            case 6676:
                for (int i = 1; i <= 28; i = BookChapters.addChapter(6676, i, list, i, 1)) {}
                break;
            case 6677:
                for (int i = 1; i <= 16; i = BookChapters.addChapter(6677, i, list, i, 1)) {}
                break;
            case 6678:
                for (int i = 1; i <= 24; i = BookChapters.addChapter(6678, i, list, i, 1)) {}
                break;
            case 6679:
                for (int i = 1; i <= 21; i = BookChapters.addChapter(6679, i, list, i, 1)) {}
                break;
            case 6680:
                for (int i = 1; i <= 28; i = BookChapters.addChapter(6680, i, list, i, 1)) {}
                break;
            case 6681:
                for (int i = 1; i <= 16; i = BookChapters.addChapter(6681, i, list, i, 1)) {}
                break;
            case 6682:
                for (int i = 1; i <= 16; i = BookChapters.addChapter(6682, i, list, i, 1)) {}
                break;
            case 6683:
                for (int i = 1; i <= 13; i = BookChapters.addChapter(6683, i, list, i, 1)) {}
                break;
            case 6684:
                for (int i = 1; i <= 6; i = BookChapters.addChapter(6684, i, list, i, 1)) {}
                break;
            case 6685:
                for (int i = 1; i <= 6; i = BookChapters.addChapter(6685, i, list, i, 1)) {}
                break;
            case 6686:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6686, i, list, i, 1)) {}
                break;
            case 6687:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6687, i, list, i, 1)) {}
                break;
            case 6688:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6688, i, list, i, 1)) {}
                break;
            case 6689:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6689, i, list, i, 1)) {}
                break;
            case 6690:
                for (int i = 1; i <= 6; i = BookChapters.addChapter(6690, i, list, i, 1)) {}
                break;
            case 6691:
                for (int i = 1; i <= 4; i = BookChapters.addChapter(6691, i, list, i, 1)) {}
                break;
            case 6692:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6692, i, list, i, 1)) {}
                break;
            case 6693:
                list.add(new ChapterItem(6693, 1));
                break;
            case 6694:
                for (int i = 1; i <= 13; i = BookChapters.addChapter(6694, i, list, i, 1)) {}
                break;
            case 6695:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6695, i, list, i, 1)) {}
                break;
            case 6696:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6696, i, list, i, 1)) {}
                break;
            case 6697:
                for (int i = 1; i <= 3; i = BookChapters.addChapter(6697, i, list, i, 1)) {}
                break;
            case 6698:
                for (int i = 1; i <= 5; i = BookChapters.addChapter(6698, i, list, i, 1)) {}
                break;
            case 6699:
                list.add(new ChapterItem(6699, 1));
                break;
            case 6700:
                list.add(new ChapterItem(6700, 1));
                break;
            case 6701:
                list.add(new ChapterItem(6701, 1));
                break;
            case 6702:
                for (int i = 1; i <= 22; i = BookChapters.addChapter(6702, i, list, i, 1)) {}
                break;
            // Unknown ids, including the -1 default, produce an empty grid. onChapterSelected then
            // rejects every position with a toast.
            default:
                break;
        }
        // chapters holds the same list passed to the adapter, so a position reported by the grid
        // indexes the items built above.
        chapters=list;
        chapterAdapter = new ChapterListAdapter(this, list, this);
        // Four cells per row. For example, 50 chapters fill 13 rows, with the last row holding
        // two.
        chapterRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        chapterRecycler.setAdapter(chapterAdapter);
        ViewScrollUtils.configure(chapterRecycler);
      bookDetailsButton.setOnClickListener(new ChapterClickListener(3,this));
        // The action bar can be absent under a theme without one, so the up button is configured
        // only when it exists.
        if (getSupportActionBar() != null)
        {
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar); actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().applyDisplayOptions();
        }
    }
    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The time check uses the same millisecond clock stored below, so the difference is the
        // elapsed time since the previous back-press ad.
        if (interstitialAd != null && (currentTime - lastAdShownTime >= 30_000)) {
            interstitialAd.show(this);
            lastAdShownTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public final void onDestroy() {
        // Removes the pending load timeout so it cannot run after the activity is gone, and drops
        // the ad reference before the superclass teardown.
        handler.removeCallbacksAndMessages(null);
        interstitialAd = null;
        super.onDestroy();
    }
}
