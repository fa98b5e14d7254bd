/*
 * The search button trims the query and calls search. search shows the progress view, runs
 * BibleDatabaseHelper.searchVerses on a single worker thread and posts the results back. results
 * is one list shared with SearchResultAdapter, and it is only changed inside runOnUiThread, so the
 * adapter never sees it half-updated. The executor has one thread, so quick repeated searches run
 * one after another, and the last one submitted is the last to fill the list.
 */
package com.smart.cross9.bible_rsv;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.bible.support.BibleDatabaseHelper;
import app.bible.support.ErrorToastRunnable;
import app.bible.support.SearchItemClickListener;
import app.bible.support.SearchResultAdapter;
import app.bible.support.VerseModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds RSV verses whose text contains the query. The search runs off the UI thread; a result row
 * opens the verse in the reader.
 */
public class RevisedStandardSearchActivity extends AppCompatActivity {
    public BibleDatabaseHelper databaseHelper;
    public final ArrayList<VerseModel> results = new ArrayList<>();
    public SearchResultAdapter adapter;
    public EditText queryInput;
    public TextView totalResultsView;
    public View progressView;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_rsv);
        setTitle("Search RSV");

        databaseHelper = new BibleDatabaseHelper(this);
        queryInput = findViewById(R.id.searchQuery);
        totalResultsView = findViewById(R.id.totalResults);
        progressView = findViewById(R.id.searchProgress);
        adapter = new SearchResultAdapter(this, results);
        ListView resultList = findViewById(R.id.searchResults);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
        Button searchButton = findViewById(R.id.searchButton);
        // The trim here is why search can treat an empty string as the only blank case.
        searchButton.setOnClickListener(v -> search(queryInput.getText().toString().trim()));
    }

    /**
     * Replaces the list with the verses matching query; a blank query does nothing.
     */
    public void search(String query) {
        // A query of only spaces is ignored as well, and the list keeps its previous results.
        if (query.isEmpty()) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        executor.execute(() -> {
            try {
                ArrayList<VerseModel> found = databaseHelper.searchVerses(query);
                // The worker builds found on its own, and the shared list is touched only on the
                // UI thread.
                runOnUiThread(() -> {
                    results.clear();
                    results.addAll(found);
                    // The query is stored on the adapter in the same UI step as the rows, so the
                    // stored query always belongs to the rows shown.
                    adapter.query = query;
                    adapter.notifyDataSetChanged();
                    totalResultsView.setText("Total Results: " + found.size());
                    progressView.setVisibility(View.GONE);
                });
            } catch (Exception e) {
                // A failure leaves results unchanged. ErrorToastRunnable receives the activity and
                // the exception.
                runOnUiThread(new ErrorToastRunnable(this, e));
            }
        });
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new searches. A search already running still posts its result.
        executor.shutdown();
        super.onDestroy();
    }
}
