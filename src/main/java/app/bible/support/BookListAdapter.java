/*
 * Binds a list of Book objects to RecyclerView rows that show a coloured book name, an English
 * name and a chapter-count subtitle. Tapping a row hands the book and its position to a
 * BookClickListener, which can reach the adapter's bookSelectListener. Placeholder text covers
 * null entries.
 */
package app.bible.support;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.text.StringBuilderUtil;

import com.smart.cross9.R;

import java.util.ArrayList;

public final class BookListAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    public ArrayList<Book> books;
    public ChapterSelectListener bookSelectListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BookViewHolder instances.
        BookViewHolder bookViewHolder = (BookViewHolder) holder;
        Book book = this.books.get(position);
        // Each text starts as a placeholder and is replaced only when the entry is non-null, so a
        // null element in the list still produces a row.
        String name = "Unknown Book";
        if (book != null) {
            name = book.name;
        }

        bookViewHolder.bookNameView.setText(name);
        String subtitle = "Unknown Book";
        if (book != null) {
            subtitle = StringBuilderUtil.build(new StringBuilder(), book.chapterCount, " Chapters");
        }

        bookViewHolder.subtitleView.setText(subtitle);
        // setSelected(true) lets a TextView whose layout uses marquee ellipsizing scroll long
        // text; without it the marquee stays still.
        bookViewHolder.englishNameView.setSelected(true);
        bookViewHolder.englishNameView.setText(book != null ? book.englishName : "Unknown Book");

        bookViewHolder.bookNameView.setSelected(true);
        // book.color must be a string Color.parseColor accepts, such as "#RRGGBB"; anything else
        // throws IllegalArgumentException. A null book keeps the row's text colour and opens
        // nothing when tapped.
        if (book != null) {
            bookViewHolder.bookNameView.setTextColor(Color.parseColor(book.color));
        }
        // Passing null for a null book removes any listener left on a recycled row, so a
        // placeholder row never opens the previous row's book.
        bookViewHolder.itemView.setOnClickListener(book != null ? new BookClickListener(this, book, position) : null);
    }

    public BookListAdapter(ArrayList<Book> bookArrayList, ChapterSelectListener bookSelectListener) {
        this.books = bookArrayList;
        this.bookSelectListener = bookSelectListener;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Book> bookArrayList = this.books;
        return bookArrayList != null ? bookArrayList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return new BookViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_book_rsv, recyclerView, false));
    }

    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public TextView bookNameView;
        public TextView englishNameView;
        public TextView subtitleView;

        public BookViewHolder(View view) {
            super(view);
            bookNameView = view.findViewById(R.id.bookTextView);
            englishNameView = view.findViewById(R.id.englishBookTextView);
            subtitleView = view.findViewById(R.id.bookSubtitleTextView);
        }
    }
}
