/*
 * Sets up the toolbar and navigation drawer, then lists the New Jerusalem books from a Cursor
 * returned by ChapterModel.getBooks. The same Cursor backs the SimpleCursorAdapter and the click
 * handler. On a tap, the handler moves it to that row and sends the book's id, title, short title
 * and verse total to ChapterActivity. The Cursor stays open for the life of the screen and is
 * closed in onDestroy.
 */
package com.smart.cross9.bible_njb;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.smart.cross9.R;

import app.bible.callbacks.ChapterModel;
import app.listeners.NavigationItemListener2;
import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * The New Jerusalem book list, with its drawer and a search action in the toolbar. A book opens
 * ChapterActivity.
 */
public class BookActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public DrawerLayout drawerLayout;
    public Cursor books;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_njb);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("New Jerusalem Bible");

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // Called after the listener is added, so the toolbar's drawer icon matches whether the
        // drawer starts open.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener2(this, 1));

        // SimpleCursorAdapter needs an _id column in this Cursor, and onItemClick also reads it as
        // book_id.
        books = new ChapterModel(this).getBooks();
        ListView bookList = findViewById(R.id.bookListView);
        // title fills the first line and chapters_label the second. Flag 0 means the adapter
        // registers no content observer.
        bookList.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, books,
                new String[]{"title", "chapters_label"}, new int[]{android.R.id.text1, android.R.id.text2}, 0));
        bookList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter moves this shared Cursor while binding rows, so the position is set again
        // right before reading.
        books.moveToPosition(position);
        Intent intent = new Intent(this, ChapterActivity.class);
        intent.putExtra("book_id", books.getInt(books.getColumnIndexOrThrow("_id")));
        intent.putExtra("book_name", books.getString(books.getColumnIndexOrThrow("title")));
        intent.putExtra("short_title", books.getString(books.getColumnIndexOrThrow("short_title")));
        intent.putExtra("total_verse", books.getString(books.getColumnIndexOrThrow("total_verse")));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_njb, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.searchVerses) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        // Every item other than search falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the app's store page, in the store app when one is installed, else in the browser.
     */
    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // resolveActivity returns null when no installed app handles market: links, so the https
        // store page is used instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The Cursor has been held open for the adapter since onCreate and is released here.
        books.close();
        super.onDestroy();
    }
}
