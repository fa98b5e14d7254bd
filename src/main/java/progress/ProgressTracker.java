package progress;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.completed.RevisedStandardChartActivity;

import app.chapters.ProgressItem;

import java.util.ArrayList;

/**
 * Rows of the RSV progress list, one per book with its read percentage. A tap opens the book's
 * donut chart.
 */
public final class ProgressTracker extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final Context context;
    public final ArrayList<ProgressItem> entries;

    public ProgressTracker(Context context, ArrayList<ProgressItem> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.items_bible_progress, parent, false);
        }
        ProgressItem entry = entries.get(position);
        ((TextView) convertView.findViewById(R.id.tvBookCompletion)).setText(entry.chapterName);
        ((TextView) convertView.findViewById(R.id.percentCompleted)).setText(entry.percentCompleted + "%");
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProgressItem entry = entries.get(position);
        Intent intent = new Intent(context, RevisedStandardChartActivity.class);
        intent.putExtra("chapterName", entry.chapterName);
        intent.putExtra("percentCompleted", entry.percentCompleted);
        context.startActivity(intent);
    }
}
