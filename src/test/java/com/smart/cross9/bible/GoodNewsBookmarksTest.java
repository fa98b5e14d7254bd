/*
 * Tests the Good News verse options dialog and the bookmarks screen built on it. Each test opens a
 * chapter through GoodNewsReaderTest.openChapter, then verseOption taps a verse row by its number
 * and presses one button in the options dialog. bookmarkCount reads the bookmarks table directly,
 * so every bookmark assertion checks what was stored, not only what the screen shows. The expected
 * counts of 1 and 2 assume the table starts empty in each test.
 */
package com.smart.cross9.bible;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.database.DatabaseUtils;
import android.widget.Button;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chapters.BookmarksDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodNewsBookmarksTest {
    static final String JONAH_2_3 = "For thou hadst cast me into the deep, in the midst of the seas; and the floods "
            + "compassed me about: all thy billows and thy waves passed over me.";

    /** Taps the verse row with that number and presses one button of its options dialog. */
    static void verseOption(VerseActivity verses, String number, int button) {
        // The verse number text is what gets tapped; the dialog fetched next is the latest one
        // shown, so the tap must have opened it.
        Screens.clickText(verses.recyclerView, number);
        Dialog options = ShadowDialog.getLatestDialog();
        // Checking that the dialog is showing makes a missed tap fail here, rather than failing
        // later at the button lookup.
        assertTrue(options.isShowing());
        options.findViewById(button).performClick();
        // Lets the button's posted work, such as a toast, clipboard write or started intent, run
        // before the caller asserts on it.
        Screens.idle();
    }

    static long bookmarkCount(Context context) {
        // Opens a new helper on each call and counts every row in the table, whatever book or
        // chapter it belongs to.
        return DatabaseUtils.queryNumEntries(new BookmarksDbHelper(context).getReadableDatabase(), "bookmarks");
    }

    @Test
    public void verseOptionsCopyShareAndBookmark() {
        VerseActivity verses = GoodNewsReaderTest.openChapter("Jonah", "2");

        verseOption(verses, "3", R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) verses.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied text is the reference, then a newline, then the verse, for example "Jonah 2: 3"
        // followed by the verse text.
        assertEquals("Jonah 2: 3\n" + JONAH_2_3, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(Screens.findText(verses, "Text copied to clipboard"));

        verseOption(verses, "3", R.id.btnShare);
        // Share goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent with the
        // same text as the copy.
        Intent chooser = shadowOf(verses).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Jonah 2: 3\n" + JONAH_2_3, share.getStringExtra(Intent.EXTRA_TEXT));

        verseOption(verses, "3", R.id.bookMarkNow);
        assertNotNull(Screens.findText(verses, "Verse bookmarked!"));
        assertEquals(1, bookmarkCount(verses));
        // A "go to bookmarks" button appears after a bookmark is saved; pressing it starts
        // BookmarksActivity and hides the button again.
        Button goToBookmarks = (Button) Screens.findText(verses, "go to bookmarks");
        goToBookmarks.performClick();
        Screens.nextIntent(verses, BookmarksActivity.class);
        assertEquals(android.view.View.GONE, goToBookmarks.getVisibility());
    }

    @Test
    public void duplicateBookmarkIsRefusedOnlyInTheSameChapter() {
        VerseActivity verses = GoodNewsReaderTest.openChapter("Ruth", "1");
        verseOption(verses, "1", R.id.bookMarkNow);
        // A second bookmark of the same verse is refused with a message, and the row count stays
        // 1.
        verseOption(verses, "1", R.id.bookMarkNow);
        assertNotNull(Screens.findText(verses, "Verse already bookmarked!"));
        assertEquals(1, bookmarkCount(verses));

        // Verse 1 of chapter 2 is accepted, so the duplicate check compares the chapter as well as
        // the verse number.
        Screens.click(verses, R.id.nextChapterButton);
        verseOption(verses, "1", R.id.bookMarkNow);
        assertEquals(2, bookmarkCount(verses));
    }

    @Test
    public void bookmarksOpenTheVerseAndDeleteAllAsks() {
        VerseActivity verses = GoodNewsReaderTest.openChapter("Jonah", "2");
        verseOption(verses, "10", R.id.bookMarkNow);

        LandingBibleMainActivity landing = Screens.launch();
        // The bookmarks list is reached from the landing screen, a new activity that reads what
        // the chapter screen stored.
        Screens.clickText(landing, "GNB Bookmark");
        BookmarksActivity bookmarks = Screens.next(landing, BookmarksActivity.class);
        List<String> row = Screens.texts(bookmarks.bookmarkRecyclerView);
        // Only the first three texts of the list are compared, and the trailing spaces in "2 : "
        // and "10 " are part of the expected text.
        assertEquals(List.of("Jonah", "2 : ", "10 "), row.subList(0, 3));

        Screens.clickText(bookmarks, "Jonah");
        VerseActivity opened = GoodNewsReaderTest.settle(Screens.next(bookmarks, VerseActivity.class));
        assertEquals("Jonah Chapter 2", opened.getTitle().toString());
        // Jonah 2 has 10 verses, so the bookmarked verse 10 is the last row, at index 9.
        assertEquals(10, opened.verseAdapter.getItemCount());
        // The chapter's last verse, row 9, is scrolled into view.
        Screens.idle();
        assertTrue(opened.recyclerView.findViewHolderForAdapterPosition(9).itemView.getGlobalVisibleRect(new Rect()));

        // Delete-all asks first: the negative button keeps the row and shows a toast, while the
        // positive button empties the table and moves on to the book list.
        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Deletion", Screens.texts(confirm.getWindow().getDecorView()).get(0));
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals("Deletion cancelled", Screens.lastToast());
        assertEquals(1, bookmarkCount(bookmarks));

        Screens.click(bookmarks, R.id.deleteAllBookmarks);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, bookmarkCount(bookmarks));
        Screens.nextIntent(bookmarks, BookActivity.class);
    }
}
