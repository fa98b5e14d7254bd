/*
 * Binds a list of bookmarked verses to RecyclerView rows. onCreateViewHolder inflates
 * R.layout.bookmark_item into a BookmarkViewHolder that caches its five text views.
 * onBindViewHolder fills those views from the BookmarkItem at that position, puts placeholder text
 * in for null fields and attaches an ItemActionClickListener to the row. The bookmarks list is a
 * public field that both binding and getItemCount read directly.
 */
package com.smart.cross9.bible_rsv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import app.bible.support.BookmarkItem;
import app.bible.support.ItemActionClickListener;

import app.text.HtmlCleaner;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    public List<BookmarkItem> bookmarks;
    public Context context;
    public BookmarkClickListener listener;

    public BookmarkAdapter(Context context, ArrayList<BookmarkItem> bookmarks, BookmarkClickListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount() and the bind bounds check never see null.
        this.bookmarks = (bookmarks != null) ? bookmarks : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public final BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter uses the raw Adapter type, so the framework hands over a plain ViewHolder.
        // The cast holds because onCreateViewHolder only returns BookmarkViewHolder.
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        if (position < 0 || position >= bookmarks.size()) {
            return;
        }
        BookmarkItem item = bookmarks.get(position);
        // A null entry blanks all five text fields so a reused holder shows no stale text. The itemView
        // click listener from an earlier bind stays attached.
        if (item != null) {
            holder.chapterNameView.setText(item.chapterName != null ? item.chapterName : "Unknown Book");
            // For chapterNumber 3 and verseNumber 16 the row shows "3 : " and "16 ".
            holder.chapterNumberView.setText(item.chapterNumber + " : ");
            holder.verseNumberView.setText(String.valueOf(item.verseNumber + " "));
            // HtmlCleaner.clean runs on verseId twice: once for the null check and once for the
            // text shown. A null result shows "No Verse Text".
            holder.verseTextView.setText(HtmlCleaner.clean(item.verseId) != null ? HtmlCleaner.clean(item.verseId) : "No Verse Text");
            holder.bookmarkDateView.setText(item.timestamp != null ? item.timestamp : "No Timestamp");
            // Each bind builds a new listener from this adapter, 0 and the item, which replaces
            // the listener left by the holder's previous row.
            holder.itemView.setOnClickListener(new ItemActionClickListener(this, 0, item));
        } else {
            holder.chapterNameView.setText("");
            holder.chapterNumberView.setText("");
            holder.verseNumberView.setText("");
            holder.verseTextView.setText("");
            holder.bookmarkDateView.setText("");
        }
    }

    @Override
    public final int getItemCount() {
        return bookmarks.size();
    }

    public interface BookmarkClickListener {
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterNameView;
        public TextView chapterNumberView;
        public TextView verseNumberView;
        public TextView verseTextView;
        public TextView bookmarkDateView;

        /**
         * The lookups run once per inflated row, not on every bind.
         */
        public BookmarkViewHolder(View view) {
            super(view);
            chapterNameView = view.findViewById(R.id.chapterName);
            chapterNumberView = view.findViewById(R.id.chapz);
            verseNumberView = view.findViewById(R.id.verse);
            verseTextView = view.findViewById(R.id.verseText);
            bookmarkDateView = view.findViewById(R.id.datebookMarked);
        }
    }
}
