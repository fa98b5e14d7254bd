/*
 * Supplies the rows of the settings list. Each row's title, icon and background color are bound by
 * position into a reused card layout, and each row gets an ItemClickListener of kind 0 that maps
 * its position to an action. capitalize is also used by ItemClickListener when it writes device
 * names.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.smart.cross9.R;

import java.util.List;

public final class SettingsAdapter extends BaseAdapter {
    public final List<String> titles;
    public final int[] icons;
    public final String[] colors;
    public final Context context;

    /**
     * titles sets the row count. icons needs at least that many entries, and colors must be
     * non-empty, because getView indexes it modulo its length and an empty array would divide by
     * zero.
     */
    public SettingsAdapter(Context context, List<String> titles, int[] icons, String[] colors) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Object getItem(int position) {
        return this.titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are inflated and looked up only for a new row; a recycled row carries its
        // ViewHolder in its tag.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(this.context).inflate(R.layout.setting_items, parent, false);
            holder = new ViewHolder();
            holder.cardView = convertView.findViewById(R.id.cardView);
            holder.titleText = convertView.findViewById(R.id.title_text);
            holder.iconImage = convertView.findViewById(R.id.icon_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleText.setText(this.titles.get(position));
        // icons is indexed directly, unlike colors below, where with three colors row 4 takes
        // colors[1]. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        holder.iconImage.setImageResource(this.icons[position]);
        // Colors cycle when there are more items than colors
        holder.cardView.setCardBackgroundColor(
                Color.parseColor(
                        this.colors[position % this.colors.length]));

        convertView.setId(position);
        // The listener is replaced on every bind, so a recycled view reports its current position
        // rather than the one it was first made for.
        convertView.setOnClickListener(new ItemClickListener(position, 0, this));
        return convertView;
    }

    public static final class ViewHolder {
        public CardView cardView;
        public TextView titleText;
        public ImageView iconImage;
    }
    /**
     * Uppercases only the first character: xyz becomes Xyz, an empty string stays empty, and a
     * string that already starts with a capital is returned as is. A null argument throws
     * NullPointerException at length().
     */
    public static String capitalize(String str) {
        if (str.length() == 0) return "";
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }
}
