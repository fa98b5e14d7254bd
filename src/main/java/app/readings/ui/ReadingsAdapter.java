/*
 * Feeds a RecyclerView with reading cards. onCreateViewHolder inflates readings_items, and each
 * ReadingViewHolder looks up five views and throws if any is missing. onBindViewHolder either
 * fills a holder from a valid, non-null list entry or clears it. bind attaches
 * ReadingCardClickListener and ReadMoreClickListener, which reach the adapter's context through
 * getAdapterContext. updateReadings replaces the list contents in place. findPositionById maps a
 * reading id back to its row index.
 */
package app.readings.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReadingsAdapter extends RecyclerView.Adapter<ReadingsAdapter.ReadingViewHolder> {
    public final Context context;
    /**
     * Holds the list passed to the constructor by reference, or a new empty list when that was
     * null.
     */
    public final List<ReadingContent> readings;

    public final class ReadingViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView dateView;
        public final Button readMoreButton;
        public final TextView previewView;
        public final TextView titleView;

        /**
         * Final fields are set inside the try. The catch always rethrows, wrapping a failed cast
         * or a requireNonNull NullPointerException in a RuntimeException, so no holder is built
         * with a missing view.
         */
        public ReadingViewHolder(View view) {
            super(view);
            try {
                this.titleView = (TextView) view.findViewById(R.id.reading_title);
                this.previewView = (TextView) view.findViewById(R.id.reading_preview);
                this.cardView = (CardView) view.findViewById(R.id.reading_card);
                this.readMoreButton = (Button) view.findViewById(R.id.read_more_button);
                this.dateView = (TextView) view.findViewById(R.id.reading_date);
                Objects.requireNonNull(titleView, "reading_title TextView not found");
                Objects.requireNonNull(previewView, "reading_preview TextView not found");
                Objects.requireNonNull(cardView, "reading_card CardView not found");
                Objects.requireNonNull(readMoreButton, "read_more_button Button not found");
                Objects.requireNonNull(dateView, "reading_date TextView not found");
            } catch (Exception e) {
                Log.e("ReadingAdapter", "Error finding views in ViewHolder", e);
                throw new RuntimeException("Failed to find essential views in ViewHolder", e);
            }
        }

        // Context of the enclosing adapter, used by the click listeners to open a reading.
        Context getAdapterContext() {
            return ReadingsAdapter.this.context;
        }

        /**
         * Blanks all three texts and detaches both listeners, so a recycled holder shows and opens
         * nothing from its previous reading.
         */
        public final void clearViews() {
            this.titleView.setText("");
            this.previewView.setText("");
            this.dateView.setText("");
            this.cardView.setOnClickListener(null);
            this.readMoreButton.setOnClickListener(null);
        }

        /**
         * On any exception while filling the views, the holder falls back to clearViews instead of
         * keeping half-bound data.
         */
        public final void bind(ReadingContent reading) {
            try {
                this.titleView.setText(reading.getTitle());
                this.previewView.setText(reading.getPreview());
                this.dateView.setText(reading.date);
                this.cardView.setOnClickListener(new ReadingCardClickListener(this, reading));
                this.readMoreButton.setOnClickListener(new ReadMoreClickListener(this, reading));
            } catch (Exception e) {
                Log.e("ReadingAdapter", "Error during data binding in ViewHolder", e);
                clearViews();
            }
        }
    }

    /**
     * Returns the index of the first entry with a matching id. An empty list, no match or any
     * exception gives -1. Null entries are skipped with a warning: for ids [7, null, 9] and a
     * search for 9, it warns at index 1 and returns 2.
     */
    public final int findPositionById(int readingId) {
        try {
            List<ReadingContent> list = this.readings;
            if (list == null || list.isEmpty()) {
                Log.w("ReadingAdapter", "Attempted to find position by ID on a null or empty readings list.");
                return -1;
            }
            for (int index = 0; index < this.readings.size(); index++) {
                ReadingContent reading = this.readings.get(index);
                if (reading != null && reading.id == readingId) {
                    return index;
                }
                if (reading == null) {
                    Log.w("ReadingAdapter", "Null ReadingModel object found at index " + index + " while searching for ID " + readingId);
                }
            }
            Log.d("ReadingAdapter", "Reading with ID " + readingId + " not found in the adapter's list.");
            return -1;
        } catch (Exception e) {
            Log.e("ReadingAdapter", "Error finding position by ID", e);
            return -1;
        }
    }

    /**
     * Only the context is required. A null list becomes an empty one, so readings is non-null from
     * here on.
     */
    public ReadingsAdapter(Context context, ArrayList<ReadingContent> readingList) {
        Objects.requireNonNull(context, "Context cannot be null");
        this.context = context;
        this.readings = readingList != null ? readingList : new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        List<ReadingContent> list = this.readings;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final ReadingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.readings_items, viewGroup, false);
            Objects.requireNonNull(inflate, "View inflation failed for readings_items");
            return new ReadingViewHolder(inflate);
        } catch (Exception e) {
            Log.e("ReadingAdapter", "Error inflating view holder layout", e);
            throw new RuntimeException("Failed to inflate view holder layout", e);
        }
    }

    @Override
    public final void onBindViewHolder(ReadingViewHolder holder, int position) {
        try {
            // An out-of-range position or a null entry falls through to clearViews, so the row
            // does not keep a previous item's content or click targets.
            if (this.readings != null && position >= 0 && position < this.readings.size()) {
                ReadingContent reading = this.readings.get(position);
                if (reading != null) {
                    holder.bind(reading);
                    return;
                }
                Log.w("ReadingAdapter", "Null ReadingModel object at position: " + position);
            } else {
                Log.w("ReadingAdapter", "Invalid position (" + position + ") or null readings list during onBindViewHolder.");
            }
            holder.clearViews();
        } catch (Exception e) {
            Log.e("ReadingAdapter", "Error binding view holder at position " + position, e);
            // The error path sets placeholder texts and detaches the listeners directly, rather
            // than blanking everything through clearViews.
            holder.titleView.setText("Error loading");
            holder.previewView.setText("Could not load details for this reading.");
            holder.dateView.setText("");
            holder.cardView.setOnClickListener(null);
            holder.readMoreButton.setOnClickListener(null);
        }
    }

    /**
     * clear and addAll act on the list given to the constructor, since it is stored rather than
     * copied. notifyDataSetChanged then rebinds every visible row. A failure here is only logged.
     */
    public final void updateReadings(ArrayList<ReadingContent> newReadings) {
        try {
            this.readings.clear();
            this.readings.addAll(newReadings);
            notifyDataSetChanged();
            Log.d("ReadingAdapter", "Adapter updated with " + this.readings.size() + " readings.");
        } catch (Exception e) {
            Log.e("ReadingAdapter", "Error updating readings in adapter", e);
        }
    }
}
