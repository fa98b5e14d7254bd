package app.bible.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smart.cross9.R;

import java.util.ArrayList;

import app.text.HtmlCleaner;

/** Adapter class for displaying highlighted verses. */
public final class HighlightAdapter extends BaseAdapter {

    // List to hold the data to be displayed.
    public ArrayList<VerseModel> verses;

    // Context for inflating layouts and accessing resources.
    public Context context;

    @SuppressLint("SetTextI18n")
    @Override
    /** Returns a view for each item in the list. */
    public View getView(int position, View view, ViewGroup viewGroup) {
        HighlightViewHolder holder; // Holder for the row's views.

        if (view == null || ((HighlightViewHolder) view.getTag()).cardView.getChildCount() == 0) {
            // Inflate the layout if view is null (i.e., if it hasn't been created yet), or if it
            // was emptied below for a verse without colour.
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.highlit_items_rsv, viewGroup, false);

            // Create the view holder and cache the views within.
            holder = new HighlightViewHolder(view);
            view.setTag(holder);
        } else {
            // Retrieve the cached view holder from the view.
            holder = (HighlightViewHolder) view.getTag();
        }

        // Get the current item's data from the list.
        VerseModel currentItem = verses.get(position);

        // Set the text for each TextView in the holder.
        holder.chapterNameView.setText(currentItem.bookName);
        // The chapter and verse make up a reference, for example "3 : " followed by "16".
        holder.chapterView.setText(currentItem.markedChapter + " : ");
        holder.verseNumberView.setText(String.valueOf(currentItem.markedVerse)); // Convert to String.
        // Here the text is formatted before HTML parsing, so the formatter sees the raw markup.
        holder.verseTextView.setText(Html.fromHtml(HtmlCleaner.clean(currentItem.verseText)));
        holder.dateView.setText(currentItem.dateAdded);

        // Get the highlight color from the current item.
        String highlightColor = currentItem.highlightColor;

        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        if (highlightColor != null) {
            // If a highlight color is specified, apply it to the FloatingActionButton.
            holder.fabView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(highlightColor)));
        } else {
            // If no highlight color, reset the background and remove any views from the card view.
            holder.cardView.setCardBackgroundColor(Color.TRANSPARENT);
            holder.verseTextView.setBackgroundColor(Color.TRANSPARENT);
            holder.cardView.setVisibility(View.GONE);
            holder.cardView.removeAllViews();
        }

        return view; // Return the populated view.
    }

    // Constructor to initialize the adapter with the list of verses and context.
    public HighlightAdapter(Context context, ArrayList verses) {
        this.verses = verses;
        this.context = context;
    }

    // View holder class to hold views for each item in the list.
    public static final class HighlightViewHolder {
        public TextView chapterNameView;
        public TextView chapterView;
        public TextView verseNumberView;
        public TextView verseTextView;
        public TextView dateView;
        public CardView cardView;
        public FloatingActionButton fabView;

        // Constructor to initialize the views within the view holder.
        public HighlightViewHolder(View view) {
            chapterNameView = view.findViewById(R.id.chapterName);
            chapterView = view.findViewById(R.id.chapz);
            verseNumberView = view.findViewById(R.id.verse);
            verseTextView = view.findViewById(R.id.verseText);
            dateView = view.findViewById(R.id.datebookMarked);
            cardView = view.findViewById(R.id.parent);
            fabView = view.findViewById(R.id.fab);
        }
    }

    @Override
    /** Returns the number of items in the adapter. */
    public int getCount() {
        // The list must not be null.
        return verses.size();
    }

    @Override
    /** Returns the item at a given position. */
    public Object getItem(int position) {
        return verses.get(position);
    }

    @Override
    /** Returns the ID of the item at a given position. */
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }
}
