/*
 * Shows saved bookmark rows in a RecyclerView, inflating one bookmark_item layout per row and
 * filling its five text views from a BookmarkRow. Missing values get placeholder text, and a null
 * row is drawn blank. A tap on a filled row goes to a BookmarkOrReminderClickListener built from
 * this adapter, the row and the code 0. The items list is read on every bind and count, so
 * changing it must be followed by a notify call on the main thread.
 */
package com.smart.cross9.bible_njb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.BookmarkOrReminderClickListener;
import app.bible.callbacks.BookmarkRow;
import app.text.HtmlCleaner;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    public Context context;
    public List<BookmarkRow> items;
    public OnBookmarkClickListener listener;



    public BookmarkAdapter(Context context, ArrayList<BookmarkRow> items, OnBookmarkClickListener listener) {
        this.context = context;
        // With a null list the adapter has zero rows instead of failing in getItemCount.
        this.items = items != null ? items : new ArrayList<>(); // Ensure items is not null
        this.listener = listener;
    }


    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        // Ensure position is within valid range
        if (position >= 0 && position < items.size()) {
            // Positions outside the list are skipped, so the holder keeps whatever it showed
            // before.
            BookmarkRow item = items.get(position);

            // Check for null items and set default values to avoid errors
            if (item != null) {
                holder.chapterNameView.setText(item.chapterName != null ? item.chapterName : "Unknown Book");
                // Example: chapterNumber 3 and verseNumber 16 show as "3 : " and "16 ", which read
                // together as 3 : 16.
                holder.chapterNumberView.setText(item.chapterNumber + " : ");
                holder.verseNumberView.setText(String.valueOf(item.verseNumber + " "));
                // Clean the verse text before showing it
                holder.verseTextView.setText(HtmlCleaner.clean(item.verseText) != null ? HtmlCleaner.clean(item.verseText) : "No Verse Text");
                // The timestamp is shown exactly as stored, and the click handler set next is
                // rebuilt on each bind so a recycled holder acts on its current row.
                holder.timestampView.setText(item.timestamp != null ? item.timestamp : "No Timestamp");

                // Set the click listener for the item
                holder.itemView.setOnClickListener(new BookmarkOrReminderClickListener(this, item, 0));
            } else {
                // Handle case where `item` is null (set default values)
                holder.chapterNameView.setText("");
                // Every view is cleared because holders are reused; otherwise a null row would
                // keep the text of the row this holder showed before.
                holder.chapterNumberView.setText("");
                holder.verseNumberView.setText("");
                holder.verseTextView.setText("");
                holder.timestampView.setText("");
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null entries count as rows and bind blank.
        return items.size();
    }

    /**
     * Declares no methods; it only gives the constructor's third argument a type.
     */
    public interface OnBookmarkClickListener {

        }




    /**
     * Looks up the five TextViews once when the holder is made, so binding only has to set text.
     */
    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView verseNumberView;
        public TextView verseTextView;
        public TextView timestampView;

        public TextView chapterNameView;
        public TextView chapterNumberView;


        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            // Initialize the existing TextViews
            chapterNameView = itemView.findViewById(R.id.chapterName);
            chapterNumberView = itemView.findViewById(R.id.chapz);
            verseNumberView = itemView.findViewById(R.id.verse);
            verseTextView = itemView.findViewById(R.id.verseText);
            timestampView = itemView.findViewById(R.id.datebookMarked);


        }
    }
}
