/*
 * Tests the RSV book list, chapter grid and verse reader under Robolectric against the shipped
 * database, and provides static helpers that the lists tests reuse. openReader walks book list,
 * chapter grid and reader through real clicks and Screens.next, then drains the reader's
 * backgroundExecutor so the verses are loaded before any caller looks for them. verseOptions and
 * tap open a verse's dialog and press one of its buttons, idling the main looper afterwards. State
 * carries between steps through SharedPreferences ("BiblePrefs" and "Setting") and the bookmark
 * and verse databases, which the tests read directly to confirm what the UI saved.
 */
package com.smart.cross9.bible_rsv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.bible.support.BibleDatabaseHelper;
import app.bible.support.FontSizeSeekListener;
import app.bible.support.LineHeightSeekListener;
import app.bible.support.RsvBookmarkDbHelper;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.bible_rsv.completed.RevisedStandardChartActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;
import com.smart.cross9.notes.note.NoteMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The RSV book list, chapter grid and reader, from the launcher, on the shipped revised.db. */
@RunWith(RobolectricTestRunner.class)
public class RevisedStandardReaderTest {
    static final String GENESIS_1_1 = "In the beginning God created the heaven and the earth.";

    /** Book list → book → chapter, through the app's own intents. */
    static RevisedStandardVerseActivity openReader(String book, String chapter) throws Exception {
        RevisedStandardBookActivity books = Screens.start(RevisedStandardBookActivity.class);
        Screens.clickText(books, book);
        RevisedStandardChapterActivity chapters = Screens.next(books, RevisedStandardChapterActivity.class);
        Screens.clickText(chapters, chapter);
        RevisedStandardVerseActivity reader = Screens.next(chapters, RevisedStandardVerseActivity.class);
        // Verses load on backgroundExecutor, so callers would otherwise find an empty list.
        Screens.drain(reader.backgroundExecutor);
        return reader;
    }

    /** Taps the verse row and returns the options dialog it opens. */
    static AlertDialog verseOptions(RevisedStandardVerseActivity reader, String verseText) {
        Screens.clickText(reader, verseText);
        // The cast assumes the newest dialog is the verse options AlertDialog that the row click
        // just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling lets work the click posts, such as toasts, dismissals and adapter updates, run
        // before the caller asserts.
        Screens.idle();
    }

    /** Scrolls to the last verse and taps the "Mark As Read" button that shows there. */
    static void markRead(RevisedStandardVerseActivity reader) throws Exception {
        // The mark-read button appears only at the last verse; idling after the smooth scroll lets
        // the scroll finish and the button show.
        reader.verseRecycler.smoothScrollToPosition(reader.verses.size() - 1);
        Screens.idle();
        reader.markCompletedButton.performClick();
        // The completion write runs on backgroundExecutor.
        Screens.drain(reader.backgroundExecutor);
    }

    static void drawerPick(RevisedStandardBookActivity books, String item) {
        // The drawer closes after each choice (as the Notes pick asserts), so it is reopened
        // before every pick.
        books.drawer.open();
        Screens.clickText(books, item);
    }

