/*
 * Serves LandingPageItem tiles to a grid. Inflated rows are recycled, and each row's picture and
 * title are bound again on every call. Every bind installs a new click listener built from this
 * adapter, kind 1 and the item, so a recycled row always acts for the item it now shows.
 */
package landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.bible.support.ItemClickListener;

import com.smart.cross9.R;

import java.util.List;

/**
 * Tiles of the home grid: a picture and a title each; a tap opens the tile's screen.
 */
public final class LandingPageAdapter extends BaseAdapter {
    public Context context;
    public List<LandingPageItem> items;

    public LandingPageAdapter(Context context, List<LandingPageItem> items) {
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
        // The id is just the position, so ids shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no row to recycle. attachToRoot is false because the grid
        // adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.landing_page_item, parent, false);
        }
        LandingPageItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.tileImage)).setImageResource(item.imageResId);
        ((TextView) convertView.findViewById(R.id.tileTitle)).setText(item.title);
        // Replaced on every bind, so a reused row never keeps the previous item's listener.
        convertView.setOnClickListener(new ItemClickListener(this, 1, item));
        return convertView;
    }
}
