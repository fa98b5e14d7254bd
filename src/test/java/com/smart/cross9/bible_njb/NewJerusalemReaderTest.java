/*
 * Tests the New Jerusalem reader and provides the helpers that NewJerusalemListsTest also uses.
 * tapRow turns a text into a ListView item click, openChapter walks the book list, a book and a
 * chapter cell, and verseOptions taps a verse row by its adapter position and returns the dialog
 * it opens. Verses load on the activity's loaderExecutor and highlight writes run on its
 * backgroundExecutor, so each action that loads or stores drains the matching executor before
 * asserting. The tests cover navigation, invalid extras, the verse options, both colour pickers,
 * the menu and reading progress.
 */
package com.smart.cross9.bible_njb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.bible_njb.completed.ProgressActivity;
import com.smart.cross9.notes.note.EditNoteActivity;
import com.smart.cross9.notes.note.NoteMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import app.bible.callbacks.BookmarkDbHelper;
import app.bible.callbacks.ChapterModel;
import app.bible.data.BookmarkHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The New Jerusalem reader: book list, chapters, verses, verse options, colours, reading progress. */
@RunWith(RobolectricTestRunner.class)
public class NewJerusalemReaderTest {

    /** Taps the list row that shows the text, as a finger on a ListView row does. */
    static void tapRow(android.app.Activity activity, String text) {
        android.view.View row = Screens.findText(activity, text);
        assertNotNull("no row shows \"" + text + "\"", row);
        // Climbs to the direct child of an AdapterView, because AdapterView rows respond to item
        // clicks, not view clicks; with no AdapterView above the text, the loop fails with an
        // exception.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        // getPositionForView maps the on-screen child to its adapter position, which allows for
        // any rows scrolled off the top.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Screens.idle();
    }

    /** Opens a chapter the way a reader does: book list, book, chapter cell. */
    static VerseActivity openChapter(String book, String chapter) throws Exception {
        BookActivity books = Screens.start(BookActivity.class);
        tapRow(books, book);
        ChapterActivity chapters = Screens.next(books, ChapterActivity.class);
        Screens.clickText(chapters, chapter);
        VerseActivity verses = Screens.next(chapters, VerseActivity.class);
        // Without this drain the verse list would still be empty when the caller asserts or taps.
        Screens.drain(verses.loaderExecutor);
        return verses;
    }

