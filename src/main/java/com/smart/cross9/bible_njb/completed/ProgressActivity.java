/*
 * Shows reading progress for the New Jerusalem reader as a list. onCreate sets the layout and
 * finds listView before it starts the background read, so both exist when the result is posted
 * back. BookmarkHelper.getProgress runs on the single worker thread. Its rows go to UiUpdateTask
 * on the UI thread, together with this activity and the value 1.
 */
package com.smart.cross9.bible_njb.completed;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.bible.callbacks.UiUpdateTask;
import app.bible.data.BookmarkHelper;

import progress.ProgressAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reading progress of the New Jerusalem reader, one line per book. The lines are read on a worker
 * thread and shown by UiUpdateTask.
 */
public class ProgressActivity extends AppCompatActivity {
    public ListView listView;
    public ProgressAdapter adapter;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_njb);
        setTitle("Reading Progress");
        listView = findViewById(R.id.progressListView);
        executor.execute(() -> {
            ArrayList<String> rows = new BookmarkHelper(this).getProgress();
            runOnUiThread(new UiUpdateTask(this, rows, 1));
        });
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new work but does not interrupt a read that is already running.
        executor.shutdown();
        super.onDestroy();
    }
}
