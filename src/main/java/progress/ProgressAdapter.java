/*
 * Draws each string in the platform's one-line list layout. The adapter shows the list it was
 * given, so list changes appear after notifyDataSetChanged.
 */
package progress;

import android.widget.ArrayAdapter;

import com.smart.cross9.bible_njb.completed.ProgressActivity;

import java.util.ArrayList;

/**
 * One row per book of the New Jerusalem progress list, each a ready-made line of text.
 */
public final class ProgressAdapter extends ArrayAdapter<String> {
    public ProgressAdapter(ProgressActivity activity, ArrayList<String> items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }
}
