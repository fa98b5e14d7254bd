/*
 * Backs a list view of highlighted verses held in an ArrayList of VerseResult. Each row shows the
 * verse fields, and its button is tinted with the stored highlight colour. Views are recycled
 * through a holder kept in each row's tag. Rows whose item has no colour get their card hidden and
 * emptied, and the reuse check in getView detects these rows so that they are inflated again.
 */
package app.bible.callbacks;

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

import app.text.HtmlCleaner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smart.cross9.R;

import java.util.ArrayList;

public final class HighlightAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<VerseResult> items;

    public HighlightAdapter(Context context, ArrayList<VerseResult> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list has no null guard, so items must be set before the list view asks for rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an item's id changes when items before it are removed.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HighligthViewHolder holder;

        // Row views are reused. A holder is created once per inflated view and kept in its tag. A
        // row emptied below for a verse without colour is inflated anew rather than reused.
        if (convertView == null || ((HighligthViewHolder) convertView.getTag()).cardView.getChildCount() == 0) {
            convertView = LayoutInflater.from(context).inflate(R.layout.highlit_items_njb, parent, false);
            holder = new HighligthViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HighligthViewHolder) convertView.getTag();
        }

        VerseResult item = items.get(position);

        // Views are filled from VerseResult fields by layout slot and not by field name.
        // bookAbbreviation goes to the chapter name view, translation plus " : " to the label,
        // verseCount to the verse number, language after HtmlCleaner to the verse text and
        // shortName to the date view.
        holder.chapterName.setText(item.bookAbbreviation);
        holder.chapterLabel.setText(item.translation + " : ");
        holder.verseNumber.setText(String.valueOf(item.verseCount));
        holder.verseText.setText(Html.fromHtml(HtmlCleaner.clean(item.language)));
        holder.markedDate.setText(item.shortName);

        if (item.bookName != null) {
            // An unparsable colour string makes Color.parseColor throw IllegalArgumentException,
            // and nothing in getView catches it.
            int color = Color.parseColor(item.bookName);
            holder.fab.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            holder.cardView.setCardBackgroundColor(Color.TRANSPARENT);
            holder.verseText.setBackgroundColor(Color.TRANSPARENT);
            holder.cardView.setVisibility(View.GONE);
            // With no children left, this card makes the next getView that receives this view
            // inflate a fresh one, since the emptied card cannot show another item.
            holder.cardView.removeAllViews();
        }

        return convertView;
    }

    public static final class HighligthViewHolder {
        public TextView chapterName;
        public TextView chapterLabel;
        public TextView verseNumber;
        public TextView verseText;
        public TextView markedDate;
        public CardView cardView;
        public FloatingActionButton fab;

        public HighligthViewHolder(View view) {
            chapterName = (TextView) view.findViewById(R.id.chapterName);
            chapterLabel = (TextView) view.findViewById(R.id.chapz);
            verseNumber = (TextView) view.findViewById(R.id.verse);
            verseText = (TextView) view.findViewById(R.id.verseText);
            markedDate = (TextView) view.findViewById(R.id.datebookMarked);
            cardView = (CardView) view.findViewById(R.id.parent);
            fab = (FloatingActionButton) view.findViewById(R.id.fab);
        }
    }
}
