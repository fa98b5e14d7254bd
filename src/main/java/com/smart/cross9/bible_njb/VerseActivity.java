/*
 * Shows one chapter of verses in a RecyclerView and lets the reader act on a single verse.
 * onCreate takes the chapter id, book name and the number printed after "Chapter" from one of four
 * sets of intent extras. It loads the verses through ChapterModel into a VerseListAdapter and, for
 * three of the sets, scrolls to a given verse. It then wires the buttons to listener classes
 * picked by numeric codes and queues a task on loaderExecutor. The public fields are the shared
 * state those listeners work on. showVerseOptions, the ChapterSelectListener callback, opens the
 * copy, share, bookmark and highlight dialog.
 */
package com.smart.cross9.bible_njb;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.MultiActionClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.bible.callbacks.BackgroundColorListener;
import app.bible.callbacks.BottomSpacingDecoration;
import app.bible.callbacks.ChapterModel;
import app.bible.callbacks.BookmarkClickListener;
import app.bible.callbacks.CopyClickListener;
import app.bible.callbacks.DialogPositionListener;
import app.bible.callbacks.HighlightClickListener;
import app.bible.callbacks.ShareClickListener;
import app.bible.callbacks.VerseListAdapter;
import app.bible.callbacks.VerseResult;
import app.bible.callbacks.VerseScrollListener;
import app.bible.data.BookmarkHelper;
import app.bible.support.DismissAction;
import app.chapters.ActionRunnable;
import app.chapters.ChapterUpdateRunnable;
import app.bible.selection.ChapterSelectListener;
import views.ViewScrollUtils;

