/*
 * Holds the BookmarksActivity it is given, as a ConfirmDeleteDialogFragment.ConfirmDeleteListener
 * implementation.
 */
package com.smart.cross9.bible;

public final class BookmarksActivityCallback implements ConfirmDeleteDialogFragment.ConfirmDeleteListener {
    public final BookmarksActivity activity;

    public BookmarksActivityCallback(BookmarksActivity activity) {
        this.activity = activity;
    }

}
