package com.smart.cross9.bible;

import app.listeners.ActionClickListener2;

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

import app.chapters.VerseDismissListener;
import app.chapters.CopyVerseClickListener;
import app.chapters.ShareVerseClickListener;
import app.chapters.AddBookmarkClickListener;
import app.chapters.ChapterDialogShowListener;
import app.chapters.ChapterScrollListener;
import app.bible.callbacks.BottomSpacingDecoration;
import chapters.ColorSelectClickListener;
import chapters.VersePositionRunnable;
import chapters.PreviousChapterClickListener;
import app.chapters.GoodNewsDbHelper;
import app.chapters.VerseAdapter;
import app.chapters.BibleDbHelper;
import app.chapters.VerseModel;
import app.callbacks.ViewClickHandler;

import views.ViewScrollUtils;

import com.google.android.material.snackbar.Snackbar;
import com.smart.cross9.R;
import com.smart.cross9.notes.note.EditNoteActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.bible.selection.ChapterSelectListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import actions.CompletionClickListener;

/**
 * Shows the verses of one chapter in a list. chapterId and versePosition together select the rows
 * read from GoodNewsDbHelper, and versePosition also serves as the chapter number in the title and
 * header.
 */
public class VerseActivity extends AppCompatActivity implements ChapterSelectListener {

    public RecyclerView recyclerView;
    public VerseAdapter verseAdapter;
    public ArrayList<VerseModel> verses;
    public GoodNewsDbHelper dbHelper;
    public BibleDbHelper verseHelper;
    public int chapterId;
    public int versePosition;
    public String bookName;
    public ImageButton prevChapterButton;
    public ImageButton nextChapterButton;
    public ImageButton colorPickerButton;
    public TextView chapterNameAndVerseView;
    public RelativeLayout parentLayout;
    public Button markAsCompletedButton;
    public ImageButton completionButton;
    public ExecutorService executor;
    public TextView totalVerseView;
    public int totalChapters; // Total chapters of the book
    public View toolbar;
    public TextView titleText;

    /**
     * Opens the copy/share/bookmark dialog for the verse at this list index. Each button listener
     * gets the same index and dialog. An out-of-range index only logs and opens nothing.
     */
    @Override
    public final void showVerseOptions(int position) {
        if (isValidPosition(position)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_custom_bible, null);
            builder.setView(dialogView);
            Button copyButton = dialogView.findViewById(R.id.btnCopy);
            Button shareButton = dialogView.findViewById(R.id.btnShare);
            Button bookmarkButton = dialogView.findViewById(R.id.bookMarkNow);
            final AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new VerseDismissListener(this));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            copyButton.setOnClickListener(new CopyVerseClickListener(position, dialog, this));
            shareButton.setOnClickListener(new ShareVerseClickListener(position, dialog, this));
            bookmarkButton.setOnClickListener(new AddBookmarkClickListener(position, dialog, this));
            // The show listener is attached before show() so it fires for this showing.
            dialog.setOnShowListener(new ChapterDialogShowListener(position, dialog, this));

