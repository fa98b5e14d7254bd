/*
 * Shows the Bible highlight choices in a vertical RecyclerView of cards. onCreate inflates the
 * layout, connects the RecyclerView to an adapter that starts with an empty list, and then hands a
 * task to a single-thread executor. buildHighlightOptions builds the two choices, each pairing a
 * title and description with an activity class. The adapter binds each choice's text to a card and
 * gives the card a ClickActionListener built from the holder and the option. onDestroy clears the
 * main-thread handler's queue and shuts the executor down.
 */
package com.smart.cross9;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ActivityTasks;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;

import com.smart.cross9.bible_njb.HighligthMainActivity;
import com.smart.cross9.bible_rsv.RevisedStandardHighlightMainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BibleHighlightListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public HighlightAdapter adapter;
    /**
     * A single worker thread runs submitted tasks one at a time, in the order they were submitted;
     * onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Handler bound to the main looper; onDestroy removes every pending callback and message on
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Immutable description of one list entry; targetActivity is a Class reference, not an
     * instance.
     */
    public static final class HighlightOption {
        public final String title;
        public final String description;
        public final Class<?> targetActivity;

        public HighlightOption(String title, String description, Class<?> targetActivity) {
            this.title = title;
            this.description = description;
            this.targetActivity = targetActivity;
        }
    }

    public final class HighlightViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public CardView cardView;
        /**
         * The holder reaches its activity only through a weak reference, so the holder alone does
         * not keep the activity reachable.
         */
        public WeakReference<BibleHighlightListActivity> activityRef;

        public HighlightViewHolder(View itemView) {
            super(itemView);
            // If any lookup throws, the remaining fields stay null; onBindViewHolder checks each
            // field for null before using it.
            try {
                titleView = itemView.findViewById(R.id.textViewTitle);
                descriptionView = itemView.findViewById(R.id.textViewDescription);
                cardView = itemView.findViewById(R.id.cardViewOption);
                activityRef = new WeakReference<>(BibleHighlightListActivity.this);
            } catch (Exception e) {
                Log.e("BibleHighlightList", "Error initializing ViewHolder", e);
            }
        }
    }

    public final class HighlightAdapter extends RecyclerView.Adapter<HighlightViewHolder> {

        public List<HighlightOption> items;

        /**
         * Keeps the caller's list reference without copying it, so later changes to that list are
         * what the adapter reads.
         */
        public HighlightAdapter(ArrayList<HighlightOption> items) {
            this.items = items;
        }

        @Override
        public HighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_highlight_option, parent, false);
                return new HighlightViewHolder(view);
            } catch (Exception e) {
                Log.e("BibleHighlightList", "Error creating ViewHolder", e);
                // The fallback is a bare View with no children, so all three holder fields come
                // back null and binding leaves that row empty.
                View view = new View(parent.getContext());
                return new HighlightViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(HighlightViewHolder holder, int position) {
            try {
                // Rejects positions outside 0..size-1; with two items, position 2 is logged and
                // skipped.
                if (position < 0 || position >= items.size()) {
                    Log.e("BibleHighlightList", "Invalid position: " + position);
                    return;
                }

                HighlightOption option = items.get(position);
                if (option == null) {
                    return;
                }

                try {
                    // A null title or description leaves whatever text the recycled view already
                    // showed.
                    if (holder.titleView != null && option.title != null) {
                        holder.titleView.setText(option.title);
                    }

                    if (holder.descriptionView != null && option.description != null) {
                        holder.descriptionView.setText(option.description);
                    }

                    // The listener is attached on every bind, so a recycled card always gets the
                    // current row's option and never keeps an older one.
                    if (holder.cardView != null) {
                        holder.cardView.setOnClickListener(new ClickActionListener(holder, 0, option));
                    }
                } catch (Exception e) {
                    Log.e("BibleHighlightList", "Error in binding ViewHolder", e);
                }
            } catch (Exception e) {
                Log.e("BibleHighlightList", "Error binding ViewHolder", e);
            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never called in that case.
            return items != null ? items.size() : 0;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_bible_highlight_list);
            setTitle("Bible Highlights");

            setupRecyclerView();

            // Runs after setupRecyclerView, so recyclerView and adapter are already assigned, or
            // null if setup failed, when the task starts.
            executor.execute(new ActivityTasks(2, this));
            
        } catch (Exception e) {
            // Any failure during setup shows a toast and closes the screen, so it never stays
            // half-built.
            Log.e("BibleHighlightList", "Error in onCreate", e);
            Toast.makeText(this,
                    "There was a problem starting this screen. Please try again.",
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void setupRecyclerView() {
        try {
            recyclerView = findViewById(R.id.recyclerViewDetailHighlights);
            // If the layout lacks the RecyclerView, the activity finishes and adapter stays null.
            if (recyclerView == null) {
                Log.e("BibleHighlightList", "RecyclerView not found in layout");
                Toast.makeText(this, "Layout error occurred", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new HighlightAdapter(new ArrayList<>());
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("BibleHighlightList", "Error setting up RecyclerView", e);
        }
    }

    /**
     * Returns a raw ArrayList with the New Jerusalem option first and the RSV option second; if a
     * constructor throws, the options added so far are still returned.
     */
    public static ArrayList buildHighlightOptions() {
       final ArrayList options = new ArrayList<>();
        try {
            options.add(new HighlightOption(
                    "New Jerusalem Highlights",
                    "View all your highlighted passages from the New Jerusalem Bible",
                    HighligthMainActivity.class));

            options.add(new HighlightOption(
                    "Revised Standard Version",
                    "Access your highlights from the RSV Bible",
                    RevisedStandardHighlightMainActivity.class));

        } catch (Exception e) {
            Log.e("BibleHighlightList", "Error creating highlight options", e);
        }
        return options;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, so no queued
        // main-thread work runs after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        // Lets the queued task finish, then ends the executor's thread.
        executor.shutdown();
    }
}
