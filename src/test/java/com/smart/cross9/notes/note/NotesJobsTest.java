/*
 * Robolectric test of the notes flow reached from the launcher's Notes tile. The list screen
 * starts EditNoteActivity for a result; open starts the editor with that same intent, and save
 * types the note, taps save and hands the editor's result code and data back to the list. Each
 * edit must call open and then save, because the list refreshes only when receiveResult delivers
 * the editor's result.
 */
package com.smart.cross9.notes.note;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

    /** Opens the editor the list asked for, with the list's own intent. */
    private static EditNoteActivity open(NoteMainActivity list) {
        // The recorded request is taken off the shadow's queue, so every add or row tap needs
        // exactly one open call.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(EditNoteActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Reusing the list's intent keeps whatever extras the list attached, which is how an
        // existing note's title and content reach the editor.
        return Screens.start(EditNoteActivity.class, asked.intent);
    }

    /** Types the note, saves, and hands the editor's result back to the list. */
    private static void save(NoteMainActivity list, EditNoteActivity editor, String title, String content) {
        editor.titleEdit.setText(title);
        editor.contentEdit.setText(content);
        Screens.click(editor, R.id.save_button);
        // Saving must finish the editor; otherwise it would have no result to hand back.
        assertTrue(editor.isFinishing());
        // receiveResult matches the delivered result to the pending request by intent, so the
        // intent the editor was started with is passed back.
        shadowOf(list).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.idle();
    }

    @Test
    public void notesAreAddedEditedAndListedFromTheNotesTile() throws Exception {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, "Notes");
        NoteMainActivity list = Screens.next(landing, NoteMainActivity.class);
        assertEquals(0, list.adapter.getItemCount());

        assertTrue(shadowOf(list).clickMenuItem(R.id.add_note));
        EditNoteActivity editor = open(list);
        // A new note opens with an empty title.
        assertEquals("", editor.titleEdit.getText().toString());
        save(list, editor, "Psalm 23", "The Lord is my shepherd");
        assertNotNull(Screens.findText(list, "Psalm 23"));
        assertNotNull(Screens.findText(list, "The Lord is my shepherd"));
        // The list also shows the save date in dd/MM/yyyy form, compared here with today's date.
        assertNotNull(Screens.findText(list, new SimpleDateFormat("dd/MM/yyyy").format(new Date())));

        Screens.clickText(list, "Psalm 23");
        editor = open(list);
        assertEquals("Psalm 23", editor.titleEdit.getText().toString());
        assertEquals("The Lord is my shepherd", editor.contentEdit.getText().toString());
        save(list, editor, "Psalm 23", "I shall not want");
        // Editing replaces the existing note instead of adding one, so the count stays at one and
        // the old content disappears.
        assertEquals(1, list.adapter.getItemCount());
        assertNotNull(Screens.findText(list, "I shall not want"));
        assertNull(Screens.findText(list, "The Lord is my shepherd"));
    }
}