    @Test
    public void launcherOpensBooksChaptersAndReader() throws Exception {
        LandingBibleMainActivity launcher = Screens.launch();
        Screens.clickText(launcher, "Revised Standard");
        RevisedStandardBookActivity books = Screens.next(launcher, RevisedStandardBookActivity.class);
        // The Home drawer's entry leads to the same screen.
        HomeActivity home = Screens.start(HomeActivity.class);
        home.navigationView.getMenu().performIdentifierAction(R.id.revised_versions, 0);
        Screens.nextIntent(home, RevisedStandardBookActivity.class);

        // The drawer lists each book with its chapter count from the shipped database: Genesis has
        // 3 chapters and John has 2.
        assertTrue(Screens.texts(books.drawer).containsAll(Arrays.asList("Genesis", "3 Chapters", "John", "2 Chapters")));
        drawerPick(books, "Notes");
        Screens.nextIntent(books, NoteMainActivity.class);
        assertFalse(books.drawer.isDrawerOpen(Gravity.START));
        drawerPick(books, "Privacy policy");
        Screens.nextIntent(books, PrivacyMainActivity.class);
        drawerPick(books, "Old Testament");
        Screens.nextIntent(books, RevisedStandardBookActivity.class);
        drawerPick(books, "WhatsApp");
        // The share entry targets the messaging app's package directly.
        assertEquals("com.whatsapp", shadowOf(books).getNextStartedActivity().getPackage());
        drawerPick(books, "Rate us");
        // The rate entry opens the app's store listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9", shadowOf(books).getNextStartedActivity().getDataString());

        Screens.clickText(books, "Genesis");
        // The intent is kept so the chapter grid can be started from it again after the chapter is
        // read.
        Intent genesis = Screens.nextIntent(books, RevisedStandardChapterActivity.class);
        RevisedStandardChapterActivity chapters = Screens.start(RevisedStandardChapterActivity.class, genesis);
        assertEquals("Book Of Genesis", chapters.getTitle().toString());
        assertEquals(Arrays.asList("1", "2", "3"), Screens.texts(chapters.findViewById(R.id.chapterRecyclerView)));
        Screens.clickText(chapters, "1");
        RevisedStandardVerseActivity reader = Screens.next(chapters, RevisedStandardVerseActivity.class);
        assertEquals("Genesis Chapter 1", reader.getTitle().toString());
        assertNotNull(Screens.findText(reader, "Genesis 1"));
        assertNotNull(Screens.findText(reader, GENESIS_1_1));

        // Once read, the chapter is marked in the grid.
        markRead(reader);
        chapters = Screens.start(RevisedStandardChapterActivity.class, genesis);
        // A read chapter's cell text gains a tab, a space and the check mark character.
        assertEquals(Arrays.asList("1\t \u2713", "2", "3"), Screens.texts(chapters.findViewById(R.id.chapterRecyclerView)));
    }

    @Test
    public void readerStepsThroughChaptersAndTheChapterSheet() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        markRead(reader);
        // On chapter 1 previous does nothing.
        Screens.click(reader, R.id.prevChapterButton);
        assertEquals("Genesis Chapter 1", reader.getTitle().toString());

        Screens.click(reader, R.id.nextChapterButton);
        // Each chapter change reloads verses on backgroundExecutor.
        Screens.drain(reader.backgroundExecutor);
        assertEquals("Genesis Chapter 2", reader.getTitle().toString());
        assertNotNull(Screens.findText(reader, "Thus the heavens and the earth were finished, and all the host of them."));
        assertEquals("4 Verses", ((TextView) reader.findViewById(R.id.totalVerse)).getText().toString());
        Screens.click(reader, R.id.nextChapterButton);
        Screens.click(reader, R.id.nextChapterButton);
        // Going next from chapter 3, the last one, shows a toast and stays put.
        assertEquals("This is the last chapter.", Screens.lastToast());
        assertEquals("Genesis Chapter 3", reader.getTitle().toString());
        Screens.click(reader, R.id.prevChapterButton);
        assertEquals("Genesis Chapter 2", reader.getTitle().toString());