import com.google.android.material.snackbar.Snackbar;
import com.smart.cross9.R;
import com.smart.cross9.notes.note.EditNoteActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VerseActivity extends AppCompatActivity implements ChapterSelectListener {

    public RecyclerView recyclerView;
    public VerseListAdapter adapter;
    /**
     * The list the adapter shows; loadVerses and reloadVerses replace it and assign the same list
     * to adapter.verses, so both hold one object.
     */
    public ArrayList<VerseResult> verses;
    public ChapterModel verseRepository;
    public String bookName;
    public int totalChapters;
    /**
     * Second argument to getVerses and the number printed after "Chapter" in the title; it is -1
     * when the intent extra is absent.
     */
    public int versePosition;
    public Integer chapterId;
    public TextView chapterTitleView;
    public ImageButton prevChapterButton, nextChapterButton;
    public RelativeLayout verseParentLayout;
    /**
     * One worker thread, so any tasks given to it run one at a time in the order sent; onDestroy
     * shuts it down.
     */
    public ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public Button markCompletedButton;
    public BookmarkHelper bookmarkHelper;
    /**
     * Created in onCreate only after the intent is accepted, so it stays null when onCreate
     * returns early.
     */
    public ExecutorService loaderExecutor;
    public ImageButton colorPickerButton, completionButton;
    public TextView totalVersesView;
    /**
     * Set in showVerseOptions to the chosen row's own position field, which need not equal the row
     * index.
     */
    public int selectedIndex;

    public final void showSnackbar(String message) {

        // Attached to the window's content root, so it shows over whatever layout is on screen.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.j();
        snackbar.show();
    }


    /**
     * Builds a small dialog of four round color buttons; each choice, with its color string and
     * the dialog, is handled by a BackgroundColorListener.
     */
    public final void showColorPicker() {
        final Dialog dialog = new Dialog(VerseActivity.this);
        dialog.setContentView(R.layout.dialog_color_picker);
        dialog.setTitle("Select a Color");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set the dimming level
        WindowManager.LayoutParams windowManagerParams = dialog.getWindow().getAttributes();
        windowManagerParams.dimAmount = 0.0f; // Adjust this value for dimming (0.0f = no dim, 1.0f = fully dim)
        dialog.getWindow().setAttributes(windowManagerParams);
        // The flag turns dimming on, but with dimAmount at 0 the screen behind keeps full
        // brightness.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Get references to the HorizontalScrollView and GridLayout
        HorizontalScrollView scrollView = dialog.findViewById(R.id.colorPickerScrollView);
        GridLayout gridLayout = dialog.findViewById(R.id.colorPickerGrid);

        // Ensure scrollView and gridLayout are not null
        if (gridLayout == null || scrollView == null) {
            // If the layout lacks either view, the method returns before show(), so no dialog
            // appears.
            Log.e("ColorPickerDialog", "HorizontalScrollView or GridLayout not found");
            return;
        }

        // Define colors for the background
        String[] colors = {
                "#242424",
                "#282828",
                "#1c1c1c",
                "#ffffff"
        };



        // Clear previous colors if any
        gridLayout.removeAllViews();
        // Four columns for four colors put all the buttons in a single row inside the horizontal
        // scroll view.
        gridLayout.setColumnCount(4); // Set 4 columns

        // Populate the GridLayout with color options
        for (final String color : colors) {
            final Button colorButton = new Button(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL); // Adjust shape to circle
            // parseColor takes the #RRGGBB strings above and throws IllegalArgumentException on a
            // malformed one.
            shape.setColor(Color.parseColor(color));
            shape.setSize(180, 180); // Set the size of shapes
            colorButton.setBackground(shape);

            colorButton.setMinimumWidth(100); // Set minimum width for the button
            colorButton.setMinimumHeight(100);

            // Add margins between the buttons
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // These sizes and margins are raw pixels, not dp, so the buttons look smaller on
            // denser screens; the 170 px layout size, not the 180 px shape size, sets the drawn
            // circle.
            layoutParams.width = 170;
            layoutParams.height = 170;
            layoutParams.setMargins(16, 16, 16, 16); // Set margins around the buttons
            colorButton.setLayoutParams(layoutParams);

            // Each button gets its own listener holding its color, so the handler knows which one
            // was chosen and the dialog it came from.
            colorButton.setOnClickListener(new BackgroundColorListener(this, color, dialog));
            gridLayout.addView(colorButton);
        }

        dialog.show();
    }




    /**
     * Re-queries the current chapter and hands the new list to the adapter; notifyDataSetChanged
     * redraws every row. Unlike loadVerses, it does not replace a null result. It also writes
     * totalVersesView, so it must run after onCreate has looked that view up.
     */
    public final void reloadVerses() {
        verses = verseRepository.getVerses(chapterId, versePosition);
        adapter.verses = verses;
        adapter.notifyDataSetChanged();

        if (bookName != null) {
            setTitle(bookName + " Chapter " + versePosition);
            chapterTitleView.setText(bookName + " " + versePosition);
            // Example: versePosition 3 with 31 loaded verses gives the title view "<book> 3" and
            // the count "31 Verse".
            totalVersesView.setText(verses.size() + " Verse");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Views are looked up first because every intent branch below writes chapterTitleView or
        // scrolls recyclerView, and loadVerses installs the adapter on recyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verses);
        // Initialize UI components
        colorPickerButton = findViewById(R.id.colorPicker);
        chapterTitleView = findViewById(R.id.chapterNameAndVerse);
        recyclerView = findViewById(R.id.verseRecyclerView);
        prevChapterButton = findViewById(R.id.prevChapterButton);
        nextChapterButton = findViewById(R.id.nextChapterButton);
        verseParentLayout = findViewById(R.id.verseParentLayout);
        // Initialize the mark as completed button
        markCompletedButton = findViewById(R.id.markAsCompletedButton);
        completionButton = findViewById(R.id.completionButton);

        // Retrieve the book and chapter from the intent
        Intent intent = getIntent();
        if (intent != null) {
            // Four key sets are checked in order, and the first complete one wins. The first two
            // use lower-case keys and the last two upper-case, and a missing number extra falls
            // back to -1.
            if (intent.hasExtra("chapter_id") && intent.hasExtra("book_name")) {
                chapterId = intent.getIntExtra("chapter_id", -1);
                int position = intent.getIntExtra("position", -1);
                bookName = intent.getStringExtra("book_name");
                totalChapters = intent.getIntExtra("total_chapters", -1);
                // In this set the "position" extra is the chapter number, and no verse is scrolled
                // to.
                versePosition = position;
                loadVerses();
            } else if (intent.hasExtra("chapter_ids") && intent.hasExtra("book_names")) {
                chapterId = intent.getIntExtra("chapter_ids", -1);
                // Here the chapter number and the verse to scroll to come from separate extras.
                versePosition = intent.getIntExtra("verse_positions", -1);
                int position = intent.getIntExtra("positions", -1);
                bookName = intent.getStringExtra("book_names");
                totalChapters = intent.getIntExtra("total_chapters", -1);

                // loadVerses sets the same title again; the title view is written only here.
                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();

                // position is the verse number, so verse 1 is row 0. Scroll only when it is in
                // the loaded list. Otherwise the list stays at its top and the problem is only
                // logged.
                if (position >= 1 && position <= verses.size()) {
                    recyclerView.scrollToPosition(position - 1); // Scroll to the verse
                    // post queues the runnable on the main thread, so it runs after onCreate
                    // returns and after the scroll request above has been made.
                    recyclerView.post(new ChapterUpdateRunnable(this, position - 1, 1));
                } else {
                    Log.e("VerseActivity", "Verse out of range: " + position);
                }

            } else if (intent.hasExtra("CHAPTER_ID") && intent.hasExtra("CHAPTER_NAME")) {
                chapterId = intent.getIntExtra("CHAPTER_ID", -1);
                bookName = intent.getStringExtra("CHAPTER_NAME");

                VerseResult verseResult = new VerseResult();
                // In the upper-case sets the chapter count comes from VerseResult.getChapterCount
                // rather than from an extra.
                totalChapters = verseResult.getChapterCount(chapterId);

                versePosition = intent.getIntExtra("VERSE_POSITION", -1);

                int position = intent.getIntExtra("POSITION", -1);

                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();

                // Example: POSITION 5 with 20 loaded verses scrolls to row 4; POSITION 0, -1 or 21
                // only logs.
                if (position >= 1 && position <= verses.size()) {
                    // Update the RecyclerView to show the correct verses
                    recyclerView.scrollToPosition(position - 1);
                    recyclerView.post(new ChapterUpdateRunnable(this, position - 1, 1));

                } else {
                    Log.e("VerseActivity", "Verse out of range: " + position);
                }
            } else if (intent.hasExtra("CHAPTER_IDS") && intent.hasExtra("CHAPTER_NAMES")) {
                // The same steps as the set above, read from the plural key names.
                chapterId = intent.getIntExtra("CHAPTER_IDS", -1);
                bookName = intent.getStringExtra("CHAPTER_NAMES");

                VerseResult verseResult = new VerseResult();
                totalChapters = verseResult.getChapterCount(chapterId);

                versePosition = intent.getIntExtra("VERSE_POSITIONS", -1);

                int position = intent.getIntExtra("POSITIONS", -1);

                setTitle(bookName + " Chapter " + versePosition);
                chapterTitleView.setText(bookName + " " + versePosition);
                loadVerses();

                if (position >= 1 && position <= verses.size()) {
                    // Update the RecyclerView to show the correct verses
                    recyclerView.scrollToPosition(position - 1);
                    recyclerView.post(new ChapterUpdateRunnable(this, position - 1, 1));

                } else {
                    Log.e("VerseActivity", "Verse out of range: " + position);
                }

            } else {
                Log.e("VerseActivity", "No valid intent data.");
                Toast.makeText(this, "Error: Unable to retrieve data.", Toast.LENGTH_SHORT).show();
                // Without a chapter there is nothing to show, and the background reads below need
                // the book name, so the screen closes.
                finish();
                // finish only schedules the close, so this return is what stops the setup below
                // from running without a chapter id.
                return;
            }
        }


        // Set up the repository and data
        verseRepository = new ChapterModel(this);
        // The repository is made and the verses are queried again here. A new adapter replaces the
        // one loadVerses installed in the branch above, and this adapter is the one the screen
        // keeps.
        verses = verseRepository.getVerses(chapterId, versePosition);
        adapter = new VerseListAdapter(this, verses, this);
        // Set the LayoutManager and the Adapter for the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Add padding to the bottom of the RecyclerView
        int paddingInPx = (int) (20 * getResources().getDisplayMetrics().density); // Convert dp to px
        // Example: 20 dp at density 2.75 gives 55 px for BottomSpacingDecoration.
        recyclerView.addItemDecoration(new BottomSpacingDecoration(paddingInPx));

        ViewScrollUtils.configure(recyclerView);

        // Set button listeners
        prevChapterButton.setOnClickListener(new ActionClickListener(3, this));


        // Previous and next use two different ActionClickListener classes: the app.listeners one
        // with code 3 for previous, and the app.bible.callbacks one with code 1 for next.
        nextChapterButton.setOnClickListener(new app.bible.callbacks.ActionClickListener(1, this));
        colorPickerButton.setOnClickListener(new ButtonClickListener(1, this));

        bookmarkHelper = new BookmarkHelper(VerseActivity.this);

        // Initialize the executor
        loaderExecutor = Executors.newSingleThreadExecutor();

        // Run a background task on the executor
        loaderExecutor.execute(new ActionRunnable(2, this));

        // The title view is written again after the loader task is queued, with the same book name
        // and number.
        chapterTitleView.setText(bookName + " " + versePosition);
        SharedPreferences prefs = getSharedPreferences("Setting", MODE_PRIVATE);
        String savedScheme = prefs.getString("backgroundColor", "#FFFFFF"); // Default to white

        recyclerView.addOnScrollListener(new VerseScrollListener(this));

        completionButton.setOnClickListener(new MultiActionClickListener(2, this));
        // totalVersesView is looked up only here, after the branches above ran loadVerses; calling
        // reloadVerses before this line would reach a null view.
        totalVersesView = findViewById(R.id.totalVerse);
        // Example: 31 loaded verses show "31 Verses".
        totalVersesView.setText(verses.size() + " Verses");


    }



    @Override
    public final void showVerseOptions(final int position) {
        // Builds the per-verse dialog only for a row inside the list. Each button listener gets
        // the row index, the code 0 and the dialog, and the highlight listener also gets the
        // verse's bookId and the button itself.
        if (isValidPosition(position)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(VerseActivity.this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_custom_njb, null);
            builder.setView(dialogView);

            Button copyVerse = dialogView.findViewById(R.id.btnCopy);
            Button shareVerse = dialogView.findViewById(R.id.btnShare);
            Button bookMarkNow = dialogView.findViewById(R.id.bookMarkNow);
            Button highlightButton = dialogView.findViewById(R.id.btnHighlight);

            AlertDialog alertDialog = builder.create();
            // DismissAction with code 2 runs whenever the dialog closes, whether by a button,
            // back, or a touch outside.
            alertDialog.setOnDismissListener(new DismissAction(VerseActivity.this, 2));
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);

            // Set click listeners for the buttons
            copyVerse.setOnClickListener(new CopyClickListener(position,0,alertDialog, this));
            shareVerse.setOnClickListener(new ShareClickListener(position,0, alertDialog, this));
            bookMarkNow.setOnClickListener(new BookmarkClickListener(position, 0, alertDialog, this));
            int bookId = verses.get(position).bookId;
            // selectedIndex takes the verse's own position value, not the row index, before any
            // button can be pressed.
            selectedIndex = verses.get(position).position;
            highlightButton.setOnClickListener(new HighlightClickListener(this, position, bookId, highlightButton, 0));

            // DialogPositionListener runs when the dialog is shown, with the same row index and
            // dialog.
            alertDialog.setOnShowListener(new DialogPositionListener(position,0,alertDialog, this));
            alertDialog.show();

        } else {
            // Handle invalid position
            Log.e("VerseActivity", "Invalid item position: " + position);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bible_text_njb, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.highlighted:
                Intent highlightsIntent = new Intent(getApplicationContext(), HighligthMainActivity.class);
                startActivity(highlightsIntent);
                return true;
            case R.id.book_mark:
                // The book_mark item opens the background color picker, not a bookmark action.
                showColorPicker();
                return true;
            case R.id.makeNote:
                // Handle Make Note action
                Intent intent = new Intent(this, EditNoteActivity.class);
                startActivity(intent);
                return true;
            case R.id.rateApplication:
                try {
                    // The market: link is tried first. resolveActivity returns null when no
                    // installed app handles it, and then the same package id is opened as a web
                    // link after a toast.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    rateIntent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));

                    if (rateIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(rateIntent);
                    } else {
                        // Handle the case where no app can handle this intent
                        Toast.makeText(this, "No application found to handle this action.", Toast.LENGTH_SHORT).show();
                        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                        startActivity(rateIntent);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                }
                // Returns true whether or not a launch succeeded, so the click always counts as
                // handled.
                return true;
            default:
                // Any other item goes to the superclass.
                return super.onOptionsItemSelected(item);
        }

    }

    public final boolean isValidPosition(int position) {
        // Example: with 10 verses, 0 to 9 pass, and 10 or -1 fail.
        return position >= 0 && position < verses.size();
    }

    // Method to load verses for the current chapter
    public final void loadVerses() {
        // The repository is created here on demand because onCreate calls this method from the
        // intent branches before it builds its own repository.
        if (verseRepository == null) {
            verseRepository = new ChapterModel(this); // Ensure repository is initialized
        }

        // Fetch verses based on the chapter ID and position
        verses = verseRepository.getVerses(chapterId, versePosition);
        // A null result is logged as 0 verses.
        Log.d("VerseActivity", "Loaded verses count: " + (verses != null ? verses.size() : 0));

        // A null or empty result becomes a fresh empty list, so the adapter and later size calls
        // never see null.
        if (verses == null || verses.isEmpty()) {
            verses = new ArrayList<>(); // Ensure the list is non-null
            Log.e("VerseActivity", "Verse list is null or empty, using empty list");
        }

        // Initialize or update the adapter
        if (adapter == null) {
            // Pass the activity context
            adapter = new VerseListAdapter(this, verses, this);
            // The first call installs the layout manager and adapter; later calls only swap the
            // list and redraw.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.verses = verses;
            adapter.notifyDataSetChanged();
        }

        // A null book name leaves the title unchanged and is only logged.
        if (bookName != null) {
            setTitle(bookName + " Chapter " + versePosition);
        } else {
            Log.e("VerseActivity", "Book name is null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued work still runs; the threads end after it. loaderExecutor is null when onCreate
        // closed the screen early.
        backgroundExecutor.shutdown();
        if (loaderExecutor != null) {
            loaderExecutor.shutdown();
        }
    }
}
