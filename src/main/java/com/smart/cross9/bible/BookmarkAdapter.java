/*
 * Shows a list of Bookmark entries as rows. onCreateViewHolder inflates bookmark_item and wraps it
 * in a BookmarkViewHolder, which looks up the five text views once. onBindViewHolder then fills
 * those views from the entry at the given position, using placeholder text for null fields, and
 * hands the adapter and bookmark to a ClickActionListener on the row.
 */
package com.smart.cross9.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;

import chapters.Bookmark;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the constructor's list itself, not a copy, and getItemCount and onBindViewHolder
     * both read it.
     */
    public List<Bookmark> items;
    public OnBookmarkClickListener listener;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> items, OnBookmarkClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself, while
        // passing the parent still gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BookmarkViewHolder
        // instances.
        BookmarkViewHolder bookmarkHolder = (BookmarkViewHolder) holder;

        // Validate position before accessing the items list
        if (position < 0 || position >= items.size()) {
            return; // Exit if position is invalid
        }

        // The list may hold null entries, so this value is checked before any field is read.
        Bookmark bookmark = items.get(position);
        // A null entry keeps its slot in the list but shows blank text and clears the row's click
        // listener, so a reused row does not act on the bookmark it showed before.
        if (bookmark == null) {
            // Handle the hidden bookmark (null case)
            bookmarkHolder.chapterNameView.setText("");
            bookmarkHolder.chapterVerseView.setText("");
            bookmarkHolder.verseNumberView.setText("");
            bookmarkHolder.verseTextView.setText("");
            bookmarkHolder.timestampView.setText("");
            bookmarkHolder.itemView.setOnClickListener(null);
        } else {
            // Set bookmark text data with null safety
            bookmarkHolder.chapterNameView.setText(bookmark.bookName != null ? bookmark.bookName : "Unknown Book");
            // Concatenation turns the chapter into text, so chapter 3 shows as "3 : ".
            bookmarkHolder.chapterVerseView.setText(bookmark.chapter + " : ");
            // The trailing space separates the number from the verse text, so verse 16 shows as
            // "16 ".
            bookmarkHolder.verseNumberView.setText(bookmark.verseNumber + " ");
            bookmarkHolder.verseTextView.setText(bookmark.verseText != null ? bookmark.verseText : "No Verse Text");
            bookmarkHolder.timestampView.setText(bookmark.timestamp != null ? bookmark.timestamp : "No Timestamp");

            // Set click listener for the item
            bookmarkHolder.itemView.setOnClickListener(new ClickActionListener(this, 1, bookmark));
        }
    }

    @Override
    public final int getItemCount() {
        // Null entries count too, since they keep their slot and bind as blank rows.
        return items.size();
    }

    /**
     * Keeps the row's text views so each bind reuses them instead of searching the view tree
     * again.
     */
    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterNameView;
        public TextView chapterVerseView;
        public TextView verseNumberView;
        public TextView verseTextView;
        public TextView timestampView;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            chapterNameView = itemView.findViewById(R.id.chapterName);
            chapterVerseView = itemView.findViewById(R.id.chapz);
            verseNumberView = itemView.findViewById(R.id.verse);
            verseTextView = itemView.findViewById(R.id.verseText);
            timestampView = itemView.findViewById(R.id.datebookMarked);
        }
    }

    public interface OnBookmarkClickListener {
    }

}
