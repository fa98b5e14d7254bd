/*
 * Binds a list of notes to RecyclerView rows. Each row is inflated from item_note, and
 * NoteViewHolder looks up its three text views once. onBindViewHolder copies a note's title,
 * content and date into them and attaches a ClickActionListener for that note. The list is held by
 * reference, so its owner changes it and then notifies the adapter.
 */
package com.smart.cross9.notes.note;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;

import com.smart.cross9.R;

import app.database.Note;

import java.util.ArrayList;

public final class NoteAdapter
    extends RecyclerView.Adapter {
    public Context context;

    /**
     * The same instance the caller passes in: getItemCount and onBindViewHolder read it directly,
     * without a copy.
     */
    public ArrayList<Note> notes;

    public NoteClickListener listener;

    /**
     * Declares no methods, and this class never calls the stored listener.
     */
    public interface NoteClickListener {
    }


    public NoteAdapter(ArrayList<Note> notes, Context context, NoteClickListener listener) {
        this.notes = notes;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new NoteViewHolder(
                LayoutInflater.from(this.context).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
        Note note = this.notes.get(position);
        noteViewHolder.titleView.setText(note.title);
        noteViewHolder.contentView.setText(note.content);
        noteViewHolder.dateView.setText(note.date);
        // A new listener is made on every bind, so a recycled row always carries the note it now
        // shows.
        noteViewHolder.itemView.setOnClickListener(new ClickActionListener(this, 2, note));
    }

    @Override
    public final int getItemCount() {
        return notes.size();
    }

    public static final class NoteViewHolder
        extends RecyclerView.ViewHolder {
        public TextView contentView;

        public TextView dateView;

        public TextView titleView;

        public NoteViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.note_title);
            this.contentView = view.findViewById(R.id.note_content);
            this.dateView = view.findViewById(R.id.note_date);
        }
    }

}
