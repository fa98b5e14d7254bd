/*
 * Lists the readings saved as favorites in a RecyclerView. onCreate opens FavoritesStore and gives
 * FavoritesAdapter a favorites list, this activity as context and this activity as
 * FavoriteItemListener. It then calls loadFavorites, which reads every id in the favorites table,
 * loads each full reading through getReading, and refreshes the adapter.
 */
package com.smart.cross9.readings;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.readings.ui.FavoritesStore;
import app.readings.ui.ReadingContent;

public class FavoritesActivity extends AppCompatActivity implements FavoritesAdapter.FavoriteItemListener {

    public RecyclerView recyclerView;
    public FavoritesAdapter adapter;
    /**
     * Filled with ReadingContent objects. loadFavorites clears and refills this same list object,
     * which was passed to the adapter, and then calls notifyDataSetChanged.
     */
    public ArrayList favorites;
    public FavoritesStore database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);

        // Configure ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Favorites");
        }
        database = new FavoritesStore(this);
        recyclerView = findViewById(R.id.recycler_view_favorites);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        favorites = new ArrayList<>();
        adapter = new FavoritesAdapter(this, favorites, this);
        recyclerView.setAdapter(adapter);

        loadFavorites();


        // Initialize the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Favorite Readings");
            getSupportActionBar().show();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray)));
        }

    }

    public final void loadFavorites() {
        // Clearing first keeps a repeated call from listing any reading twice.
        favorites.clear();

        SQLiteDatabase db = database.getDatabase();
        Cursor cursor = db.rawQuery(
                "SELECT id FROM favorites", null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws if the result has no "id" column.
                int readingId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                ReadingContent reading = database.getReading(readingId);
                // An id with no matching reading is skipped, so the list can be shorter than the
                // favorites table.
                if (reading != null) {
                    favorites.add(reading);
                }
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        // The list was changed in place, so the adapter has to be told to rebind all rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button.
        onBackPressed();
        return true;

    }
}
