/*
 * Tests the New Jerusalem bookmarks list, highlights list and verse search, checking that each row
 * reopens the reader at its verse. Chapters are opened and verse options tapped through the
 * helpers imported from NewJerusalemReaderTest, and those helpers take zero-based adapter
 * positions, so index 18 is verse 19. assertOpenedAt proves a scroll by checking that the target
 * row is on screen and row 0 is not. press and the drain calls let clicks and background writes
 * finish before storage or lists are read.
 */
package com.smart.cross9.bible_njb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.EditText;

import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.view.View;
import android.view.ViewGroup;

import app.bible.callbacks.BookmarkDbHelper;
import app.bible.callbacks.ChapterModel;

import static com.smart.cross9.bible_njb.NewJerusalemReaderTest.openChapter;
import static com.smart.cross9.bible_njb.NewJerusalemReaderTest.tapRow;
import static com.smart.cross9.bible_njb.NewJerusalemReaderTest.verseOptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The New Jerusalem bookmarks, highlights and search, each opening its verse. */
@RunWith(RobolectricTestRunner.class)
public class NewJerusalemListsTest {

    /** The reader shows the chapter with the verse row at index on screen and the first row off it. */
    static void assertOpenedAt(VerseActivity verses, String title, int index) {
        Screens.idle();
        assertEquals(title, verses.getTitle().toString());
        // getGlobalVisibleRect is true when any part of the row is on screen, so a visible target
        // row together with a hidden row 0 shows that the reader scrolled to the verse.
        assertTrue(verses.recyclerView.findViewHolderForAdapterPosition(index).itemView.getGlobalVisibleRect(new Rect()));
        assertFalse(verses.recyclerView.findViewHolderForAdapterPosition(0).itemView.getGlobalVisibleRect(new Rect()));
    }

