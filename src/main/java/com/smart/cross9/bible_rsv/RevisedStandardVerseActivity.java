/*
 * Shows one Bible chapter's verses in a RecyclerView, loaded from BibleDatabaseHelper by chapterId
 * and versePosition. onCreate reads those keys from one of four pairs of intent extras and calls
 * loadVerses, and it may scroll to a marked verse. It then rebuilds the adapter and attaches
 * listener objects that each receive this activity. showVerseOptions opens a per-verse dialog with
 * copy, share, bookmark and highlight actions. The options menu opens font settings, the
 * background color picker, notes, highlights and the store page, with settings read from the
 * "Setting" preferences. Two single-thread executors live as long as the activity and are shut
 * down in onDestroy.
 */
package com.smart.cross9.bible_rsv;

import app.listeners.ButtonClickListener;
import app.listeners.ChapterClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.BookmarkClickListener;
import app.bible.callbacks.CopyClickListener;
import app.bible.callbacks.DialogPositionListener;
import app.bible.callbacks.HighlightClickListener;
import app.bible.callbacks.ShareClickListener;
import app.bible.callbacks.VerseUpdateRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.OpenScreenClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.smart.cross9.R;
import com.smart.cross9.notes.note.NoteMainActivity;

import app.bible.support.BackgroundColorClickListener;
import app.bible.support.BibleDatabaseHelper;
import app.bible.support.ScrollToVerseTask;
import app.bible.support.DismissAction;
import app.bible.support.FontFamilyClickListener;
import app.bible.support.FontSizeSeekListener;
import app.bible.support.LineHeightSeekListener;
import app.bible.support.MultiActionClickListener;
import app.bible.support.ScrollEndListener;
import app.bible.support.SpacingDecoration;
import app.bible.support.VerseModel;
import app.bible.support.VerseAdapter;
import app.bible.support.VerseNavClickListener;

