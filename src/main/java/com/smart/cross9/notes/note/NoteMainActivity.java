/*
 * Lists saved notes and opens the editor for new ones. onCreate wires a RecyclerView to a
 * NoteAdapter that shares the notes list, then loadNotes fills that list from the notes table. The
 * add_note menu item starts EditNoteActivity for a result, and a RESULT_OK return reloads the
 * whole list.
 */
package com.smart.cross9.notes.note;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import views.ViewScrollUtils;

import app.database.Note;
import app.database.NoteDbHelper;

import java.util.ArrayList;

public class NoteMainActivity extends AppCompatActivity implements NoteAdapter.NoteClickListener {

    public RecyclerView recyclerView;
    public NoteAdapter adapter;
    public NoteDbHelper dbHelper;
    /**
     * Shared with the adapter, so it must be changed in place: assigning a new list here would
     * leave the adapter showing the old one.
     */
    public ArrayList<Note> notes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_main);

        dbHelper = new NoteDbHelper(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notes = new ArrayList<>();
        // This activity serves as both the adapter's context and its NoteClickListener.
        adapter = new NoteAdapter(notes, this, this);
        recyclerView.setAdapter(adapter);

        ViewScrollUtils.configure(recyclerView);
        loadNotes();
        setTitle("📚 Make Note");
    }

    public final void loadNotes() {
        notes.clear();
        // Read every row of the notes table: id, title, content, date
        ArrayList<Note> allNotes = new ArrayList<>();
        // The database is opened and then closed again on every load.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM notes", null);
        // moveToFirst returns false on an empty table, so the list stays empty and the adapter
        // shows no rows.
        if (cursor.moveToFirst()) {
            do {
                allNotes.add(new Note(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        notes.addAll(allNotes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any activity result with RESULT_OK triggers a full
        // reload.
        if (resultCode == RESULT_OK) {
            loadNotes();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_note) {
            startActivityForResult(new Intent(this, EditNoteActivity.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
