/*
 * Drives the RSV bookmarks, highlights and search screens under Robolectric, entering each one the
 * way a user would: through a reader opened with the shared openReader helper, or through the book
 * list. Each test makes its own data by bookmarking or highlighting Genesis 1:5 through the verse
 * options dialog. It then opens the list, follows the entry back into the reader, checks that the
 * reader scrolled to that verse, and finally runs the screen's clear action. Background writes are
 * flushed with Screens.drain on the activity's own executor before anything reads them.
 * Screens.idle follows each dialog button click so that toasts and list refreshes have run before
 * the assertions.
 */
package com.smart.cross9.bible_rsv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.smart.cross9.bible_rsv.RevisedStandardReaderTest.openReader;
import static com.smart.cross9.bible_rsv.RevisedStandardReaderTest.tap;
import static com.smart.cross9.bible_rsv.RevisedStandardReaderTest.verseOptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The RSV bookmarks, highlights and search screens, reached as the reader and book list reach them. */
@RunWith(RobolectricTestRunner.class)
public class RevisedStandardListsTest {
    /**
     * Verse texts must match the rendered rows exactly, because Screens.clickText finds a row by
     * its text.
     */
    static final String GENESIS_1_4 = "And God saw the light, that it was good: and God divided the light from the darkness.";
    static final String GENESIS_1_5 = "And God called the light Day, and the darkness he called Night. And the evening and the morning were the first day.";

    /** Genesis 1 is longer than the screen: the reader shows its last verse in full only when scrolled there. */
    static void assertScrolledToTheLastVerse(RevisedStandardVerseActivity reader) {
        assertEquals("Genesis Chapter 1", reader.getTitle().toString());
        // Adapter positions start at verse 1 (the highlight test in the reader tests finds John
        // 1:2 at position 1), so position 4 being the last fully visible row means verse 5 is
        // completely on screen.
        assertEquals(4, ((LinearLayoutManager) reader.verseRecycler.getLayoutManager()).findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void bookmarksListOpenAtTheVerseAndDeleteAll() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        tap(verseOptions(reader, GENESIS_1_5), R.id.bookMarkNow);
        // The link appears with the bookmark confirmation and leads to the bookmarks list.
        Screens.clickText(reader, "go to bookmarks");
        RevisedStandardBookmarksActivity bookmarks = Screens.next(reader, RevisedStandardBookmarksActivity.class);
        // A row splits book, chapter with its " : " separator, verse number with a trailing space,
        // and verse text into separate views, so the pieces are checked individually rather than
        // as one joined string.
        assertTrue(Screens.texts(bookmarks.findViewById(R.id.bookmarkRecyclerView))
                .containsAll(Arrays.asList("Genesis", "1 : ", "5 ", GENESIS_1_5)));
        Screens.clickText(bookmarks, GENESIS_1_5);
        assertScrolledToTheLastVerse(Screens.next(bookmarks, RevisedStandardVerseActivity.class));

        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        // Cancelling first proves the negative button leaves the single bookmark in place and only
        // shows a toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals("Deletion cancelled", Screens.lastToast());
        assertEquals(1, bookmarks.dbHelper.getAllBookmarks().size());
        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(bookmarks.dbHelper.getAllBookmarks().isEmpty());
        // After everything is deleted, the screen's next started activity must be the book list.
        Screens.nextIntent(bookmarks, RevisedStandardBookActivity.class);
    }

    @Test
    public void highlightsListOpenAtTheVerseAndClearAll() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        tap(verseOptions(reader, GENESIS_1_5), R.id.btnHighlight);
        ((GridLayout) ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid)).getChildAt(2).performClick();
        // The highlight is written on singleThreadExecutor, so it must be drained before the
        // highlights screen loads from the database.
        Screens.drain(reader.singleThreadExecutor);
        shadowOf(reader).clickMenuItem(R.id.highlighted);
        RevisedStandardHighlightMainActivity highlights = Screens.next(reader, RevisedStandardHighlightMainActivity.class);
        assertTrue(Screens.texts(highlights.findViewById(R.id.highlightListView))
                .containsAll(Arrays.asList("Genesis", "1 : ", "5", GENESIS_1_5)));
        Screens.clickText(highlights, GENESIS_1_5);
        assertScrolledToTheLastVerse(Screens.next(highlights, RevisedStandardVerseActivity.class));

        Screens.click(highlights, R.id.clearHighlights);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("You Have Successfully Cleared History", Screens.lastToast());
        // Both the stored list and the rendered list must be empty after clearing.
        assertTrue(highlights.loadHighlights().isEmpty());
        assertTrue(Screens.texts(highlights.findViewById(R.id.highlightListView)).isEmpty());
        Screens.nextIntent(highlights, RevisedStandardBookActivity.class);
    }

    @Test
    public void aClearedHighlightsRowViewReusedForAColouredOneShowsIt() throws Exception {
        RevisedStandardVerseActivity reader = openReader("Genesis", "1");
        for (String verse : new String[]{GENESIS_1_4, GENESIS_1_5}) {
            tap(verseOptions(reader, verse), R.id.btnHighlight);
            ((GridLayout) ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid)).getChildAt(2).performClick();
            Screens.drain(reader.singleThreadExecutor);
        }
        // Tapping Highlight again on verse 4 clears its colour; it stays in the list, hidden.
        tap(verseOptions(reader, GENESIS_1_4), R.id.btnHighlight);
        Screens.drain(reader.singleThreadExecutor);
        shadowOf(reader).clickMenuItem(R.id.highlighted);
        RevisedStandardHighlightMainActivity highlights = Screens.next(reader, RevisedStandardHighlightMainActivity.class);
        ViewGroup list = highlights.findViewById(R.id.highlightListView);
        // Position 0 is verse 4, whose colour was cleared; the adapter renders it as a row with no
        // visible text.
        View cleared = highlights.adapter.getView(0, null, list);
        assertTrue(Screens.texts(cleared).isEmpty());

        // A list hands a scrolled-off row's view to the row coming into view.
        View reused = highlights.adapter.getView(1, cleared, list);
        assertTrue(Screens.texts(reused).containsAll(Arrays.asList("Genesis", "1 : ", "5", GENESIS_1_5)));
    }

    @Test
    public void searchFromTheBookListOpensTheVerse() throws Exception {
        RevisedStandardBookActivity books = Screens.start(RevisedStandardBookActivity.class);
        Screens.clickText(books, "Search verses");
        RevisedStandardSearchActivity search = Screens.next(books, RevisedStandardSearchActivity.class);
        // In the shipped database this query matches four verses, one of them Genesis 1:5.
        search.queryInput.setText("darkness");
        Screens.click(search, R.id.searchButton);
        // The search runs on the activity's executor, so results exist only after it is drained.
        Screens.drain(search.executor);
        assertEquals("Total Results: 4", search.totalResultsView.getText().toString());
        assertNotNull(Screens.findText(search, "Genesis 1 : 5"));

        Screens.clickText(search, "Genesis 1 : 5");
        RevisedStandardVerseActivity opened = Screens.next(search, RevisedStandardVerseActivity.class);
        assertScrolledToTheLastVerse(opened);
        // The reader opened from a search result still knows Genesis has three chapters, so the
        // intent carried enough to rebuild the chapter context.
        assertEquals(3, opened.totalChapters);
    }
}
