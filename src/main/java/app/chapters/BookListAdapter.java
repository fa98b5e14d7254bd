/*
 * Shows each Chapter in books as one row of a RecyclerView, with its title, an optional text color
 * and a chapter-count subtitle. Taps on a row go to a BookClickListener built with this adapter,
 * the book and its position.
 */
package app.chapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import app.bible.selection.ChapterSelectListener;

import java.util.ArrayList;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BookViewHolder> {

    public ArrayList<Chapter> books;
    public ChapterSelectListener listener;

    public BookListAdapter(ArrayList<Chapter> books, ChapterSelectListener listener) {
        this.books = books;
        this.listener = listener;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        Chapter book = books.get(position);
        holder.titleView.setText(book!=null?book.getTitle():"Unknown Book");
        // A null book or an empty color string leaves the text color unchanged, so a recycled row
        // keeps the color set by an earlier bind. A non-empty string goes to Color.parseColor,
        // which throws IllegalArgumentException if it cannot parse it.
        String bookTextColor = book != null ? book.getColor() : "";
        if(!bookTextColor.isEmpty())
            holder.titleView.setTextColor(Color.parseColor(bookTextColor));
        holder.subtitleView.setText(book != null ? book.getChapterCount() + " Chapters" : "");
        holder.titleView.setSelected(true);
        // A new listener is made on each bind so it captures the current position. A null book
        // opens nothing.
        holder.itemView.setOnClickListener(book != null ? new BookClickListener(this, book, position) : null);

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return books != null ? books.size() : 0;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;

        /**
         * The two text views are looked up once per inflated row and reused on every bind.
         */
        public BookViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bookTextView);
            subtitleView = itemView.findViewById(R.id.bookSubtitleTextView);
        }
    }
}
