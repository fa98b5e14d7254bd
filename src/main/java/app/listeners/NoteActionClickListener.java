/*
 * Click handler dispatching on an action code fixed at construction, casting the target to the
 * type each branch needs. Codes 0 to 3 open the store rating flow, save a note, start a new quiz
 * game, or open the home screen from the results screen. Any other code toggles a reflection row
 * between collapsed and full text. The note branch writes straight to SQLite through the
 * activity's helper and then finishes with RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppHelper;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.notes.note.EditNoteActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.quiz.ResultFiftyMainActivity;
import com.smart.cross9.readings.ReflectionAdapter.ReflectionViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NoteActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NoteActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LandingBibleMainActivity activity = (LandingBibleMainActivity) target;
                AppHelper.rateApp(activity);
                return;
            }

            case 1: {
                EditNoteActivity activity = (EditNoteActivity) target;

                String title = activity.titleEdit.getText().toString();
                String content = activity.contentEdit.getText().toString();

                // A noteId of -1 marks a note not yet stored, so it is inserted; any other id
                // updates the row with that id.
                if (activity.noteId == -1) {
                    // Insert new note
                    SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The date is written only on insert, as two-digit day, two-digit month and
                    // four-digit year; updates leave the stored date unchanged.
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    values.put("title", title);
                    values.put("content", content);
                    values.put("date", currentDate);
                    db.insert("notes", null, values);
                    // The database is closed after each single write, so every save opens a fresh
                    // writable connection.
                    db.close();
                } else {
                    // Update existing note
                    SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("title", title);
                    values.put("content", content);
                    db.update("notes", values, "id = ?", new String[]{String.valueOf(activity.noteId)});
                    db.close();
                }

                // RESULT_OK is set before finish so the launching screen receives it when this one
                // closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }

            case 2: {
                BibleGamesActivity activity = (BibleGamesActivity) target;

                // A tap while a game is running does nothing, so an active game is never
                // restarted.
                if (!activity.gameRunning) {
                    activity.startNewGame();
                }
                return;
            }

            case 3: {
                ResultFiftyMainActivity activity = (ResultFiftyMainActivity) target;

                // Home opens on top of the result screen; this branch does not finish the result
                // screen.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                return;
            }

            default: {
                ReflectionViewHolder holder = (ReflectionViewHolder) target;

                Log.d("ReflectionAdapter", "reflectionTextView clicked at position: " + holder.getAdapterPosition());
                int position = holder.getAdapterPosition(); // Get the current position in the adapter

                // NO_POSITION comes back when the holder is not bound to an adapter item; the tap
                // is ignored then.
                if (position == RecyclerView.NO_POSITION) {
                    Log.w("ReflectionAdapter", "toggleTextExpansion called with NO_POSITION.");
                    return;
                }

                // The flag is kept on the holder and each tap flips it: collapsed shows at most 4
                // lines, and expanded removes the limit.
                holder.isExpanded = !holder.isExpanded; // Toggle the expanded state

                if (holder.isExpanded) {
                    // Expand the text
                    holder.reflectionTextView.setMaxLines(Integer.MAX_VALUE); // Allow all lines
                    Log.d("ReflectionAdapter", "Text expanded at position: " + position);
                } else {
                    // Collapse the text
                    holder.reflectionTextView.setMaxLines(4); // Set back to the collapsed line limit
                    Log.d("ReflectionAdapter", "Text collapsed at position: " + position);
                }
                return;
            }
        }
    }

}
