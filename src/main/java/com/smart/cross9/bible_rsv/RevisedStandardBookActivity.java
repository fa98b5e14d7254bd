/*
 * Builds the RSV entry screen: a toolbar tied to the navigation drawer, a vertical list of books
 * from BibleDatabaseHelper, and a search button. The loaded books list is kept in a field because
 * onChapterSelected maps the tapped adapter position back to a Book by index. The book's id, names
 * and counts then go to the chapter screen as extras under the keys that screen reads. Drawer taps
 * go to BookDrawerItemListener and the search button to NavigationClickListener, and both receive
 * this activity. handleButtonClick and openStoreListing are never called inside this class, so
 * they serve outside callers.
 */
package com.smart.cross9.bible_rsv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.smart.cross9.R;

import app.bible.selection.ChapterSelectListener;
import app.bible.support.BibleDatabaseHelper;
import app.bible.support.Book;
import app.bible.support.BookDrawerItemListener;
import app.bible.support.BookListAdapter;
import app.listeners.NavigationClickListener;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;

/**
 * The Revised Standard Version book list, with its drawer and a search button. A book opens
 * RevisedStandardChapterActivity.
 */
public class RevisedStandardBookActivity extends AppCompatActivity implements ChapterSelectListener {
    public DrawerLayout drawer;
    public ArrayList<Book> books;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rsv);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Revised Standard Version");

        drawer = findViewById(R.id.drawer);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar);
        drawer.addDrawerListener(drawerToggle);
        // syncState runs after the listener is added and draws the toggle icon to match the
        // drawer's current open or closed state.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new BookDrawerItemListener(this));

        // Each element is a Book. The order of this list is the adapter order, and
        // onChapterSelected depends on it to turn a position back into a book.
        books = new BibleDatabaseHelper(this).getAllChapters();
        RecyclerView bookRecycler = findViewById(R.id.bookRecyclerView);
        bookRecycler.setLayoutManager(new LinearLayoutManager(this));
        bookRecycler.setAdapter(new BookListAdapter(books, this));

        Button searchButton = findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new NavigationClickListener(2, this));
    }

    @Override
    public void onChapterSelected(int position) {
        // position is an adapter position. It is valid only while books is still the list given to
        // BookListAdapter.
        Book book = books.get(position);
        Intent intent = new Intent(this, RevisedStandardChapterActivity.class);
        // These keys must match what RevisedStandardChapterActivity reads: book_id and
        // total_chapters as ints, the others as strings. total_verse is read there with
        // getStringExtra, so the value put here must be a String for it to arrive.
        intent.putExtra("book_id", book.id);
        intent.putExtra("book_name", book.name);
        intent.putExtra("short_title", book.shortTitle);
        intent.putExtra("total_verse", book.totalVerse);
        intent.putExtra("total_chapters", book.chapterCount);
        startActivity(intent);
    }

    /**
     * The search button: opens the verse search.
     */
    public void handleButtonClick() {
        // Takes no arguments and has no state of its own; it only starts the search screen.
        startActivity(new Intent(this, RevisedStandardSearchActivity.class));
    }

    /**
     * Opens the app's store page, in the store app when one is installed, else in the browser.
     */
    public void openStoreListing() {
        // The market: scheme targets an installed store app. resolveActivity returns null when no
        // app handles it, and the same intent is then pointed at the web page before it is
        // started.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        }
        startActivity(intent);
    }
}