        // Chapter 1 is done: its button is marked and can't be picked; chapter 3 opens.
        Screens.click(reader, R.id.menuChapters);
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridLayout grid = sheet.findViewById(R.id.chapterGridLayout);
        assertEquals(3, grid.getChildCount());
        // The read chapter's button has no click listener, so it cannot be picked.
        assertFalse(grid.getChildAt(0).hasOnClickListeners());
        Screens.clickText(grid, "3");
        Screens.drain(reader.backgroundExecutor);
        // Picking a chapter dismisses the sheet as well as loading the chapter.
        assertFalse(sheet.isShowing());
        assertEquals("Genesis Chapter 3", reader.getTitle().toString());
        assertNotNull(Screens.findText(reader, "And the serpent said unto the woman, Ye shall not surely die:"));
    }

    @Test
    public void verseDialogCopiesSharesAndBookmarks() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        tap(verseOptions(reader, GENESIS_1_1), R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied text takes the form "Book chapter: verse", a newline, then the verse.
        assertEquals("Genesis 1: 1\n" + GENESIS_1_1, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(Screens.findText(reader, "Text copied to clipboard"));

        tap(verseOptions(reader, GENESIS_1_1), R.id.btnShare);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        // Sharing starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Genesis 1: 1\n" + GENESIS_1_1, share.getStringExtra(Intent.EXTRA_TEXT));

        AlertDialog dialog = verseOptions(reader, GENESIS_1_1);
        tap(dialog, R.id.bookMarkNow);
        // Bookmarking closes the options dialog.
        assertFalse(dialog.isShowing());
        assertNotNull(Screens.findText(reader, "Verse bookmarked!"));
        Screens.clickText(reader, "go to bookmarks");
        Screens.nextIntent(reader, RevisedStandardBookmarksActivity.class);
        // The link disappears once it has been used.
        assertNull(Screens.findText(reader, "go to bookmarks"));
    }

    @Test
    public void verseDialogHighlightsWithThePickedColourAndClears() throws Exception {
        RevisedStandardVerseActivity reader = openReader("John", "1");
        String verse = "The same was in the beginning with God.";
        tap(verseOptions(reader, verse), R.id.btnHighlight);
        GridLayout colours = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        // The highlight picker offers 13 colours; the child at index 1 is the one expected to
        // store #FF6347.
        assertEquals(13, colours.getChildCount());
        colours.getChildAt(1).performClick();
        Screens.drain(reader.singleThreadExecutor);
        // Adapter position 1 is verse 2, the verse that was tapped.
        View row = reader.verseRecycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Color.parseColor("#FF6347"), ((ColorDrawable) row.getBackground()).getColor());
        // Book 2, chapter 1, list index 1 addresses the same John 1:2 row in the database.
        assertEquals("#FF6347", new BibleDatabaseHelper(reader).getVerses(2, 1).get(1).highlightColor);

        tap(verseOptions(reader, verse), R.id.btnHighlight);
        Screens.drain(reader.singleThreadExecutor);
        // Clearing sets a transparent background and stores a null colour.
        assertEquals(0, ((ColorDrawable) row.getBackground()).getColor());
        assertNull(new BibleDatabaseHelper(reader).getVerses(2, 1).get(1).highlightColor);
    }

    @Test
    public void pageColourAndFontChoicesAreKeptAcrossRestarts() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        // With no colour saved yet the page is white, with dark verse text.
        assertEquals(Color.parseColor("#333333"), Screens.findText(reader, GENESIS_1_1).getCurrentTextColor());
        shadowOf(reader).clickMenuItem(R.id.book_mark);
        GridLayout swatches = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        // The page colour picker has five swatches; the bottom compound drawable (index 3) marks
        // the saved choice, here the last swatch.
        assertEquals(5, swatches.getChildCount());
        assertNotNull(((Button) swatches.getChildAt(4)).getCompoundDrawables()[3]);
        swatches.getChildAt(0).performClick();
        Screens.idle();
        // Swatch 0 gives a #363636 page, switches the verse text to white and tints the picker
        // button cyan.
        assertEquals(Color.parseColor("#363636"), ((ColorDrawable) reader.verseParentLayout.getBackground()).getColor());
        assertEquals(Color.WHITE, Screens.findText(reader, GENESIS_1_1).getCurrentTextColor());
        assertEquals(Color.CYAN, reader.colorPickerButton.getImageTintList().getDefaultColor());

        shadowOf(reader).clickMenuItem(R.id.font_options);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.font_size_seekbar)).setProgress(30);
        ((SeekBar) sheet.findViewById(R.id.line_height_seekbar)).setProgress(40);
        Screens.clickText(sheet.getWindow().getDecorView(), "georgia");
        Screens.idle();
        // The line height applies at once to the open reader; size and font are checked after a
        // fresh open.
        assertEquals(40f, Screens.findText(reader, GENESIS_1_1).getLineSpacingExtra(), 0f);

        RevisedStandardVerseActivity again = openReader("John", "1");
        TextView verse = Screens.findText(again, "In the beginning was the Word, and the Word was with God, and the Word was God.");
        assertEquals(Color.parseColor("#363636"), ((ColorDrawable) again.verseParentLayout.getBackground()).getColor());
        // Font size is stored in sp, so 30 becomes 30 × scaledDensity pixels.
        assertEquals(30 * again.getResources().getDisplayMetrics().scaledDensity, verse.getTextSize(), 0.01f);
        assertEquals(40f, verse.getLineSpacingExtra(), 0f);
        assertEquals(again.getResources().getFont(R.font.georgia), verse.getTypeface());
        shadowOf(again).clickMenuItem(R.id.book_mark);
        swatches = ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid);
        // The saved-choice marker has moved to swatch 0.
        assertNotNull(((Button) swatches.getChildAt(0)).getCompoundDrawables()[3]);
        assertNull(((Button) swatches.getChildAt(4)).getCompoundDrawables()[3]);
        // Back to the white page: its swatch gets the checkmark.
        swatches.getChildAt(4).performClick();
        // Clicking a swatch sets its right-hand compound drawable (index 2), separate from the
        // bottom marker of the saved choice.
        assertNotNull(((Button) swatches.getChildAt(4)).getCompoundDrawables()[2]);
    }

    @Test
    public void menuRatesTakesNotesAndListsHighlights() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        shadowOf(reader).clickMenuItem(R.id.rateApplication);
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9",
                shadowOf(reader).getNextStartedActivity().getDataString());
        shadowOf(reader).clickMenuItem(R.id.makeNote);
        Screens.nextIntent(reader, NoteMainActivity.class);
        shadowOf(reader).clickMenuItem(R.id.highlighted);
        Screens.nextIntent(reader, RevisedStandardHighlightMainActivity.class);
    }

    @Test
    public void markAsReadAtTheEndShowsProgressAndChart() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        Button markRead = reader.markCompletedButton;
        // The button stays GONE until the reader reaches the last verse.
        assertEquals(View.GONE, markRead.getVisibility());
        markRead(reader);
        assertEquals(View.VISIBLE, markRead.getVisibility());
        assertEquals("Mark As Read", markRead.getText().toString());
        assertEquals("Chapter 1 marked as completed!", Screens.lastToast());
        // The completed chapters are saved under this key as the string "1".
        assertEquals("1", reader.getSharedPreferences("BiblePrefs", Context.MODE_PRIVATE).getString("completed_chapters_1", null));

        // Marking a chapter read also opens the progress screen.
        RevisedStandardProgressActivity progress =
                Screens.next(reader, RevisedStandardProgressActivity.class);
        Screens.drain(progress.executor);
        List<String> rows = Screens.texts(progress.chapterListView);
        // Genesis has 1 of 3 chapters read, shown as 33% (the fraction truncated); John has none
        // of its 2.
        assertEquals(Arrays.asList("Genesis", "33%", "John", "0%"), rows);
        Screens.clickText(progress, "33%");
        RevisedStandardChartActivity chart =
                Screens.next(progress, RevisedStandardChartActivity.class);
        assertNotNull(Screens.findText(chart, "Genesis"));
        assertNotNull(Screens.findText(chart, "Completion: 33%"));
        assertEquals(33f, chart.donutView.completedPercentage, 0f);

        // The reader's completion button opens the same progress list.
        Screens.click(reader, R.id.completionButton);
        Screens.nextIntent(reader, RevisedStandardProgressActivity.class);
        // Marked again, it is already done; opened again, its button leads to the progress list.
        markRead.performClick();
        Screens.drain(reader.backgroundExecutor);
        // A second mark is refused with a toast rather than stored twice.
        assertEquals("Chapter already completed.", Screens.lastToast());
        // The grid label for chapter 1 now carries the check suffix, so it must be matched
        // exactly.
        RevisedStandardVerseActivity again = openReader("Genesis", "1\t \u2713");
        assertEquals("Chapter Completed: View Progress", again.markCompletedButton.getText().toString());
        again.markCompletedButton.performClick();
        Screens.nextIntent(again, RevisedStandardProgressActivity.class);
    }

    @Test
    public void bookmarkRefusesOnlyTheSameVerseOfTheSameChapter() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        tap(verseOptions(reader, GENESIS_1_1), R.id.bookMarkNow);
        // A second bookmark on the same verse of the same chapter is refused.
        tap(verseOptions(reader, GENESIS_1_1), R.id.bookMarkNow);
        assertNotNull(Screens.findText(reader, "Verse already bookmarked!"));
        RsvBookmarkDbHelper bookmarks = new RsvBookmarkDbHelper(reader);
        assertEquals(1, bookmarks.getAllBookmarks().size());

        // Verse 1 of the next chapter is another verse.
        Screens.click(reader, R.id.nextChapterButton);
        Screens.drain(reader.backgroundExecutor);
        // Genesis 2:1 has the same verse number as 1:1 but a different chapter, so it is accepted.
        tap(verseOptions(reader, "Thus the heavens and the earth were finished, and all the host of them."), R.id.bookMarkNow);
        assertEquals(2, bookmarks.getAllBookmarks().size());
        // The newest bookmark comes first in the list.
        assertEquals(2, bookmarks.getAllBookmarks().get(0).chapterNumber);
    }

    @Test
    public void fontSizeAndLineHeightOutsideTheirBoundsAreNotSaved() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        SeekBar bar = new SeekBar(reader);
        // Sizes 0 and 101 fall outside the font range and throw.
        for (int size : new int[]{0, 101}) {
            assertThrows(IllegalArgumentException.class, () -> new FontSizeSeekListener(reader).onProgressChanged(bar, size, true));
        }
        // Heights -1 and 101 throw, while 0 is accepted and saved.
        for (int height : new int[]{-1, 101}) {
            assertThrows(IllegalArgumentException.class, () -> new LineHeightSeekListener(reader).onProgressChanged(bar, height, true));
        }
        new LineHeightSeekListener(reader).onProgressChanged(bar, 0, true);
        SharedPreferences settings = reader.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        // Rejected sizes are never written, and the adapter keeps its default size of 18.
        assertFalse(settings.contains("fontSize"));
        assertEquals(0, settings.getInt("lineHeight", -1));
        assertEquals(18, reader.verseAdapter.fontSize);
    }

    @Test
    public void aBookListEntryWithNoBookShowsUnknownBookAndOpensNothing() {
        // The activity is only created at first, so a null entry can be added before the later
        // lifecycle steps build the drawer list.
        org.robolectric.android.controller.ActivityController<RevisedStandardBookActivity> controller =
                org.robolectric.Robolectric.buildActivity(RevisedStandardBookActivity.class).create();
        RevisedStandardBookActivity books = controller.get();
        books.books.add(null);
        controller.start().resume().visible();
        Screens.idle();
        assertTrue(Screens.texts(books.drawer).containsAll(Arrays.asList("Genesis", "Unknown Book")));
        Screens.clickText(books, "Unknown Book");
        // Clicking the null entry starts no activity.
        assertNull(shadowOf(books).getNextStartedActivity());
    }

    @Test
    public void screensStartedWithoutTheirExtrasCloseWithAToast() {
        // Without its extras, the reader toasts and finishes; the chapter grid does the same with
        // its own message.
        RevisedStandardVerseActivity reader = Screens.start(RevisedStandardVerseActivity.class);
        assertEquals("No chapter to show.", Screens.lastToast());
        assertTrue(reader.isFinishing());
        RevisedStandardChapterActivity chapters = Screens.start(RevisedStandardChapterActivity.class);
        assertEquals("Invalid book name", Screens.lastToast());
        assertTrue(chapters.isFinishing());
    }
}
