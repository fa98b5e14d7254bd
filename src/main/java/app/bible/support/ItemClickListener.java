/*
 * Handles primary taps on three kinds of row, chosen by the mode. Mode 0 selects a verse in the
 * VerseAdapter, redraws the list and reports the position to its callback. Mode 1 opens the
 * landing page item's activity. Any other mode asks a reflection row's listener to update that
 * reflection by id. Owner and item must match the mode, or the casts throw.
 */
package app.bible.support;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import landing.LandingPageAdapter;
import landing.LandingPageItem;
import app.readings.ui.ReflectionItem;
import app.bible.selection.ChapterSelectListener;
import text.TextBuilder;

import com.smart.cross9.readings.ReflectionAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                VerseAdapter verseAdapter = (VerseAdapter) owner;
                RecyclerView.ViewHolder viewHolder = (VerseAdapter.VerseViewHolder) item;
                // The position is read at click time, so it reflects moves since binding; it is -1
                // if the row is no longer in the adapter.
                verseAdapter.selectedPosition = viewHolder.getAdapterPosition();
                // Everything is rebound so the previously selected row loses its highlight as well
                // as the new one gaining it.
                verseAdapter.notifyDataSetChanged();
                ChapterSelectListener versePositionSelectListener = verseAdapter.callback;
                if (versePositionSelectListener != null) {
                    // The callback receives the same index just stored in selectedPosition.
                    versePositionSelectListener.onSelected(verseAdapter.selectedPosition);
                }

                break;
            case 1:
                LandingPageAdapter landingPageAdapter = (LandingPageAdapter) owner;
                LandingPageItem landingPageItem = (LandingPageItem) this.item;

                try {
                    // An item with no activity class shows a toast instead of opening anything.
                    if (landingPageItem.activityClass != null) {
                        Intent intent = new Intent(landingPageAdapter.context, landingPageItem.activityClass);

                        landingPageAdapter.context.startActivity(intent);
                        // Returning here skips the "Activity not set" toast below after a
                        // successful start.
                        return;
                    }
                    Toast.makeText(landingPageAdapter.context, "Activity not set for this item.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("LandingPageAdapter", TextBuilder.start("Error starting activity: ").append(e.getMessage()).toString());
                    Toast.makeText(landingPageAdapter.context, "Error opening this section.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                ReflectionAdapter.ReflectionViewHolder reflectionViewHolder = (ReflectionAdapter.ReflectionViewHolder) owner;
                ReflectionItem reflectionItem = (ReflectionItem) item;
                int adapterPosition = reflectionViewHolder.getAdapterPosition();
                // Nothing is updated when the row has no adapter position (-1); only a warning is
                // logged.
                if (adapterPosition != -1) {
                    Log.d("ReflectionAdapter", "Update button clicked for item at position: " + adapterPosition + ", ID: " + reflectionItem.id);
                    if (reflectionViewHolder.actionListener != null) {
                        reflectionViewHolder.actionListener.onUpdateClicked(reflectionItem.id);
                    }
                } else {
                    Log.w("ReflectionAdapter", "Update button clicked, but getAdapterPosition() is NO_POSITION.");
                }

                break;
        }
    }

    public ItemClickListener(Object owner, int mode, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }
}
