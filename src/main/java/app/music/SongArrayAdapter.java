/*
 * List adapter for song names that draws each row in white text with a Roboto font loaded from
 * assets. If the font cannot be loaded, the error is logged and the row keeps its default
 * typeface.
 */
package app.music;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.compat.ResourceCompat;

import com.smart.cross9.song.MusicPlayerActivity;

public final class SongArrayAdapter extends ArrayAdapter<String> {

    public final MusicPlayerActivity activity;

    public SongArrayAdapter(MusicPlayerActivity activity, android.content.Context context, java.util.List<String> songList) {
        // simple_list_item_1 has a TextView as its root, which is why getView can cast the row
        // view.
        super(context, android.R.layout.simple_list_item_1, songList);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view;
        // The color is resolved on each getView call, so recycled rows are recolored as well.
        textView.setTextColor(ResourceCompat.Colors.getColor(getContext(), android.R.color.white));

        Typeface typeface = null;
        try {
            // The font is read from assets again for every row shown; a failure is caught, leaving
            // typeface null.
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto.ttf");
        } catch (Exception e) {
            Log.e("MusicPlayerActivity", "Error loading font: " + e.getMessage(), e);
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        } else {
            Log.e("MusicPlayerActivity", "Roboto font not found in assets.");
        }

        return view;
    }
}
