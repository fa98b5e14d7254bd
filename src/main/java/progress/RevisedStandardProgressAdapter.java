/*
 * Reuses app.chapters.ProgressAdapter for drawing and adds click handling, so one object serves as
 * both the list's adapter and its item-click listener. A tap reads the entry at that position and
 * starts RevisedStandardChartActivity with the entry's name and percentage.
 */
package progress;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.smart.cross9.bible_rsv.completed.RevisedStandardChartActivity;

import app.chapters.ProgressAdapter;
import app.chapters.ProgressItem;

import java.util.ArrayList;

/**
 * Rows of the RSV progress list, one per book with its read percentage, as the Good News list shows
 * them. A tap opens the book's donut chart.
 */
public final class RevisedStandardProgressAdapter extends ProgressAdapter implements AdapterView.OnItemClickListener {

    public RevisedStandardProgressAdapter(Context context, ArrayList<ProgressItem> entries) {
        super(context, entries);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // items and context are inherited from the superclass.
        ProgressItem entry = items.get(position);
        Intent intent = new Intent(context, RevisedStandardChartActivity.class);
        // The keys chapterName and percentCompleted must match the ones the chart screen reads.
        intent.putExtra("chapterName", entry.chapterName);
        intent.putExtra("percentCompleted", entry.percentCompleted);
        context.startActivity(intent);
    }
}
