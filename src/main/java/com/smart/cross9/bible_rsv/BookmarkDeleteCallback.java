/*
 * Implements the dialog's confirm-listener interface, which has no methods, and keeps the
 * bookmarks activity it was given.
 */
package com.smart.cross9.bible_rsv;

public final class BookmarkDeleteCallback implements DeleteConfirmDialogFragment.DeleteConfirmListener {
    public final RevisedStandardBookmarksActivity activity;

    public BookmarkDeleteCallback(RevisedStandardBookmarksActivity activity) {
        this.activity = activity;
    }
}
