/*
 * Turns a ReadingContent into titled HTML sections and binds them into RecyclerView rows.
 * setReading rebuilds the section list in a fixed order and skips blank sections, so row positions
 * index only the sections that exist. setReading does not notify the adapter itself. Binding
 * applies the optional text size and stamps the reading id onto each holder for the click handler.
 * The static helpers open the detail screen and confirm removal of a favorite through
 * ReadingsDatabaseHelper.
 */
package app.readings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.ItemClickListener;

import com.smart.cross9.R;
import com.smart.cross9.readings.DetailReadingActivity;

import java.util.ArrayList;

/**
 * The day's readings on ReadingMainActivity, one row per section that has text. context, activity
 * and host are all that screen; its text-size and rate buttons reach it through them. A tap on a
 * section opens the whole reading in DetailReadingActivity.
 */
public final class ReadingSectionsAdapter extends RecyclerView.Adapter<ReadingSectionsAdapter.ReadingViewHolder> {
    public final Context context;
    public final Activity activity;
    public final Object host;
    /**
     * Text size of the sections in sp; null keeps the layout's size.
     */
    public Float textSize;
    /**
     * Copied from the last setReading and stamped onto every bound holder. It is 0 until the first
     * setReading.
     */
    public int readingId;
    /**
     * Each entry is {title, html}; onBindViewHolder reads index 0 as the title and index 1 as the
     * content.
     */
    public final ArrayList<String[]> sections = new ArrayList<>();

    public ReadingSectionsAdapter(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.host = activity;
    }

    public void setTextSize(float size) {
        // Once set, every row bound afterwards uses this size. Rows already on screen keep the old
        // size until they are rebound.
        this.textSize = size;
    }

    public void setReading(ReadingContent reading) {
        readingId = reading.id;
        // Cleared first, so a second call replaces the list instead of appending to it. For
        // example, a reading with only firstReading and gospel yields two rows, at positions 0 and
        // 1.
        sections.clear();
        addSection("First Reading", reading.firstReading);
        addSection("Responsorial Psalm", reading.responsorialPsalm);
        addSection("Second Reading", reading.secondReading);
        addSection("Alleluia", reading.alleluia);
        addSection("Gospel", reading.gospel);
        addSection("Reflections", reading.reflections);
        addSection("Procession", reading.procession);
        addSection("Mystery", reading.mystery);
    }

    public void addSection(String title, String html) {
        // Null and "" are both dropped, so a blank section takes no row.
        if (html != null && !html.isEmpty()) {
            sections.add(new String[]{title, html});
        }
    }

    @Override
    public ReadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reading_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ReadingViewHolder holder, int position) {
        String[] section = sections.get(position);
        holder.titleView.setText(section[0]);
        holder.contentView.setText(Html.fromHtml(section[1]));
        // Within this class textSize is never set back to null. Once a size is chosen, every
        // rebound row, recycled holders included, gets it.
        if (textSize != null) {
            holder.contentView.setTextSize(textSize);
        }
        // Stored on the holder so the click handler can read the id without going back to the
        // adapter.
        holder.readingKey = readingId;
        // A new listener is made on every bind, so a recycled holder always carries the current
        // adapter and holder.
        holder.itemView.setOnClickListener(new ItemClickListener(this, 1, holder));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static final class ReadingViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;
        /**
         * Id of the reading the row belongs to.
         */
        public int readingKey;

        public ReadingViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.section_title);
            contentView = view.findViewById(R.id.section_content);
        }
    }

    /**
     * The id travels as the "reading_id" extra of an explicit Intent to DetailReadingActivity.
     */
    public static void openReading(Context context, int readingKey) {
        Intent intent = new Intent(context, DetailReadingActivity.class);
        intent.putExtra("reading_id", readingKey);
        context.startActivity(intent);
    }

    /**
     * A saved (favorite) reading.
     */
    public static final class BookmarkItem {
        public final int bookmarkId;

        public BookmarkItem(int bookmarkId) {
            this.bookmarkId = bookmarkId;
        }
    }

    /**
     * Asks before taking the reading out of the favorites.
     */
    public static void showDeleteConfirm(Context context, int bookmarkId) {
        // Remove calls the static removeFavorite, which reads the shared helper instance, so
        // getInstance must already have run. Cancel passes a null listener, so that button only
        // closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Remove favorite")
                .setMessage("Remove this reading from your favorites?")
                .setPositiveButton("Remove", (dialog, which) -> ReadingsDatabaseHelper.removeFavorite(bookmarkId))
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
