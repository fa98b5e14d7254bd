/*
 * One instance per bound row, holding the row index fixed at bind time.
 */
package app.bible.support;

import android.view.View;

import app.bible.selection.ChapterSelectListener;

/**
 * A tap on a book row: hands the row index to the adapter's listener, the book screen.
 */
public final class BookClickListener implements View.OnClickListener {
    public final BookListAdapter adapter;
    public final int position;

    /**
     * book is accepted but not kept, so only position reaches the listener.
     */
    public BookClickListener(BookListAdapter adapter, Book book, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives the tap.
        ChapterSelectListener listener = adapter.bookSelectListener;
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onChapterSelected(position);
        }
    }
}
