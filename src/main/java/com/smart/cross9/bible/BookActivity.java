/*
 * Reads the Good News books from GoodNewsDbHelper into a list and shows them in a vertical
 * RecyclerView. When BookListAdapter reports a tap through showVerseOptions, it starts
 * ChapterActivity with that book's details.
 */
package com.smart.cross9.bible;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.chapters.BookListAdapter;
import app.chapters.Chapter;
import app.chapters.GoodNewsDbHelper;

import com.smart.cross9.R;

import java.util.ArrayList;

/**
 * Lists the books of the Good News Bible. A tap opens the chapters of that book.
 */
public class BookActivity extends AppCompatActivity implements ChapterSelectListener {
    public RecyclerView bookRecyclerView;
    public ArrayList<Chapter> books;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_gnb);
        setTitle("Good News Bible");

        bookRecyclerView = findViewById(R.id.bookRecyclerView);
        // The same list backs the adapter and showVerseOptions, so an adapter position indexes it
        // directly.
        books = new GoodNewsDbHelper(this).getChapters();
        bookRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookRecyclerView.setAdapter(new BookListAdapter(books, this));
    }

    /**
     * Opens the chapter grid of the book at this position.
     */
    @Override
    public void showVerseOptions(int position) {
        Chapter book = books.get(position);
        Intent intent = new Intent(this, ChapterActivity.class);
        // These keys must match the ones ChapterActivity reads. A missing chapter_count falls back
        // to 0 there, and the chapter grid comes out empty.
        intent.putExtra("book_id", book.getId());
        intent.putExtra("book_name", book.getTitle());
        intent.putExtra("chapter_count", book.getChapterCount());
        intent.putExtra("total_verse", book.getTotalVerse());
        intent.putExtra("short_title", book.getShortTitle());
        startActivity(intent);
    }
}
