/*
 * Opens ChartActivity for a tapped progress row, passing the row's chapterName and
 * percentCompleted as intent extras, then shows the percentage in a toast.
 */
package app.chapters;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.smart.cross9.bible.ChartActivity;
import com.smart.cross9.bible.GoodNewsProgress;

import java.util.ArrayList;

public final class ProgressItemClickListener implements AdapterView.OnItemClickListener {
    public final GoodNewsProgress progressScreen;
    public final ArrayList items;

	public ProgressItemClickListener(GoodNewsProgress progressScreen, ArrayList items) {
		this.progressScreen = progressScreen;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ProgressItem item = (ProgressItem)this.progressScreen.progressAdapter.getItem(position);
			Intent intent = new Intent(this.progressScreen, ChartActivity.class);
			intent.putExtra("chapterName", item.chapterName);
			intent.putExtra("percentCompleted", item.percentCompleted);
			this.progressScreen.startActivity(intent);
			// The toast reads the list given to the constructor at the same position, so that list
			// must be indexed like the adapter's items, or this shows another value or throws
			// IndexOutOfBoundsException.
			Toast.makeText(this.progressScreen, String.valueOf(((ProgressItem)items.get(position)).percentCompleted), Toast.LENGTH_SHORT).show();
	}
}