import views.ViewScrollUtils;
import progress.CompletedChaptersHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.bible.selection.ChapterSelectListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RevisedStandardVerseActivity extends AppCompatActivity implements ChapterSelectListener {
    public ExecutorService backgroundExecutor;
    public ImageButton prevChapterButton;
    /**
     * The chapter key passed to getVerses together with versePosition. onCreate fills it from
     * whichever pair of extras it finds.
     */
    public Integer chapterId;
    /**
     * The second key to getVerses. It is also the number shown after the book name in every title
     * and header.
     */
    public int versePosition;
    /**
     * Two intent branches read this from "total_chapters", defaulting to -1. The other two compute
     * it with VerseModel.countVerses(chapterId).
     */
    public int totalChapters;
    public String bookName;
    public BibleDatabaseHelper verseDbHelper;
    /**
     * verseAdapter holds the same list object. loadVerses and refreshVerses assign a new list and
     * hand it to the adapter, and isValidPosition and showVerseOptions index into it.
     */
    public ArrayList<VerseModel> verses;
    public Button markCompletedButton;
    public RecyclerView verseRecycler;
    public TextView chapterTitleView;
    public VerseAdapter verseAdapter;
    public RelativeLayout verseParentLayout;
    public ImageButton nextChapterButton;
    public ImageButton completionButton;
    /**
     * It is created in the constructor, so it exists even when onCreate returns early, and
     * onDestroy shuts it down without a null check.
     */
    public ExecutorService singleThreadExecutor;
    public TextView totalVersesView;
    public ImageView menuChaptersButton;
    public CompletedChaptersHelper highlightHelper;
    public ImageButton colorPickerButton;
    public boolean loading = false;
    /**
     * showVerseOptions sets this from the tapped row's verseId field, not its id field.
     */
    public int selectedVerseId;

    public RevisedStandardVerseActivity() {
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_rsv);
        colorPickerButton = findViewById(R.id.colorPicker);
        chapterTitleView = findViewById(R.id.chapterNameAndVerse);

        verseRecycler = findViewById(R.id.verseRecyclerView);
        prevChapterButton = findViewById(R.id.prevChapterButton);
        nextChapterButton = findViewById(R.id.nextChapterButton);
        verseParentLayout = findViewById(R.id.verseParentLayout);
        markCompletedButton = findViewById(R.id.markAsCompletedButton);
        completionButton = findViewById(R.id.completionButton);
        menuChaptersButton = findViewById(R.id.menuChapters);

        Intent intent = getIntent();
        if (intent != null) {
            // The four branches accept differently named pairs of extras, and a missing int extra
            // reads as -1. The first branch only loads verses. The other three also set the title
            // and header and try to scroll to a 1-based verse number.
            if (intent.hasExtra("chapter_id") && intent.hasExtra("book_name")) {
                chapterId = intent.getIntExtra("chapter_id", -1);
                versePosition = intent.getIntExtra("position", -1);
                bookName = intent.getStringExtra("book_name");
                totalChapters = intent.getIntExtra("total_chapters", -1);
                loadVerses();
            } else if (intent.hasExtra("chapter_ids") && intent.hasExtra("book_names")) {
                chapterId = intent.getIntExtra("chapter_ids", -1);
                versePosition = intent.getIntExtra("verse_positions", -1);
                final int verseNumber = intent.getIntExtra("positions", -1);
                bookName = intent.getStringExtra("book_names");
                totalChapters = intent.getIntExtra("total_chapters", -1);
                // If bookName is non-null, loadVerses replaces this title with its own wording
                // that uses the chapter_data string. So this title stays only when bookName is
                // null.
                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();
                // The marked verse number picks the row: for 12 verses, verses 1 through 12 scroll
                // to rows 0 through 11 and anything else is only logged. loadVerses guarantees the
                // list is non-null here.
                if (verseNumber >= 1 && verseNumber <= verses.size()) {
                    verseRecycler.scrollToPosition(verseNumber - 1);
                    // scrollToPosition acts at once. The posted ScrollToVerseTask runs later from
                    // the UI thread's queue, after onCreate returns, with the same 0-based index.
                    verseRecycler.post(new ScrollToVerseTask(this, verseNumber - 1));
                } else {
                    Log.e("VerseActivity", "Current chapter index out of range: " + versePosition);
                }
            } else if (intent.hasExtra("CHAPTER_ID") && intent.hasExtra("CHAPTER_NAME")) {
                chapterId = intent.getIntExtra("CHAPTER_ID", -1);
                bookName = intent.getStringExtra("CHAPTER_NAME");
                totalChapters = VerseModel.countVerses(chapterId);
                versePosition = intent.getIntExtra("VERSE_POSITION", -1);
                int verseNumber = intent.getIntExtra("POSITION", -1);
                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();
                if (verseNumber >= 1 && verseNumber <= verses.size()) {
                    verseRecycler.scrollToPosition(verseNumber - 1);
                    verseRecycler.post(new ScrollToVerseTask(this, verseNumber - 1));
                } else {
                    Log.e("VerseActivity", "Current chapter index out of range: " + versePosition);
                }
            } else if (intent.hasExtra("CHAPTER_IDS") && intent.hasExtra("CHAPTER_NAMES")) {
                chapterId = intent.getIntExtra("CHAPTER_IDS", -1);
                bookName = intent.getStringExtra("CHAPTER_NAMES");
                totalChapters = VerseModel.countVerses(chapterId);
                versePosition = intent.getIntExtra("VERSE_POSITIONS", -1);
                int verseNumber = intent.getIntExtra("POSITIONS", -1);
                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();
                if (verseNumber >= 1 && verseNumber <= verses.size()) {
                    verseRecycler.scrollToPosition(verseNumber - 1);
                    verseRecycler.post(new ScrollToVerseTask(this, verseNumber - 1));
                } else {
                    Log.e("VerseActivity", "Current chapter index out of range: " + versePosition);
                }
            } else {
                // Without a book and chapter there is nothing to show: a toast, and the screen closes.
                Log.e("VerseActivity", "No valid intent data.");
                Toast.makeText(this, getResources().getString(R.string.data_warning), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // This runs after every branch that did not finish. It builds a second helper, reloads the
        // list and sets a new adapter in place of the one loadVerses attached, so the field and
        // the displayed adapter point at this new list.
        verseDbHelper = new BibleDatabaseHelper(this);
        verses = verseDbHelper.getVerses(chapterId, versePosition);
        verseAdapter = new VerseAdapter(this, verses, this);
        verseRecycler.setLayoutManager(new LinearLayoutManager(this));
        verseRecycler.setAdapter(verseAdapter);
        // The 20 dp gap is converted to pixels and the cast truncates: at density 2.625 this is
        // 52.5, which becomes 52 px.
        int spacing = (int) (20 * getResources().getDisplayMetrics().density);
        verseRecycler.addItemDecoration(new SpacingDecoration(spacing));
        ViewScrollUtils.configure(verseRecycler);
        prevChapterButton.setOnClickListener(new VerseNavClickListener(this, 0));
        nextChapterButton.setOnClickListener(new ButtonClickListener(2, this));
        colorPickerButton.setOnClickListener(new MultiActionClickListener(0, this));
        highlightHelper = new CompletedChaptersHelper(this);
        // VerseUpdateRunnable runs on this executor's single worker thread, off the UI thread.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        backgroundExecutor.execute(new VerseUpdateRunnable(this, 1));
        // Set after the branches, so the header reads book name and versePosition whichever extras
        // were used: "Ruth" with 2 shows "Ruth 2".
        chapterTitleView.setText(bookName + " " + versePosition);
        SharedPreferences sharedPreferences = getSharedPreferences("Setting", MODE_PRIVATE);
        String savedColor = sharedPreferences.getString("backgroundColor", "#FFFFFF");
        verseRecycler.addOnScrollListener(new ScrollEndListener(this));
        completionButton.setOnClickListener(new OpenScreenClickListener(3, this));
        totalVersesView = findViewById(R.id.totalVerse);
        // The count comes from the list built above, so an empty chapter shows 0 before the
        // verse_for_chapter text.
        totalVersesView.setText(verses.size() + " " + getResources().getString(R.string.verse_for_chapter));
        menuChaptersButton.setOnClickListener(new ChapterClickListener(4, this));
    }

    @Override
    public final void showVerseOptions(final int position) {
        // A position outside the list, such as 12 for a 12-verse chapter, is only logged and no
        // dialog opens.
        if (isValidPosition(position)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_custom_rsv, null);
            builder.setView(dialogView);
            Button copyButton = dialogView.findViewById(R.id.btnCopy);
            Button shareButton = dialogView.findViewById(R.id.btnShare);
            Button bookmarkButton = dialogView.findViewById(R.id.bookMarkNow);
            Button highlightButton = dialogView.findViewById(R.id.btnHighlight);
            HorizontalScrollView horizontalScrollView = dialogView.findViewById(R.id.horizontalScrollView);
            ViewScrollUtils.setupHorizontalScroll(horizontalScrollView);
            // The dialog is created before the buttons get their listeners, so each listener can
            // be given the dialog instance.
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new DismissAction(this, 0));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            copyButton.setOnClickListener(new CopyClickListener(position, 1, dialog, this));
            shareButton.setOnClickListener(new ShareClickListener(position, 1, dialog, this));
            bookmarkButton.setOnClickListener(new BookmarkClickListener(position, 1, dialog, this));
            // id and verseId are separate fields. The highlight listener gets id, while
            // selectedVerseId keeps verseId on the activity.
            final int verseId = verses.get(position).id;
            selectedVerseId = verses.get(position).verseId;
            highlightButton.setOnClickListener(new HighlightClickListener(this, position, verseId, highlightButton, 1));
            // The show listener is attached before show() so that it fires for this showing.
            dialog.setOnShowListener(new DialogPositionListener(position, 1, dialog, this));
            dialog.show();
        } else {
            Log.e("VerseActivity", "Invalid item position: " + position);
        }
    }

    /**
     * Loads the verses for chapterId and versePosition, so verseRecycler must already be found. It
     * never leaves verses null: a null or empty result becomes a new empty list. The first call
     * creates the adapter and layout manager. Later calls hand the list to the existing adapter
     * and call notifyDataSetChanged().
     */
    public final void loadVerses() {
        // Created here on demand because onCreate calls this method before it builds its own
        // helper.
        if (verseDbHelper == null) {
            verseDbHelper = new BibleDatabaseHelper(this);
        }
        verses = verseDbHelper.getVerses(chapterId, versePosition);
        Log.d("VerseActivity", "Loaded verses count: " + (verses != null ? verses.size() : 0));
        if (verses == null || verses.isEmpty()) {
            verses = new ArrayList<>();
            Log.e("VerseActivity", "Verse list is null or empty, using empty list");
        }
        if (verseAdapter == null) {
            verseAdapter = new VerseAdapter(this, verses, this);
            verseRecycler.setLayoutManager(new LinearLayoutManager(this));
            verseRecycler.setAdapter(verseAdapter);
        } else {
            // Only the adapter's public list is swapped. notifyDataSetChanged redraws every row,
            // since no finer change is reported.
            verseAdapter.verses = verses;
            verseAdapter.notifyDataSetChanged();
        }
        if (bookName != null) {
            // The title joins bookName, the chapter_data string and versePosition with spaces.
            setTitle(bookName + " " + getResources().getString(R.string.chapter_data) + " " + versePosition);
        } else {
            Log.e("VerseActivity", "Book name is null");
        }
    }

    /**
     * Builds a fresh dialog on each call, with five background swatches. The stored
     * "backgroundColor" value, default "#ffffff", decides which swatch shows the checkmark.
     */
    public final void showColorPicker() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_color_picker);
        dialog.setTitle(getResources().getString(R.string.color_to_change));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The transparent window background lets the layout's own shape show. dimAmount 0.3 with
        // FLAG_DIM_BEHIND darkens the activity behind the dialog on the 0-to-1 dim scale.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.3f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        HorizontalScrollView horizontalScrollView = dialog.findViewById(R.id.colorPickerScrollView);
        ViewScrollUtils.setupHorizontalScroll(horizontalScrollView);
        GridLayout colorGrid = dialog.findViewById(R.id.colorPickerGrid);
        SharedPreferences sharedPreferences = getSharedPreferences("Setting", MODE_PRIVATE);
        String savedColor = sharedPreferences.getString("backgroundColor", "#ffffff");
        String[] colors = {"#363636", "#333333", "#454545", "#020100", "#ffffff"};
        // This removes any children the inflated layout defines, so the grid holds only the five
        // buttons added below, in one row of five columns.
        colorGrid.removeAllViews();
        colorGrid.setColumnCount(5);
        for (String color : colors) {
            Button button = new Button(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor(color));
            // Sizes here are raw pixels, not dp: a 180 px oval inside a 170 px layout cell, with a
            // 120 px minimum and 16 px margins.
            shape.setSize(180, 180);
            button.setBackground(shape);
            // String.equals is case-sensitive, so the stored value must match a swatch string
            // exactly. With nothing stored, the default "#ffffff" matches the last swatch.
            if (color.equals(savedColor)) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_checkmark);
            } else {
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            button.setMinimumHeight(120);
            button.setMinimumWidth(120);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 170;
            params.height = 170;
            params.setMargins(16, 16, 16, 16);
            button.setLayoutParams(params);
            // Each listener gets its own color string plus the shared grid and dialog.
            button.setOnClickListener(new BackgroundColorClickListener(this, color, colorGrid, dialog));
            colorGrid.addView(button);
        }
        dialog.show();
    }

    /**
     * This needs onCreate to have finished, because it uses verseDbHelper, verseAdapter and
     * totalVersesView directly. Unlike loadVerses, it does not replace a null result with an empty
     * list, so getVerses must return a list here.
     */
    public final void refreshVerses() {
        verses = verseDbHelper.getVerses(chapterId, versePosition);
        verseAdapter.verses = verses;
        verseAdapter.notifyDataSetChanged();
        if (bookName != null) {
            setTitle(bookName + " Chapter " + versePosition);
            chapterTitleView.setText(bookName + " " + versePosition);
            // The label uses R.string.verse, not the verse_for_chapter string that onCreate shows.
            totalVersesView.setText(verses.size() + " " + getResources().getString(R.string.verse));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_bible_text_rsv, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            // Tries the market: URI first. If no installed activity resolves it, a toast shows and
            // the same details page opens over https instead.
            case R.id.rateApplication:
                try {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                    playStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playStoreIntent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    if (playStoreIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(playStoreIntent);
                    } else {
                        Toast.makeText(this, "No application found to handle this action.", Toast.LENGTH_SHORT).show();
                        playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                        startActivity(playStoreIntent);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.font_options:
                // A new bottom sheet is inflated on every selection. Its seek bars are preset from
                // "Setting": fontSize defaults to 18 and lineHeight to 25.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog_Rounds);
                View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_font_options, null);
                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                SeekBar fontSizeSeekBar = bottomSheetView.findViewById(R.id.font_size_seekbar);
                SeekBar lineHeightSeekBar = bottomSheetView.findViewById(R.id.line_height_seekbar);
                LinearLayout fontFamilyContainer = bottomSheetView.findViewById(R.id.font_family_container);
                HorizontalScrollView fontScrollView = bottomSheetView.findViewById(R.id.fontScrollView);
                ViewScrollUtils.setupHorizontalScroll(fontScrollView);
                SharedPreferences prefs = getSharedPreferences("Setting", MODE_PRIVATE);
                int savedFontSize = prefs.getInt("fontSize", 18);
                int savedLineHeight = prefs.getInt("lineHeight", 25);
                String savedFontFamily = prefs.getString("fontFamily", "avrile");
                fontSizeSeekBar.setProgress(savedFontSize);
                lineHeightSeekBar.setProgress(savedLineHeight);
                String[] fontFamilies = {"avrile", "times", "opensans", "merryweather", "georgia"};
                // A one-element array shared by every FontFamilyClickListener created below, so
                // they all see and can change the same selected-button reference.
                final Button[] selectedButton = {null};
                for (String font : fontFamilies) {
                    Button fontButton = new Button(this);
                    fontButton.setText(font);
                    fontButton.setTypeface(Typeface.create(font, Typeface.NORMAL));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 5, 5, 5);
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                    // This replaces the 5-pixel margins just set with 10 dp converted to pixels:
                    // 20 px at density 2.0, where the 80 dp minimum width becomes 160 px.
                    params.setMargins(padding, padding, padding, padding);
                    int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
                    fontButton.setMinWidth(minWidth);
                    fontButton.setBackgroundResource(R.drawable.my_button);
                    fontButton.setPadding(8, 8, 8, 8);
                    fontButton.setTextColor(Color.WHITE);
                    fontButton.setTextSize(12);
                    // The saved family, "avrile" by default, gets the highlight text color and is
                    // recorded as the selected button.
                    if (font.equals(savedFontFamily)) {
                        fontButton.setTextColor(Color.parseColor("#00A0FF"));
                        selectedButton[0] = fontButton;
                    }
                    fontButton.setOnClickListener(new FontFamilyClickListener(this, selectedButton, fontButton, font));
                    fontFamilyContainer.addView(fontButton, params);
                }
                fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
                lineHeightSeekBar.setOnSeekBarChangeListener(new LineHeightSeekListener(this));
                bottomSheetDialog.show();
                // This case uses break, not return, so its result comes from
                // super.onOptionsItemSelected.
                break;
            case R.id.makeNote:
                Intent noteIntent = new Intent(this, NoteMainActivity.class);
                startActivity(noteIntent);
                return true;
            case R.id.book_mark:
                // The book_mark menu item opens the background color picker.
                showColorPicker();
                return true;
            case R.id.highlighted:
                Intent highlightedIntent = new Intent(getApplicationContext(), RevisedStandardHighlightMainActivity.class);
                startActivity(highlightedIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final boolean isValidPosition(int position) {
        // For 12 verses, positions 0 through 11 pass, and -1 and 12 fail.
        return position >= 0 && position < verses.size();
    }

    public final void showSnackbar(String message) {
        // The snackbar is anchored to the activity's content root view.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.j();
        snackbar.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued work still runs; the threads end after it. backgroundExecutor is null when
        // onCreate closed the screen early.
        singleThreadExecutor.shutdown();
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdown();
        }
    }
}
