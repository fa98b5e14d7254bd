/*
 * Forwards a tap on a book row to the adapter's listener, with the position captured when the
 * listener was made.
 */
package app.chapters;

import android.view.View;

/**
 * Opens the verse options for the bound row. A row whose chapter is null ignores the tap.
 */
public class BookClickListener implements View.OnClickListener {
    public final BookListAdapter bookListAdapter;
    public final Chapter book;
    public final int position;

    public BookClickListener(BookListAdapter bookListAdapter, Chapter book, int position) {
        this.bookListAdapter = bookListAdapter;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // position is the one bound at construction and is not looked up again at click time, so
        // the row must be rebound if positions shift.
        if (book != null) {
            bookListAdapter.listener.showVerseOptions(position);
        }
    }
}
