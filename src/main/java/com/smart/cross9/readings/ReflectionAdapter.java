/*
 * Binds each ReflectionItem of a shared list to a recycled row. onCreateViewHolder inflates
 * item_reflection and gives the row's holder the adapter's action listener. onBindViewHolder then
 * resets the row's expansion, tints its background from the item's colour string and attaches new
 * listeners to the text and to both buttons. The list is held by reference and read on every bind,
 * so whoever changes it must notify the adapter.
 */
package com.smart.cross9.readings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.support.ItemActionClickListener;
import app.bible.support.ItemClickListener;
import app.listeners.NoteActionClickListener;
import app.readings.ui.ReflectionItem;

import com.smart.cross9.R;

import java.util.List;

/**
 * The reflections of a reading, each on a light tint of its colour. The text starts at 4 lines
 * and a tap expands it; Update and Delete go to the action listener by reflection id.
 */
public final class ReflectionAdapter extends RecyclerView.Adapter<ReflectionAdapter.ReflectionViewHolder> {
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder read it directly, so
     * positions always match its current contents.
     */
    public final List<ReflectionItem> reflections;
    public final ReflectionActionListener actionListener;

    public ReflectionAdapter(List<ReflectionItem> reflections, ReflectionActionListener actionListener) {
        this.reflections = reflections;
        this.actionListener = actionListener;
    }

    @Override
    public ReflectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReflectionViewHolder holder = new ReflectionViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reflection, parent, false));
        // The holder keeps the adapter's listener, so code that is handed only the holder can
        // still reach it.
        holder.actionListener = actionListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ReflectionViewHolder holder, int position) {
        ReflectionItem item = reflections.get(position);
        holder.reflectionTextView.setText(item.text);
        // Holders are reused for other items, so expansion is reset on every bind; without this a
        // row expanded for one item would show the next item expanded too.
        holder.isExpanded = false;
        holder.reflectionTextView.setMaxLines(4);
        // The item's RGB is kept and the alpha is forced to 0x40 (64 of 255): "#FF8800" parses to
        // 0xFFFF8800, masks to 0xFF8800 and becomes 0x40FF8800.
        try {
            // 25% of the colour over the white card keeps the text readable.
            holder.itemView.setBackgroundColor(0x40000000 | (Color.parseColor(item.color) & 0xFFFFFF));
        } catch (Exception e) {
            // Any colour string that parseColor rejects, including a null one, leaves the row
            // plain white and the bind still completes.
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        // Listeners are replaced on every bind so they capture this holder and the current item,
        // not one from an earlier binding.
        holder.reflectionTextView.setOnClickListener(new NoteActionClickListener(4, holder));
        holder.updateButton.setOnClickListener(new ItemClickListener(holder, 2, item));
        holder.deleteButton.setOnClickListener(new ItemActionClickListener(holder, 1, item));
    }

    @Override
    public int getItemCount() {
        return reflections.size();
    }

    public interface ReflectionActionListener {
        /**
         * The adapter never calls these methods itself; they are implemented by whoever owns the
         * list.
         */
        void onUpdateClicked(int reflectionId);

        void onDeleteClicked(int reflectionId);
    }

    public static final class ReflectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView reflectionTextView;
        public final Button updateButton;
        public final Button deleteButton;
        public boolean isExpanded;
        public ReflectionActionListener actionListener;

        public ReflectionViewHolder(View view) {
            super(view);
            reflectionTextView = view.findViewById(R.id.reflection_text);
            updateButton = view.findViewById(R.id.update_button);
            deleteButton = view.findViewById(R.id.delete_button);
        }
    }
}
