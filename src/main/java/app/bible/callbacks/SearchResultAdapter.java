/*
 * Backs a list view of search results. Each row shows the cleaned verse text with every occurrence
 * of the current query coloured, and below it a reference line. The public query field is read on
 * each getView call, so a caller sets it and then refreshes the list to change the highlighting.
 * Rows fade and slide in as the list scrolls forward, tracked by lastAnimatedPosition.
 */
package app.bible.callbacks;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.text.HtmlCleaner;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SearchResultAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<VerseResult> items;
    /**
     * An empty query turns highlighting off. A null query would throw at the isEmpty check.
     */
    public String query = "";

    public SearchResultAdapter(Context context, ArrayList<VerseResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static final class SearchResultViewHolder {
        public TextView titleView;
        public TextView detailsView;
    }

    public int lastAnimatedPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_items, parent, false);
            viewHolder = new SearchResultViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.titleTextView);
            viewHolder.detailsView = (TextView) convertView.findViewById(R.id.detailsTextView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchResultViewHolder) convertView.getTag();
        }

        VerseResult result = items.get(position);
        String verseText = HtmlCleaner.clean(result.verseText);
        String queryToHighlight = query;
        String highlightedVerseText = verseText;
        if (!queryToHighlight.isEmpty()) {
            // Pattern.quote matches the query literally, so "." or "(" match themselves. (?i)
            // ignores case, and $1 keeps the matched text's own case. Example: the query "lord" in
            // "The LORD said" wraps only "LORD" in the font tag.
            highlightedVerseText = verseText.replaceAll("(?i)(" + Pattern.quote(queryToHighlight) + ")", "<font color='#654a4e'>$1</font>");
        }
        viewHolder.titleView.setText(Html.fromHtml(highlightedVerseText));
        // The reference is chapterName, verseNumber, " : " and position, each taken as it stands.
        viewHolder.detailsView.setText(result.chapterName + " " + result.verseNumber + " : " + result.position);

        // Animate rows only when scrolling forward.
        if (position >= lastAnimatedPosition) {
            lastAnimatedPosition = position;
            convertView.setAlpha(0f);
            convertView.setTranslationY(200f);
            convertView.animate().alpha(1f).translationY(0f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
        }
        return convertView;
    }
}
