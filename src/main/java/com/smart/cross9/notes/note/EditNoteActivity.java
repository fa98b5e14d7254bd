/*
 * Opens a note editor whose title and content fields are filled from the launching intent's extras
 * when a "note_id" extra is present. Saving is left to a NoteActionClickListener built with code 1
 * and this activity; the fields are public, so that listener can reach them.
 */
package com.smart.cross9.notes.note;

import app.listeners.NoteActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

import app.database.NoteDbHelper;

public class EditNoteActivity extends AppCompatActivity {
    public EditText titleEdit;
    public EditText contentEdit;
    public Button saveButton;
    public NoteDbHelper dbHelper;
    /**
     * -1 marks a new note, and any other value is the id passed in the intent.
     */
    public int noteId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);

        titleEdit = findViewById(R.id.title_edit);
        contentEdit = findViewById(R.id.content_edit);
        saveButton = findViewById(R.id.save_button);
        dbHelper = new NoteDbHelper(this);

        Intent intent = getIntent();
        noteId = intent.getIntExtra("note_id", -1);
        String title = intent.getStringExtra("note_title");
        String content = intent.getStringExtra("note_content");

        // With no id the title and content extras are ignored, so a new note starts with both
        // fields blank.
        if (noteId != -1) {
            titleEdit.setText(title);
            contentEdit.setText(content);
        }

        saveButton.setOnClickListener(new NoteActionClickListener(1, this));
    }
}
