/*
 * Holds the same list the adapter shows and reads the tapped position from it, so both lists must
 * stay in step.
 */
package progress;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.smart.cross9.bible_njb.completed.ProgressActivity;

import java.util.ArrayList;

/**
 * Shows the tapped book's progress line as a toast.
 */
public final class ProgressItemClickListener implements AdapterView.OnItemClickListener {
    public final ProgressActivity activity;
    public final ArrayList<String> items;

    public ProgressItemClickListener(ProgressActivity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a short toast is shown; no screen is started.
        Toast.makeText(activity, items.get(position), Toast.LENGTH_SHORT).show();
    }
}
