/*
 * Handles a row click for one of two adapters, chosen by kind. For a verse row it stores the row's
 * current position as the selection, redraws all rows so the old and new selections restyle, and
 * then tells the adapter's listener. For any other kind it opens the reading whose key the row
 * holder carries.
 */
package app.bible.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.readings.ui.ReadingSectionsAdapter;

/**
 * kind 0 handles a verse row of VerseListAdapter. Any other kind opens a reading from a
 * ReadingSectionsAdapter row. owner and holder must match those types.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ItemClickListener(final Object owner, final int kind, final Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                VerseListAdapter adapter = (VerseListAdapter) owner;
                RecyclerView.ViewHolder viewHolder = (VerseListAdapter.VerseViewHolder) holder;
                // The position is read at click time, not at bind time, so it stays correct after
                // items move. A holder without a position yields RecyclerView.NO_POSITION (-1),
                // which is the same value the adapter uses for no selection.
                adapter.selectedPosition = viewHolder.getAdapterPosition();
                adapter.notifyDataSetChanged();
                ChapterSelectListener listener = adapter.listener;
                if (listener != null) {
                    // The listener is called after the redraw request, with the position just
                    // stored.
                    listener.onItemSelected(adapter.selectedPosition);
                }
                return;
            }
            default: {
                ReadingSectionsAdapter.ReadingViewHolder viewHolder = (ReadingSectionsAdapter.ReadingViewHolder) holder;
                ReadingSectionsAdapter.openReading(v.getContext(), viewHolder.readingKey);
            }
        }
    }
}