            dialog.show();
        } else {
            Log.e("VerseActivity", "Invalid item position: " + position);
        }
    }

    // Method to validate item position


    public final boolean isValidPosition(int position) {
        // Valid indices run from 0 to verses.size() - 1, so with an empty list no index passes.
        return position >= 0 && position < verses.size();
    }

    public final void showSnackbar(String message) {
        View rootView = findViewById(android.R.id.content); // Get the root view of the current screen

        // Create a Snackbar
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
        snackbar.j();
        snackbar.show();
    }

    /**
     * Reads the chapter's verses, then builds the adapter and layout manager on the first call or
     * swaps the new list into the existing adapter on later calls. recyclerView must already be
     * found, since it is used here.
     */
    public final void loadVerses() {
        if (dbHelper == null) {
            dbHelper = new GoodNewsDbHelper(this);
        }

        verses = dbHelper.getVerses(chapterId, versePosition);
        Log.d("VerseActivity", "Loaded verses count: " + (verses != null ? verses.size() : 0)); // Log the count

        // A null or empty result is replaced by an empty list, so later size() calls and the
        // adapter always get a list.
        if (verses == null || verses.isEmpty()) {
            verses = new ArrayList<>();
            Log.e("VerseActivity", "Verse list is null or empty, using empty list");
        }

        if (verseAdapter == null) {
            verseAdapter = new VerseAdapter(this, verses, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(verseAdapter);
        } else {
            if (verses != null) {
                verseAdapter.verses = verses;
                verseAdapter.selectedPosition = -1; // Reset the selected item position
                verseAdapter.notifyDataSetChanged();
            }
        }

        if (bookName != null) {
            // The title uses versePosition as the chapter number, e.g. bookName "Genesis" with
            // versePosition 3 gives "Genesis Chapter 3". It is left unchanged when bookName is
            // null.
            setTitle(bookName + " Chapter " + versePosition);
        } else {
            Log.e("VerseActivity", "Book name is null");
        }
    }


    /**
     * Builds a dialog with one round button per entry in colorHexList, four per row. A tap passes
     * that entry's hex string and the dialog to ColorSelectClickListener.
     */
    public final void showColorPicker() {
        Dialog colorPickerDialog = new Dialog(VerseActivity.this);
        colorPickerDialog.setContentView(R.layout.dialog_color_picker);
        colorPickerDialog.setTitle("Select a Color");
        colorPickerDialog.setCanceledOnTouchOutside(true);
        colorPickerDialog.setCancelable(true);

        // A transparent window background leaves only the round buttons visible instead of the
        // default dialog frame.
        colorPickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = colorPickerDialog.getWindow().getAttributes();
        params.dimAmount = 0f;  // Dim amount to 0 for no background dim effect
        colorPickerDialog.getWindow().setAttributes(params);
        // The dim flag is set, but with dimAmount 0 the screen behind is not darkened.
        colorPickerDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        HorizontalScrollView scrollView = colorPickerDialog.findViewById(R.id.colorPickerScrollView);
        GridLayout grid = colorPickerDialog.findViewById(R.id.colorPickerGrid);

        // If the layout lacks either view, the dialog is never shown.
        if (grid == null || scrollView == null) {
            Log.e("ColorPickerDialog", "HorizontalScrollView or GridLayout not found");
            return;
        }

        // Every entry must be a format Color.parseColor accepts; otherwise it throws
        // IllegalArgumentException while the dialog is built.
        String[] colorHexList = new String[]{
                "#242424",
                "#282828",
                "#1c1c1c",
                "#ffffff",

        };

        // Drops any children the layout file defines, so only the generated buttons appear.
        grid.removeAllViews();
        // With four colors this makes one row; a fifth color would start a second row.
        grid.setColumnCount(4);  // Set the column count to 4

        int size = colorHexList.length;
        for (int i = 0; i < size; i++) {
            String colorHex = colorHexList[i];
            Button colorButton = new Button(this);

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.parseColor(colorHex));
            // These sizes are pixels, not dp. The oval is drawn at 180 px, but the layout params
            // below fix each button at 170x170 px. With 16 px margins on every side, each cell is
            // 202 px wide, so four columns take 808 px.
            shape.setSize(180, 180);

            colorButton.setBackground(shape);

            colorButton.setMinimumHeight(100);
            colorButton.setMinimumWidth(100);

            GridLayout.LayoutParams buttonParams = new GridLayout.LayoutParams();
            buttonParams.width = 170;
            buttonParams.height = 170;
            buttonParams.setMargins(16, 16, 16, 16);

            colorButton.setLayoutParams(buttonParams);

            colorButton.setOnClickListener(new ColorSelectClickListener(this, colorHex, colorPickerDialog, 0));
            grid.addView(colorButton);
        }

        colorPickerDialog.show();
    }

    /**
     * Re-reads the same chapter and pushes the result into the existing adapter. dbHelper,
     * verseAdapter and totalVerseView must already be set, which happens in onCreate.
     */
    public final void refreshVerses() {
        verses = dbHelper.getVerses(chapterId, versePosition);
        verseAdapter.verses = verses;
        verseAdapter.selectedPosition = -1; // Reset the selected item position
        verseAdapter.notifyDataSetChanged();

        if (bookName != null) {
            setTitle(bookName + " Chapter " + versePosition);
            chapterNameAndVerseView.setText(bookName + " " + versePosition);
            totalVerseView.setText(verses.size() + " Verse");
        }


    }


    /**
     * Accepts two intent shapes: the "chapter_id"/"book_name"/"position" keys or the plural
     * "chapter_ids"/"book_names"/"verse_positions" keys. If neither is complete, a toast is shown
     * and the screen closes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse);


        // Initialize views
        colorPickerButton = findViewById(R.id.colorPicker);
        chapterNameAndVerseView = findViewById(R.id.chapterNameAndVerse);
        // The views are found before the intent is read because loadVerses sets the layout manager
        // and adapter on recyclerView.
        recyclerView = findViewById(R.id.verseRecyclerView);
        prevChapterButton = findViewById(R.id.prevChapterButton);
        nextChapterButton = findViewById(R.id.nextChapterButton);
        parentLayout = findViewById(R.id.verseParentLayout);
        markAsCompletedButton = findViewById(R.id.markAsCompletedButton);
        completionButton = findViewById(R.id.completionButton);
        // The header bar and its title, coloured by VerseAdapter with the chosen background.
        toolbar = findViewById(R.id.verseHeader);
        titleText = chapterNameAndVerseView;


        // Retrieve intent extras
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("chapter_id") && intent.hasExtra("book_name") && intent.hasExtra("position")) {
                chapterId = intent.getIntExtra("chapter_id", -1);
                int position = intent.getIntExtra("position", -1);
                bookName = intent.getStringExtra("book_name");
                totalChapters = intent.getIntExtra("total_chapters", -1); // Retrieve total chapters
                // In this shape the chapter number comes from the "position" extra.
                versePosition = position;

                // Load verses based on the selected chapter
                loadVerses();

            } else if (intent.hasExtra("chapter_ids") && intent.hasExtra("book_names") && intent.hasExtra("verse_positions")) {
                chapterId = intent.getIntExtra("chapter_ids", -1);
                versePosition = intent.getIntExtra("verse_positions", -1);
                // Here the chapter number comes from "verse_positions", while "positions" is
                // handed separately to VersePositionRunnable after the scroll.
                int position = intent.getIntExtra("positions", -1);
                bookName = intent.getStringExtra("book_names");
                totalChapters = intent.getIntExtra("total_chapters", -1); // Retrieve total chapters

                // Set the title and chapter name
                setTitle(bookName + " Chapter " + versePosition);
                chapterNameAndVerseView.setText(bookName + " " + versePosition);

                // Load verses to ensure adapter is populated
                loadVerses();

                // The scroll and the runnable only run when versePosition is a valid index into
                // the loaded list, e.g. 0 to 9 for 10 verses.
                int currentIndex = versePosition;  // This index refers to the chapter position

                // Ensure currentIndex is within the valid range
                if (currentIndex >= 0 && currentIndex < verses.size()) {
                    // Scroll to the correct item
                    recyclerView.scrollToPosition(versePosition);

                    // Queued to run after the jump
                    recyclerView.post(new VersePositionRunnable(this, position));
                } else {
                    Log.e("VerseActivity", "Current chapter index out of range: " + versePosition);
                }

            } else {
                Log.e("VerseActivity", "No valid intent data.");
                Toast.makeText(this, "Error: Unable to retrieve data.", Toast.LENGTH_SHORT).show();
                // Without a chapter there is nothing to show, and the background reads below need
                // the book name, so the screen closes.
                finish();
                return;
            }
        }


        // Runs for both intent shapes. It replaces the repository,
        // list and adapter that loadVerses may have built, and later refreshes use this adapter.
        dbHelper = new GoodNewsDbHelper(this);
        verses = dbHelper.getVerses(chapterId, versePosition);
        verseAdapter = new VerseAdapter(this, verses, this);

        // Initialize RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(verseAdapter);
        int paddingInDp = 20;
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates, e.g. at density 2.625, 20 dp gives 52.5, stored as 52 px.
        int paddingInPx = (int) (paddingInDp * density); // Convert dp to px
        recyclerView.addItemDecoration(new BottomSpacingDecoration(paddingInPx));

        ViewScrollUtils.configure(recyclerView);

        // Handle "Previous Chapter" button click
        prevChapterButton.setOnClickListener(new PreviousChapterClickListener(this, 0));

        nextChapterButton.setOnClickListener(new ActionClickListener2(2,this));

        colorPickerButton.setOnClickListener(new ViewClickHandler(5,this));

        verseHelper = new BibleDbHelper(this);
        // A single background thread, so queued tasks run one at a time in submission order.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new androidx.lifecycle.LandingAndVerseTasks(5, this));
        chapterNameAndVerseView.setText(bookName + " " + versePosition);
        SharedPreferences prefs = getSharedPreferences("Setting", MODE_PRIVATE);
        String savedColor = prefs.getString("backgroundColor", "#FFFFFF");
        recyclerView.addOnScrollListener(new ChapterScrollListener(this));
        completionButton.setOnClickListener(new CompletionClickListener(2,this));
        // totalVerseView is assigned only here, so nothing that updates it may run before this
        // point.
        totalVerseView = findViewById(R.id.totalVerse);
        totalVerseView.setText(verses.size() + " Verses");


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bible_text, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.makeNote) {
            Intent intentNote = new Intent(this, EditNoteActivity.class);
            startActivity(intentNote);
            return true;
        }

        if (id == R.id.rateApplication) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The market: scheme is tried first. If no app resolves it, the same intent is
                // retried with the https store page.
                intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));

                // Check if there is a suitable activity to handle the Intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "No application found to handle this action.", Toast.LENGTH_SHORT).show();
                    // Fallback to open in-browser if no Google Play app is found
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    startActivity(intent);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // The book_mark item opens the color picker.
        if (id == R.id.book_mark) {
            showColorPicker();
            return true;
        }


        // Items not handled here fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued work still runs; the thread ends after it. executor is null when onCreate closed
        // the screen early.
        if (executor != null) {
            executor.shutdown();
        }
    }
}
