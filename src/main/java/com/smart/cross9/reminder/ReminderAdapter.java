/*
 * Binds a list of reminders to rows inflated from the index3 layout, each showing title, date and
 * time with fallback text for null fields. The adapter keeps the list it is given and reads it for
 * both counting and binding, so changes to that list appear once the adapter is notified.
 */
package com.smart.cross9.reminder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.callbacks.BookmarkOrReminderClickListener;
import app.reminder.ui.Reminder;
import app.reminder.ui.ReminderDialogCallback;

import com.smart.cross9.R;

import java.util.ArrayList;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public ArrayList<Reminder> reminders;
    public ReminderListener listener;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        // position comes from RecyclerView and stays below getItemCount, which reads the same
        // list.
        Reminder reminder = reminders.get(position);

        viewHolder.titleView.setText(reminder.title != null ? reminder.title : "No Title");
        viewHolder.dateView.setText(reminder.date != null ? reminder.date : "No Date");
        viewHolder.timeView.setText(reminder.time != null ? reminder.time : "No Time");

        // A new listener is made on each bind with the adapter and this row's reminder, so a
        // recycled row clicks through to its current reminder.
        viewHolder.itemView.setOnClickListener(new BookmarkOrReminderClickListener(this, reminder, 1));
    }



    public interface ReminderListener {
    }

    // Constructor
    public ReminderAdapter(ArrayList<Reminder> reminders, ReminderDialogCallback listener) {
        this.reminders = reminders;
        // A ReminderDialogCallback is stored in a ReminderListener field, so that callback type
        // must implement the empty ReminderListener interface.
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return reminders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index3, parent, false);
        return new ReminderViewHolder(view);
    }


    public final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView timeView;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.reminderTitle);
            dateView = itemView.findViewById(R.id.reminderDate);
            timeView = itemView.findViewById(R.id.reminderTime);
        }
    }
}
