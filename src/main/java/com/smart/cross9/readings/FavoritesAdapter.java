/*
 * Binds each ReadingContent in the favorites list to an item_favorite row with its title and
 * preview. Each bind creates new listeners for the row tap and the remove button. Both listeners
 * receive this adapter and the row's reading rather than a position, so they stay tied to that
 * reading. The adapter reads favorites directly and keeps its own reference to it, so code that
 * changes that list must notify the adapter.
 */
package com.smart.cross9.readings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.readings.ui.ReadingContent;
import app.readings.ui.ReadingOpenListener;
import app.readings.ui.RemoveFavoriteListener;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * The favorite readings: a tap opens the reading, Remove takes it out of the favorites.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    public final Context context;
    /**
     * Shared with the caller; getItemCount and every bind read it live.
     */
    public final ArrayList<ReadingContent> favorites;
    public final FavoriteItemListener favoriteListener;

    public FavoritesAdapter(Context context, ArrayList<ReadingContent> favorites, FavoriteItemListener favoriteListener) {
        this.context = context;
        this.favorites = favorites;
        this.favoriteListener = favoriteListener;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        ReadingContent reading = favorites.get(position);
        holder.titleView.setText(reading.getTitle());
        holder.previewView.setText(reading.getPreview());
        // New listeners replace the old ones on each bind, so a reused holder acts on the reading
        // now at its position.
        holder.itemView.setOnClickListener(new ReadingOpenListener(this, reading));
        holder.removeButton.setOnClickListener(new RemoveFavoriteListener(this, reading));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    /**
     * The screen that hosts the list; RemoveFavoriteListener reloads it after a removal.
     */
    public interface FavoriteItemListener {
    }

    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView previewView;
        public final Button removeButton;

        public FavoriteViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.favorite_title);
            previewView = view.findViewById(R.id.favorite_preview);
            removeButton = view.findViewById(R.id.remove_button);
        }
    }
}