    /** Taps a verse row and returns the options dialog it opens. */
    static AlertDialog verseOptions(VerseActivity activity, int index) {
        // The row must be laid out for findViewHolderForAdapterPosition to return it, so the index
        // must be on screen.
        activity.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Screens.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void launcherFeatureOpensBooksChaptersAndVerses() throws Exception {
        com.smart.cross9.LandingBibleMainActivity landing = Screens.launch();
        // The landing screen's background work is drained before its feature list is tapped.
        Screens.drain(landing.executor);
        Screens.clickText(landing, "New Jerusalem");
        BookActivity books = Screens.next(landing, BookActivity.class);
        assertNotNull(Screens.findText(books, "Genesis"));
        assertNotNull(Screens.findText(books, "Jude"));

        tapRow(books, "Ruth");
        ChapterActivity chapters = Screens.next(books, ChapterActivity.class);
        assertEquals("Book Of Ruth", chapters.getTitle().toString());
        // Chapter cells sit in horizontal rows of four; Ruth's four chapters fill exactly one row.
        android.widget.LinearLayout line = (android.widget.LinearLayout) chapters.chapterRecycler.findViewHolderForAdapterPosition(0).itemView.getParent();
        assertEquals(android.widget.LinearLayout.HORIZONTAL, line.getOrientation());
        assertEquals(4, line.getChildCount());
        assertEquals(4, chapters.chapterAdapter.getItemCount());

        Screens.clickText(chapters, "2");
        VerseActivity verses = Screens.next(chapters, VerseActivity.class);
        assertEquals("Ruth Chapter 2", verses.getTitle().toString());
        assertEquals("Ruth 2", verses.chapterTitleView.getText().toString());
        assertEquals("23 Verses", verses.totalVersesView.getText().toString());
        // The second text in the verse list starts verse 2 of Ruth 2.
        assertTrue(Screens.texts(verses.recyclerView).get(1).startsWith("And Naomi had a kinsman"));
    }

    @Test
    public void homeDrawerOpensTheBookList() {
        HomeActivity home = Screens.start(HomeActivity.class);
        home.drawerLayout.open();
        Screens.clickText(home, "New Testament (NJB)");
        Screens.next(home, BookActivity.class);
    }

    @Test
    public void bookListDrawerSharesAndOpensScreens() {
        BookActivity books = Screens.start(BookActivity.class);
        books.drawerLayout.open();
        Screens.clickText(books, "Privacy Policy");
        Screens.nextIntent(books, PrivacyMainActivity.class);
        // Choosing an item also closes the drawer, so the drawer is reopened before each later
        // item.
        assertFalse(books.drawerLayout.isDrawerOpen(Gravity.START));

        books.drawerLayout.open();
        Screens.clickText(books, "Notes");
        Screens.nextIntent(books, NoteMainActivity.class);
        books.drawerLayout.open();
        Screens.clickText(books, "Good News Bible");
        Screens.nextIntent(books, com.smart.cross9.bible.BookActivity.class);

        books.drawerLayout.open();
        Screens.clickText(books, "Share App");
        Intent chooser = shadowOf(books).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        books.drawerLayout.open();
        Screens.clickText(books, "Rate Us");
        assertTrue(shadowOf(books).getNextStartedActivity().getDataString().endsWith("details?id=com.smart.cross9"));

        // A share app that is not installed is told.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        books.drawerLayout.open();
        Screens.clickText(books, "Share on Facebook");
        assertEquals("Facebook app not installed.", Screens.lastToast());
    }

    @Test
    public void invalidChapterBookAndVerseExtrasAreRefused() {
        BookActivity books = Screens.start(BookActivity.class);
        tapRow(books, "Jude");
        ChapterActivity chapters = Screens.next(books, ChapterActivity.class);
        // Jude's chapter 1 is also its last, so this selection is refused with a toast and starts
        // nothing.
        chapters.onChapterSelected(1);
        assertEquals("Invalid chapter selected", Screens.lastToast());
        assertNull(shadowOf(chapters).getNextStartedActivity());

        // Started with no extras, both screens show an error toast and finish.
        ChapterActivity noBook = Screens.start(ChapterActivity.class);
        assertEquals("Invalid book name", Screens.lastToast());
        assertTrue(noBook.isFinishing());

        VerseActivity noChapter = Screens.start(VerseActivity.class);
        assertEquals("Error: Unable to retrieve data.", Screens.lastToast());
        assertTrue(noChapter.isFinishing());
    }

    @Test
    public void bookDetailsSheetShowsTheBook() {
        BookActivity books = Screens.start(BookActivity.class);
        tapRow(books, "Ruth");
        ChapterActivity chapters = Screens.next(books, ChapterActivity.class);
        Screens.click(chapters, R.id.buttonBookDetails);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewGroup content = sheet.findViewById(android.R.id.content);
        assertTrue(Screens.texts(content).containsAll(java.util.Arrays.asList(
                "The Book Of : Ruth", "Total Chapters:  4  ", "Total Verses:  85  ", "short Name:  Ru")));
        // Tapping the chapters text inside the sheet dismisses it.
        Screens.clickText(content, "Total Chapters:  4  ");
        assertFalse(sheet.isShowing());
    }

    @Test
    public void nextAndPreviousChapter() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        Screens.click(verses, R.id.nextChapterButton);
        Screens.drain(verses.loaderExecutor);
        assertEquals("Ruth Chapter 2", verses.getTitle().toString());
        // After a chapter change, the count label is asserted as "23 Verse".
        assertEquals("23 Verse", verses.totalVersesView.getText().toString());
        Screens.click(verses, R.id.prevChapterButton);
        Screens.drain(verses.loaderExecutor);
        assertEquals("Ruth Chapter 1", verses.getTitle().toString());
        assertTrue(Screens.texts(verses.recyclerView).get(1).startsWith("Now it came to pass"));

        // On the first chapter, previous stays; on the last, next says so.
        Screens.click(verses, R.id.prevChapterButton);
        assertEquals("Ruth Chapter 1", verses.getTitle().toString());
        VerseActivity jude = openChapter("Jude", "1");
        Screens.click(jude, R.id.nextChapterButton);
        assertEquals("You are at the last chapter of this book", Screens.lastToast());
        assertEquals("Jude Chapter 1", jude.getTitle().toString());
    }