    /** Presses a button of the dialog and lets its click and dismissal run. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        Screens.idle();
    }

    static long bookmarkCount(VerseActivity activity) {
        return android.database.DatabaseUtils.queryNumEntries(new BookmarkDbHelper(activity).getReadableDatabase(), "bookmarks");
    }

    @Test
    public void bookmarksListOpenAndDeleteAll() throws Exception {
        VerseActivity verses = openChapter("Ruth", "2");
        // Index 18 is verse 19, which the list row shows as "19 ", with a trailing space.
        verseOptions(verses, 18).findViewById(R.id.bookMarkNow).performClick();
        Screens.clickText(verses, "go to bookmarks");
        BookmarksActivity bookmarks = Screens.next(verses, BookmarksActivity.class);
        assertTrue(Screens.texts(bookmarks.recyclerView).containsAll(java.util.Arrays.asList("Ruth", "2 : ", "19 ")));

        Screens.clickText(bookmarks, "Ruth");
        assertOpenedAt(Screens.next(bookmarks, VerseActivity.class), "Ruth Chapter 2", 18);

        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        // Cancelling keeps the bookmark; any context works for bookmarkCount, so the verse
        // activity is passed even though the bookmarks screen did the delete.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Deletion cancelled", Screens.lastToast());
        assertEquals(1, bookmarkCount(verses));
        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        // Confirming empties the table and leads to the book list.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Screens.idle();
        assertEquals(0, bookmarkCount(verses));
        Screens.nextIntent(bookmarks, BookActivity.class);
    }

    /** The colour drawn at the centre of the highlight row's marker that shows the verse number. */
    static int markerColour(HighligthMainActivity highlights, String verse) {
        // Climbs from the verse number text to the first ancestor that holds the marker view;
        // findViewById also checks the view itself, so the loop stops at the row.
        View row = Screens.findText(highlights, verse);
        while (row.findViewById(R.id.fab) == null) {
            row = (View) row.getParent();
        }
        View fab = row.findViewById(R.id.fab);
        // The marker must already be laid out, because a zero width or height would make
        // createBitmap throw; native graphics mode on the test gives real pixels.
        Bitmap bitmap = Bitmap.createBitmap(fab.getWidth(), fab.getHeight(), Bitmap.Config.ARGB_8888);
        fab.draw(new Canvas(bitmap));
        // Only the centre pixel is read, which keeps the check on the marker fill and away from
        // its edges.
        return bitmap.getPixel(fab.getWidth() / 2, fab.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void highlightsListOpenAndClearAll() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        // Verse 16 in the first colour of the picker (light pink), verse 17 in its tenth (blue violet).
        verseOptions(verses, 15).findViewById(R.id.btnHighlight).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid)).getChildAt(0).performClick();
        verseOptions(verses, 16).findViewById(R.id.btnHighlight).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid)).getChildAt(9).performClick();
        // The highlight writes run on the background executor and must be stored before the
        // highlights list loads them.
        Screens.drain(verses.backgroundExecutor);
        shadowOf(verses).clickMenuItem(R.id.highlighted);
        HighligthMainActivity highlights = Screens.next(verses, HighligthMainActivity.class);
        assertEquals(Color.parseColor("#FFB6C1"), markerColour(highlights, "16"));
        assertEquals(Color.parseColor("#8A2BE2"), markerColour(highlights, "17"));

        tapRow(highlights, "16");
        assertOpenedAt(Screens.next(highlights, VerseActivity.class), "Ruth Chapter 1", 15);

        Screens.click(highlights, R.id.clearHighlights);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the clear dismisses the dialog and leaves both rows in place.
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        assertEquals(2, highlights.highlightAdapter.getCount());
        Screens.click(highlights, R.id.clearHighlights);
        // Confirming clears both the list and storage, shows a toast, and then goes to the book
        // list.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("You Have Successfully Cleared History", Screens.lastToast());
        assertEquals(0, highlights.highlightAdapter.getCount());
        assertEquals(0, new ChapterModel(highlights).getHighlights().size());
        Screens.nextIntent(highlights, BookActivity.class);
    }

    @Test
    public void aClearedHighlightsRowViewReusedForAColouredOneShowsIt() throws Exception {
        VerseActivity verses = openChapter("Ruth", "1");
        for (int index : new int[]{15, 16}) {
            verseOptions(verses, index).findViewById(R.id.btnHighlight).performClick();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.colorPickerGrid)).getChildAt(0).performClick();
        }
        // Tapping Highlight again on verse 16 clears its colour; it stays in the list, hidden.
        verseOptions(verses, 15).findViewById(R.id.btnHighlight).performClick();
        Screens.drain(verses.backgroundExecutor);
        shadowOf(verses).clickMenuItem(R.id.highlighted);
        HighligthMainActivity highlights = Screens.next(verses, HighligthMainActivity.class);
        ViewGroup list = highlights.findViewById(R.id.highlightListView);
        // With no view to reuse, the adapter builds a new one, and a row whose colour was cleared
        // is hidden.
        View cleared = highlights.highlightAdapter.getView(0, null, list);
        assertEquals(View.GONE, cleared.getVisibility());

        // A list hands a scrolled-off row's view to the row coming into view.
        View reused = highlights.highlightAdapter.getView(1, cleared, list);
        assertEquals(View.VISIBLE, reused.getVisibility());
        // The verse number here is "17" with no trailing space, unlike the bookmark rows.
        assertTrue(Screens.texts(reused).containsAll(java.util.Arrays.asList("Ruth", "1 : ", "17")));
    }

    @Test
    public void searchFromTheBookListOpensTheVerse() throws Exception {
        BookActivity books = Screens.start(BookActivity.class);
        shadowOf(books).clickMenuItem(R.id.searchVerses);
        SearchActivity search = Screens.next(books, SearchActivity.class);
        ((EditText) search.findViewById(R.id.searchField)).setText("gleaned");
        Screens.click(search, R.id.searchButton);
        // The search runs on the search screen's executor, so the count and the rows exist only
        // after it is drained.
        Screens.drain(search.executor);
        assertNotNull(Screens.findText(search, "Total Results: 4"));

        // Row "Ruth 2 : 18" opens the reader at index 17, verse 18.
        tapRow(search, "Ruth 2 : 18");
        assertOpenedAt(Screens.next(search, VerseActivity.class), "Ruth Chapter 2", 17);

        // A second query replaces the list; one with no match says so.
        ((EditText) search.findViewById(R.id.searchField)).setText("xyzzy");
        Screens.click(search, R.id.searchButton);
        Screens.drain(search.executor);
        assertEquals("No results found", Screens.lastToast());
        // The total is reset to 0 along with the toast, so the earlier four rows are not kept.
        assertNotNull(Screens.findText(search, "Total Results: 0"));
    }
}
