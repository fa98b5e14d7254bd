/*
 * Binds a list of strings into item_prayer rows. The base ArrayAdapter fills prayer_text, and the
 * Amen button is wired once per inflated row through the overridable bindAmenButton hook.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import app.listeners.MainMenuClickListener;

import com.smart.cross9.R;

import java.util.List;

/**
 * Rows of prayer text, each with an Amen button that answers with a short blessing.
 */
public class PrayerAdapter extends ArrayAdapter<String> {

    public PrayerAdapter(Context context, List<String> items) {
        // ArrayAdapter inflates item_prayer for each new row and writes each string into the
        // prayer_text view.
        super(context, R.layout.item_prayer, R.id.prayer_text, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A recycled row already has its listener.
        if (convertView == null) {
            bindAmenButton(view.findViewById(R.id.amen_button));
        }
        return view;
    }

    /**
     * Overridable hook. Subclasses swap the listener while keeping the row binding.
     */
    public void bindAmenButton(Button button) {
        button.setOnClickListener(new MainMenuClickListener(2, new AmenButtonHolder(button)));
    }

    /**
     * Wraps the button so the listener can reach it.
     */
    public static final class AmenButtonHolder {
        public final Button button;

        public AmenButtonHolder(Button button) {
            this.button = button;
        }
    }
}
