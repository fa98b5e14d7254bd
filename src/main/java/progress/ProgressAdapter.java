package progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smart.cross9.bible_njb.completed.ProgressActivity;

import java.util.ArrayList;

/**
 * One row per book of the New Jerusalem progress list, each a ready-made line of text.
 */
public final class ProgressAdapter extends BaseAdapter {
    public final ProgressActivity activity;
    public final ArrayList<String> items;

    public ProgressAdapter(ProgressActivity activity, ArrayList<String> items) {
        this.activity = activity;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(items.get(position));
        return convertView;
    }
}
