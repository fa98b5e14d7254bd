/*
 * Shows reminders in a vertical list, with an add button and a menu action that clears them all
 * after confirmation. The reminders list is shared with the clear action, whose menu handler
 * checks its size to choose between a confirmation dialog and a toast. Background work is handed
 * to one single-thread executor, queued in onCreate and again on every onResume. The executor is
 * shut down in onDestroy.
 */
package com.smart.cross9.reminder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.ComponentActivityTasks;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.reminder.ui.DismissClickListener;
import app.reminder.ui.ExecuteClickListener;
import app.reminder.ui.Reminder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import views.ViewScrollUtils;

public class MainActivity35 extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ReminderAdapter adapter;
    /**
     * Starts empty and is never reassigned here; while it is empty, Clear shows a toast instead of
     * the dialog.
     */
    public ArrayList<Reminder> reminders = new ArrayList<>();
    public FloatingActionButton addButton;
    public ExecutorService executor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setting layout for this activity
        setContentView(R.layout.index2);
        setTitle("Bible Reminder");

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        addButton = findViewById(R.id.create_reminder);

        ViewScrollUtils.configure(recyclerView);

        addButton.setOnClickListener(new MultiActionClickListener(7, this));

        // A single thread runs queued tasks one at a time in submission order, so the run queued
        // in onCreate finishes before the one from onResume starts.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new ComponentActivityTasks(this, 2));

        Window window = this.getWindow();
        window.setStatusBarColor(Color.parseColor("#000000"));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reminder, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.clear) {
            // Only a non-empty list opens the dialog. The positive button hands this activity to
            // ExecuteClickListener, and Cancel uses DismissClickListener.
            if (reminders.size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setPositiveButton("Clear", new ExecuteClickListener(this));
                builder.setCancelable(true);
                builder.setMessage("If you clear all the reminders, they will be lost, but you can create new ones.");
                builder.setNegativeButton("Cancel", new DismissClickListener());
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                Toast.makeText(MainActivity35.this.getApplicationContext(), "No Reminders Added. Create One.", Toast.LENGTH_LONG).show();
            }
            // Returning true marks the item as handled, whether the dialog or the toast was shown.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreate assigned the executor. shutdown lets
        // queued tasks finish but rejects new ones.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

    @Override
    public final void onBackPressed() {
        //noinspection deprecation
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        executor.execute(new ComponentActivityTasks(this, 2));
    }

}
