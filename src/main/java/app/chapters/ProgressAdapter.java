package app.chapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * List adapter for reading progress rows. The items list must not be null, since every method
 * reads it directly.
 */
public class ProgressAdapter extends BaseAdapter {
	public final ArrayList<ProgressItem> items;
	public final Context context;

	public ProgressAdapter(Context context, ArrayList<ProgressItem> items) {
		this.context = context;
		this.items = items;
	}

	// Get the number of items in the list
	@Override
	public int getCount() {
		return items.size();
	}

	// Get the item at a specific position
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	// Get the ID of an item
	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids change whenever the list is reordered.
		return position;
	}

	// Get the view for a specific item
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused, and a new one is inflated only when none is given.
		if (convertView == null) {
			// Inflate the custom layout for each item
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.items_bible_progress, parent, false);
		}

		// Get references to the views in the layout
		TextView chapterName = convertView.findViewById(R.id.tvBookCompletion);
		TextView percentCompleted = convertView.findViewById(R.id.percentCompleted);

		// Get the data for the current item
		ProgressItem item = items.get(position);

		// Set the data to the views
		chapterName.setText(item.chapterName);
		// Both views are set on every call, so a recycled row keeps no old values. For example, 42
		// shows as "42%".
		percentCompleted.setText(item.percentCompleted + "%");

		return convertView;
	}
}
