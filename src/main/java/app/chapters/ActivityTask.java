/*
 * Finishes a UI step on one of three screens when the Runnable runs. Each branch casts target to
 * the activity type that its kind expects, so a kind and target that don't match throw
 * ClassCastException at the cast. Kinds 0 and 1 tell the reader that the chapter is already done.
 * Every other kind empties the reminder list and refreshes it.
 */
package app.chapters;

import android.widget.Toast;

import actions.CompletionClickListener;

import com.smart.cross9.reminder.MainActivity35;

// Runs one of the app's UI tasks, chosen by kind, against the activity in target.
public final class ActivityTask implements Runnable {
    /**
     * Cast in run to the class that kind selects, so the two fields must be set as a matching
     * pair.
     */
    public final Object target;
    /**
     * 0 is the Good News verse screen and 1 the NJB verse screen; every other value falls through
     * to the reminder branch.
     */
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.smart.cross9.bible.VerseActivity verseActivity = (com.smart.cross9.bible.VerseActivity) this.target;
                Toast.makeText(verseActivity, "Chapter already completed.", Toast.LENGTH_SHORT).show();
                // The button now leads to the reading progress instead.
                verseActivity.markAsCompletedButton.setEnabled(true);
                // The button was enabled just above, so this CompletionClickListener of kind 2,
                // bound to the same screen, can receive its taps.
                verseActivity.markAsCompletedButton.setOnClickListener(new CompletionClickListener(2, verseActivity));
                return;
            case 1:
                com.smart.cross9.bible_njb.VerseActivity njbActivity = (com.smart.cross9.bible_njb.VerseActivity) this.target;
                // The chapter was already marked read.
                Toast.makeText(njbActivity, "Chapter already completed.", Toast.LENGTH_SHORT).show();
                njbActivity.markCompletedButton.setText("Chapter Completed");
                njbActivity.markCompletedButton.setEnabled(true);
                return;
            default:
                // kind 2: MainActivity35, after every reminder was deleted.
                MainActivity35 reminderActivity = (MainActivity35) this.target;
                // The adapter is told only after the backing list is emptied, so it redraws from
                // zero rows and never indexes past the end.
                reminderActivity.reminders.clear();
                reminderActivity.adapter.notifyDataSetChanged();
                Toast.makeText(reminderActivity, "All reminders cleared", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
