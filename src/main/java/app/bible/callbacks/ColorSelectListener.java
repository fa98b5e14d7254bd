/*
 * Makes the in-memory change at once on the UI thread and dismisses the picker straight away. The
 * database write goes to the activity's backgroundExecutor. Only after that write returns does the
 * same task post ActivityTasks kind 6 back to the UI thread.
 */
package app.bible.callbacks;

import android.app.Dialog;
import android.view.View;

import com.smart.cross9.bible_njb.VerseActivity;

/**
 * A swatch of the highlight picker: colours the verse at index, stores the colour for the texts row
 * rowId in the background, then refreshes the list and closes the picker.
 */
public final class ColorSelectListener implements View.OnClickListener {
    public final VerseActivity activity;
    public final int index;
    public final int rowId;
    public final String color;
    public final Dialog dialog;

    public ColorSelectListener(VerseActivity activity, int index, int rowId, String color, Dialog dialog) {
        this.activity = activity;
        this.index = index;
        this.rowId = rowId;
        this.color = color;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index addresses activity.verses, while rowId addresses the database row, so the two
        // values need not agree.
        VerseResult verse = activity.verses.get(index);
        // The list paints from bookName and the toggle reads highlightColor, so both get the colour.
        verse.highlightColor = color;
        verse.bookName = color;
        activity.backgroundExecutor.execute(() -> {
            activity.verseRepository.updateHighlightColor(color, rowId);
            // Queued after the write inside the same task, so it runs only once the update has
            // returned.
            activity.runOnUiThread(new androidx.activity.ActivityTasks(6, activity));
        });
        // Runs before the background write finishes. Nothing here waits for the write.
        dialog.dismiss();
    }
}
