/*
 * Tests the Good News reader from the launcher down to single verses: the book list, the chapter
 * grid, the verse screen, chapter stepping, the background colour, marking a chapter read and the
 * progress chart. openChapter and openBook repeat the user's taps from the landing screen, and
 * each returns the activity that was started next. Verse loading runs on the verse activity's
 * executor, so settle drains it before any assertion and again after any action that reloads. The
 * data behind these screens has Ruth and Jonah with four chapters each.
 */
package com.smart.cross9.bible;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.bible_rsv.completed.RevisedStandardChartActivity;
import com.smart.cross9.notes.note.EditNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chapters.BibleDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodNewsReaderTest {

    /** From the launcher's "Good News" feature: the book, then the chapter. */
    static VerseActivity openChapter(String book, String chapter) {
        // The chapter is tapped by its number text, so the chapter string must match a grid cell
        // exactly.
        ChapterActivity chapters = openBook(book);
        Screens.clickText(chapters, chapter);
        return settle(Screens.next(chapters, VerseActivity.class));
    }

    static ChapterActivity openBook(String book) {
        com.smart.cross9.LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, "Good News");
        BookActivity books = Screens.next(landing, BookActivity.class);
        Screens.clickText(books, book);
        return Screens.next(books, ChapterActivity.class);
    }

    /** Lets the verse screen's background work finish and its UI updates run. */
    static VerseActivity settle(VerseActivity activity) {
        Screens.drain(activity.executor);
        return activity;
    }

    @Test
    public void aBookListEntryWithNoBookShowsUnknownBookAndOpensNothing() {
        // Only create() runs before the null entry is added, so the list is bound, during start
        // and resume, with the null already in it.
        org.robolectric.android.controller.ActivityController<BookActivity> controller =
                org.robolectric.Robolectric.buildActivity(BookActivity.class).create();
        BookActivity books = controller.get();
        books.books.add(null);
        controller.start().resume().visible();
        Screens.idle();
        // The null entry shows "Unknown Book" with no chapter-count text, which is why the list
        // holds five texts and not six.
        assertEquals(List.of("Ruth", "4 Chapters", "Jonah", "4 Chapters", "Unknown Book"), Screens.texts(books.bookRecyclerView));
        Screens.clickText(books, "Unknown Book");
        // Tapping the unknown entry starts no activity.
        assertNull(shadowOf(books).getNextStartedActivity());
    }

    @Test
    public void booksOpenChaptersThenVerses() {
        com.smart.cross9.LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, "Good News");
        BookActivity books = Screens.next(landing, BookActivity.class);
        List<String> bookTexts = Screens.texts(books.bookRecyclerView);
        assertEquals(List.of("Ruth", "4 Chapters", "Jonah", "4 Chapters"), bookTexts);
        // The book name colour is compared as a literal ARGB value.
        assertEquals(0xFF1565C0, Screens.findText(books, "Jonah").getCurrentTextColor());

        Screens.clickText(books, "Jonah");
        ChapterActivity chapters = Screens.next(books, ChapterActivity.class);
        assertEquals(List.of("1", "2", "3", "4"), Screens.texts(chapters.chapterRecyclerView));

        Screens.clickText(chapters, "2");
        VerseActivity verses = settle(Screens.next(chapters, VerseActivity.class));
        assertEquals("Jonah Chapter 2", verses.getTitle().toString());
        assertEquals("Jonah 2", verses.chapterNameAndVerseView.getText().toString());
        // The count label reads "10 Verses" for Jonah 2, and the title and the header hold the
        // book and chapter in different forms.
        assertEquals("10 Verses", verses.totalVerseView.getText().toString());
        assertNotNull(Screens.findText(verses, "Then Jonah prayed unto the LORD his God out of the fish's belly,"));
    }

    @Test
    public void bookDetailsSheetShowsTheBook() {
        ChapterActivity chapters = openBook("Jonah");
        Screens.click(chapters, R.id.buttonBookDetails);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        List<String> texts = Screens.texts(sheet.getWindow().getDecorView());
        // The labels are matched exactly, double and trailing spaces included; containsAll ignores
        // other texts in the sheet, and the list itself is the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("The Book Of : Jonah", "Total Chapters:  4  ",
                "Total Verses:  48  ", "short Name:  Jon")));
        // The chapters button in the sheet dismisses it.
        sheet.findViewById(R.id.btnChapters).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void nextAndPreviousChapter() {
        VerseActivity verses = openChapter("Ruth", "1");
        // On chapter 1, previous does not move and only shows a toast.
        Screens.click(verses, R.id.prevChapterButton);
        assertEquals("You are at the first chapter of this book", Screens.lastToast());

        // Next reloads the same activity in place: the title, the header and the item count change
        // together, with 23 verses in Ruth 2 against 22 in Ruth 1.
        Screens.click(verses, R.id.nextChapterButton);
        assertEquals("Ruth Chapter 2", verses.getTitle().toString());
        assertEquals("Ruth 2", verses.chapterNameAndVerseView.getText().toString());
        assertEquals(23, verses.verseAdapter.getItemCount());
        assertNotNull(Screens.findText(verses, "And Naomi had a kinsman of her husband's, a mighty man of wealth, of the family of Elimelech; and his name was Boaz."));

        Screens.click(verses, R.id.prevChapterButton);
        assertEquals("Ruth Chapter 1", verses.getTitle().toString());
        assertEquals(22, verses.verseAdapter.getItemCount());
    }

    @Test
    public void lastChapterStaysPut() {
        VerseActivity verses = openChapter("Ruth", "4");
        // Ruth 4 is the last chapter, so next stays on it with its 22 verses.
        Screens.click(verses, R.id.nextChapterButton);
        assertEquals("You are at the last chapter of this book", Screens.lastToast());
        assertEquals("Ruth Chapter 4", verses.getTitle().toString());
        assertEquals(22, verses.verseAdapter.getItemCount());
    }

    @Test
    public void backgroundColourRestylesRowsAndIsKept() {
        VerseActivity verses = openChapter("Jonah", "1");
        // Rows start with a white background before any colour is picked.
        View row = verses.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());

        Screens.click(verses, R.id.colorPicker);
        GridLayout grid = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        // The background picker offers four swatches, and the first is chosen.
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Screens.idle();

        // The choice is stored as "#242424" under "backgroundColor" in the "Setting" preferences,
        // while the row is drawn in a different grey with cyan verse text, so the stored string
        // and the drawn colours are checked separately.
        assertEquals("#242424", verses.getSharedPreferences("Setting", 0).getString("backgroundColor", null));
        row = verses.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(0xFF383838, ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(Color.CYAN, ((TextView) row.findViewById(R.id.verse)).getCurrentTextColor());

        // A new verse screen reads the stored choice, so the colour survives leaving the chapter.
        VerseActivity again = openChapter("Jonah", "1");
        assertEquals(0xFF383838, ((ColorDrawable) again.recyclerView.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
    }

    @Test
    public void markAsReadShowsProgressThenChart() {
        VerseActivity verses = openChapter("Ruth", "1");
        // The mark-as-read button stays hidden until the list has scrolled to its last verse.
        assertEquals(View.GONE, verses.markAsCompletedButton.getVisibility());
        verses.recyclerView.smoothScrollToPosition(verses.verseAdapter.getItemCount() - 1);
        Screens.idle();
        assertEquals(View.VISIBLE, verses.markAsCompletedButton.getVisibility());
        assertEquals("Mark As Read", verses.markAsCompletedButton.getText().toString());

        verses.markAsCompletedButton.performClick();
        settle(verses);
        // Marking stores a completed flag of 1 for Ruth chapter 1.
        assertEquals(1, new BibleDbHelper(verses).getCompletedFlag("Ruth", 1));
        GoodNewsProgress progress = Screens.next(verses, GoodNewsProgress.class);
        // The user scrolls down to the book and taps it.
        int ruth = 0;
        // Finds Ruth's row by name in the progress items; if no item is named Ruth, the index runs
        // past the end and the test fails with an exception.
        while (!progress.items.get(ruth).chapterName.equals("Ruth")) {
            ruth++;
        }
        // Selecting the row brings it on screen so its "25%" text exists to be found: 1 of 4
        // chapters read is 25%.
        progress.progressListView.setSelection(ruth);
        Screens.idle();
        assertNotNull(Screens.findText(progress, "25%"));
        // The item click starts ChartActivity with the book name and the percent as extras, and it
        // also toasts the bare percent, "25".
        shadowOf(progress.progressListView).performItemClick(ruth);
        Intent chart = Screens.nextIntent(progress, ChartActivity.class);
        assertEquals("Ruth", chart.getStringExtra("chapterName"));
        assertEquals(25, chart.getIntExtra("percentCompleted", -1));
        assertEquals("25", Screens.lastToast());
        // The chart intent is started for real to check what it draws; the assignment compiles
        // because ChartActivity is a RevisedStandardChartActivity.
        RevisedStandardChartActivity shown = Screens.start(ChartActivity.class, chart);
        assertNotNull(Screens.findText(shown, "Ruth"));
        assertNotNull(Screens.findText(shown, "Completion: 25%"));

        VerseActivity reread = openChapter("Ruth", "1");
        // Reopening a completed chapter labels the button "Chapter Completed", and the completion
        // button leads to the progress screen.
        assertEquals("Chapter Completed", reread.markAsCompletedButton.getText().toString());
        Screens.click(reread, R.id.completionButton);
        Screens.nextIntent(reread, GoodNewsProgress.class);
    }

    @Test
    public void menuOpensNoteRateAndColours() {
        VerseActivity verses = openChapter("Jonah", "3");
        shadowOf(verses).clickMenuItem(R.id.makeNote);
        Screens.nextIntent(verses, EditNoteActivity.class);

        shadowOf(verses).clickMenuItem(R.id.rateApplication);
        // Rating both toasts that no app was found and records a started intent for the store
        // page, and both are asserted.
        assertEquals("No application found to handle this action.", Screens.lastToast());
        Intent rate = shadowOf(verses).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9", rate.getDataString());

        shadowOf(verses).clickMenuItem(R.id.book_mark);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid));
    }

    @Test
    public void missingExtrasAndEmptyChapterShowNoVerses() {
        // The intent has a chapter id and a book name but no "position" extra, and that is refused
        // with an error toast and a finishing activity.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VerseActivity.class);
        intent.putExtra("chapter_id", 8).putExtra("book_name", "Ruth");
        VerseActivity verses = Screens.start(VerseActivity.class, intent);
        assertEquals("Error: Unable to retrieve data.", Screens.lastToast());
        assertTrue(verses.isFinishing());

        // A chapter with no rows in the texts table.
        VerseActivity empty = settle(Screens.start(VerseActivity.class, intent.putExtra("position", 9)));
        assertEquals("Ruth Chapter 9", empty.getTitle().toString());
        assertEquals("0 Verses", empty.totalVerseView.getText().toString());
        // With no verse rows, asking for the options of row 0 opens nothing, and no dialog has
        // been shown at all in this test.
        empty.showVerseOptions(0);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
