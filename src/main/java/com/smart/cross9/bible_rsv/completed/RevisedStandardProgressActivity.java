/*
 * Hosts the reading-progress list. It finds the list view and applies the ViewScrollUtils
 * configuration to it. It then creates the CompletedChaptersHelper and hands the remaining work to
 * HomeAndProgressTasks on a single background thread. The activity owns that executor and shuts it
 * down in onDestroy.
 */
package com.smart.cross9.bible_rsv.completed;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.HomeAndProgressTasks;

import views.ViewScrollUtils;

import com.smart.cross9.R;

import progress.CompletedChaptersHelper;
import progress.RevisedStandardProgressAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RevisedStandardProgressActivity extends AppCompatActivity {

    public ListView chapterListView;
    public RevisedStandardProgressAdapter progressAdapter;
    public CompletedChaptersHelper progressDbHelper;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        chapterListView = findViewById(R.id.chapter_list_view);

        // If the layout has no list view, the activity shows a toast and finishes. The return
        // stops setup, so no later step touches the null view.
        if (chapterListView == null) {
            Toast.makeText(this, "ListView not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ViewScrollUtils.configure(chapterListView);

        progressDbHelper = new CompletedChaptersHelper(this);
        setTitle("Bible Progress");

        // progressDbHelper is assigned before this submit, so it already exists when the task,
        // which receives this activity, starts.
        executor.submit(new HomeAndProgressTasks(5, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets a task already running finish but refuses new ones.
        executor.shutdown();
    }
}
