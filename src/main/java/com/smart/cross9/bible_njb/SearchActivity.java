/*
 * Runs each search as a BackgroundTask on a single worker thread, so queries execute one at a time
 * in the order asked. This activity owns the results list and shares it with SearchResultAdapter.
 * search empties the list on the main thread before queuing the task. active is set in onCreate
 * and cleared in onDestroy.
 */
package com.smart.cross9.bible_njb;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.bible.callbacks.BackgroundTask;
import app.bible.callbacks.ChapterModel;
import app.bible.callbacks.SearchResultAdapter;
import app.bible.callbacks.SearchResultClickListener;
import app.bible.callbacks.VerseResult;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Searches the New Jerusalem text. Each query runs on a worker thread; the results replace the
 * previous ones, and a row opens its verse.
 */
public class SearchActivity extends AppCompatActivity {
    public boolean active;
    public ChapterModel searchRepository;
    public final ArrayList<VerseResult> results = new ArrayList<>();
    public SearchResultAdapter adapter;
    public TextView totalResultsView;
    public View progressView;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_njb);
        setTitle("Search");
        active = true;
        searchRepository = new ChapterModel(this);
        EditText searchField = findViewById(R.id.searchField);
        totalResultsView = findViewById(R.id.totalResults);
        progressView = findViewById(R.id.searchProgress);
        adapter = new SearchResultAdapter(this, results);
        ListView listView = findViewById(R.id.searchResultsList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchResultClickListener(this));
        Button searchButton = findViewById(R.id.searchButton);
        // The text is trimmed first, so "  love " searches for "love".
        searchButton.setOnClickListener(view -> search(searchField.getText().toString().trim()));
    }

    public void search(String query) {
        // UiUpdateTask appends its batch, so the old results go first.
        results.clear();
        adapter.query = query;
        adapter.notifyDataSetChanged();
        progressView.setVisibility(View.VISIBLE);
        executor.execute(new BackgroundTask(this, query, 0));
    }

    @Override
    public void onDestroy() {
        // active is cleared before the executor stops. shutdown lets tasks already running or
        // queued finish but accepts no new ones.
        active = false;
        executor.shutdown();
        super.onDestroy();
    }
}