    @Test
    public void verseOptionsCopyShareBookmark() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        verseOptions(verses, 15).findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) verses.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied text starts with the reference, a newline, and then the verse.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Ruth 1: 16\nAnd Ruth said, Intreat me"));

        verseOptions(verses, 15).findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(verses).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).startsWith("Ruth 1: 16"));

        verseOptions(verses, 15).findViewById(R.id.bookMarkNow).performClick();
        assertNotNull(Screens.findText(verses, "Verse bookmarked!"));
        // The same verse again is refused; the same verse number in the next chapter is not.
        verseOptions(verses, 15).findViewById(R.id.bookMarkNow).performClick();
        assertNotNull(Screens.findText(verses, "Verse already bookmarked!"));
        Screens.click(verses, R.id.nextChapterButton);
        Screens.drain(verses.loaderExecutor);
        // Index 15 now belongs to chapter 2, so this bookmark is new and the table holds two rows.
        verseOptions(verses, 15).findViewById(R.id.bookMarkNow).performClick();
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(new BookmarkDbHelper(verses).getReadableDatabase(), "bookmarks"));
    }

    @Test
    public void highlightWithTheColourPickerAndClearIt() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        verseOptions(verses, 2).findViewById(R.id.btnHighlight).performClick();
        ViewGroup swatches = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        // The highlight picker has 13 swatches, against 4 in the background picker of the menu.
        assertEquals(13, swatches.getChildCount());
        swatches.getChildAt(2).performClick();
        Screens.drain(verses.backgroundExecutor);
        // The verse model keeps the colour as a hex string, and the row background draws the same
        // colour as an ARGB value.
        assertEquals("#FFD700", verses.verses.get(2).highlightColor);
        assertEquals(0xFFFFD700, ((android.graphics.drawable.ColorDrawable) verses.recyclerView.findViewHolderForAdapterPosition(2).itemView.getBackground()).getColor());
        assertEquals(1, new ChapterModel(verses).getHighlights().size());

        AlertDialog options = verseOptions(verses, 2);
        // Tapping Highlight on a highlighted verse clears it, and the button then reads
        // "Highlight".
        options.findViewById(R.id.btnHighlight).performClick();
        assertEquals("Highlight", ((Button) options.findViewById(R.id.btnHighlight)).getText().toString());
        Screens.drain(verses.backgroundExecutor);
        assertNull(verses.verses.get(2).highlightColor);
        // Reloading the chapter from storage confirms that the cleared colour was written, not
        // only dropped from the list in memory.
        assertNull(new ChapterModel(verses).getVerses(6637, 1).get(2).highlightColor);
    }

    @Test
    public void menuBackgroundColourHighlightsNoteAndRate() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        TextView text = verses.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.verseText);
        // Verse text starts dark grey; after the dark background is chosen, the same TextView is
        // redrawn white.
        assertEquals(0xFF333333, text.getCurrentTextColor());
        shadowOf(verses).clickMenuItem(R.id.book_mark);
        ViewGroup swatches = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        assertEquals(4, swatches.getChildCount());
        swatches.getChildAt(0).performClick();
        Screens.idle();
        assertEquals("#242424", verses.getSharedPreferences("Setting", Context.MODE_PRIVATE).getString("backgroundColor", null));
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());

        shadowOf(verses).clickMenuItem(R.id.highlighted);
        Screens.nextIntent(verses, HighligthMainActivity.class);
        shadowOf(verses).clickMenuItem(R.id.makeNote);
        Screens.nextIntent(verses, EditNoteActivity.class);
        shadowOf(verses).clickMenuItem(R.id.rateApplication);
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9",
                shadowOf(verses).getNextStartedActivity().getDataString());
    }

    @Test
    public void markReadAtTheEndThenProgress() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        assertEquals(android.view.View.GONE, verses.markCompletedButton.getVisibility());
        // Reaching the last verse reveals both the mark-as-read button and the next-chapter
        // button.
        verses.recyclerView.scrollToPosition(verses.verses.size() - 1);
        Screens.idle();
        assertEquals(android.view.View.VISIBLE, verses.markCompletedButton.getVisibility());
        assertEquals(android.view.View.VISIBLE, verses.nextChapterButton.getVisibility());

        Screens.click(verses, R.id.markAsCompletedButton);
        Screens.drain(verses.loaderExecutor);
        assertEquals(1, new BookmarkHelper(verses).getCompletedFlag("Ruth", 1));
        ProgressActivity progress = Screens.next(verses, ProgressActivity.class);
        Screens.drain(progress.executor);
        // Ruth's progress row is at adapter position 7 and reads 1 of 4 chapters, 25%.
        assertEquals("Ruth: 1 of 4 chapters read (25%)", progress.adapter.getItem(7));

        // Marking it again says it is done; next still moves on.
        Screens.click(verses, R.id.markAsCompletedButton);
        Screens.drain(verses.loaderExecutor);
        assertEquals("Chapter already completed.", Screens.lastToast());
        Screens.click(verses, R.id.nextChapterButton);
        Screens.drain(verses.loaderExecutor);
        assertEquals("Ruth Chapter 2", verses.getTitle().toString());

        Screens.click(verses, R.id.completionButton);
        Screens.nextIntent(verses, ProgressActivity.class);
    }
}
