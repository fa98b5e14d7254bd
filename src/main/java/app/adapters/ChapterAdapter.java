package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import app.listeners.MultiActionClickListener;

import com.smart.cross9.R;

import java.util.List;

/**
 * Rows of verse text, each with an Amen button that answers with a short blessing.
 */
public final class ChapterAdapter extends ArrayAdapter<String> {

    public ChapterAdapter(Context context, List<String> verses) {
        super(context, R.layout.item_prayer, R.id.prayer_text, verses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view.getTag() == null) {
            ChapterButtonHolder holder = new ChapterButtonHolder(view.findViewById(R.id.amen_button));
            holder.button.setOnClickListener(new MultiActionClickListener(3, holder));
            view.setTag(holder);
        }
        return view;
    }

    public static final class ChapterButtonHolder {
        public final Button button;

        public ChapterButtonHolder(Button button) {
            this.button = button;
        }
    }
}
