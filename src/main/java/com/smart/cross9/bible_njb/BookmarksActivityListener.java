/*
 * Holds a BookmarksActivity and acts as a ConfirmDeleteListener, whose interface declares no
 * methods.
 */
package com.smart.cross9.bible_njb;

public final class BookmarksActivityListener implements ConfirmDeleteDialogFragment.ConfirmDeleteListener{

    public final BookmarksActivity activity;

    public BookmarksActivityListener(BookmarksActivity activity) {
        this.activity = activity;
    }
}
