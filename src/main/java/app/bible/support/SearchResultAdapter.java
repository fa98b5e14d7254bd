package app.bible.support;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.text.HtmlCleaner;

// Adapter for displaying search results in a ListView
public final class SearchResultAdapter extends BaseAdapter {

    // Holds the current search query string; used to highlight matching text
    public String query = "";

    // Tracks the last animated position to avoid redundant animations
    public int lastAnimatedPosition = -1;

    // Context used to inflate the item layouts
    public final Context context;

    // List of search result verses to display
    public final ArrayList<VerseModel> results;

    // Constructor initializes the adapter with context and data
    public SearchResultAdapter(Context context, ArrayList<VerseModel> results) {
        this.context = context;
        this.results = results;
    }

    // Returns the total number of search results
    @Override
    public int getCount() {
        // The results list must not be null.
        return results.size();
    }

    // Returns the item (VerseModel) at the specified position
    @NonNull
    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    // Returns the item ID (simply the position here)
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Returns the view for each item in the list
    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
        SearchViewHolder viewHolder;

        // Recycle or inflate new view
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.search_items, viewGroup, false);

            // Create and populate view holder
            viewHolder = new SearchViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.titleTextView);
            viewHolder.detailsView = (TextView) view.findViewById(R.id.detailsTextView);
            view.setTag(viewHolder);
        } else {
            // Reuse the existing view holder
            viewHolder = (SearchViewHolder) view.getTag();
        }

        // Get the current verse model
        VerseModel item = results.get(position);

        // Format the HTML text and highlight the search query
        String formattedText = HtmlCleaner.clean(item.htmlText);
        // An empty query skips highlighting, so the text is shown as formatted.
        if (!query.isEmpty()) {
            // Wrap matching text in <font color='#654a4e'> to highlight it with a custom color
            formattedText = formattedText.replaceAll("(?i)(" + Pattern.quote(query) + ")", "<font color='#654a4e'>$1</font>");
        }

        // Set the title text with HTML formatting
        viewHolder.titleView.setText(Html.fromHtml(formattedText));

        // Set the details text
        viewHolder.detailsView.setText(item.chapterName + " " + item.chapterNumber + " : " + item.verseNumber);

        // Animate items at or beyond the last animated position
        if (position >= lastAnimatedPosition) {
            lastAnimatedPosition = position;

            // Start the item just below its final position and transparent
            view.setAlpha(0f);
            // Each row starts 200 px lower and transparent, then overshoots into place over 300
            // ms.
            view.setTranslationY(200f);

            // Animate to its final position
            view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(300)
                    .setInterpolator(new OvershootInterpolator())
                    .start();
        }

        return view;
    }

    // Static ViewHolder class for improving performance
    public static final class SearchViewHolder {
        public TextView titleView;
        public TextView detailsView;
    }
}
