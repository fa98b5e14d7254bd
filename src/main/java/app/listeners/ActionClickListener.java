/*
 * One click handler whose behaviour is picked by the action code given at construction. Each case
 * casts the stored target to the screen or dialog it expects and calls into it, so a code paired
 * with the wrong target type fails with ClassCastException on click. Codes 0 to 6 open the daily
 * prayers screen, check a chapter title before handing work to an executor, dismiss a bottom
 * sheet, step back a chapter, start a background completion task, submit the first answer choice,
 * or show a quiz hint. Every other code, negatives included, tries to open the app's store
 * listing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.chapters.ActionRunnable;
import quizdata.QuizQuestion;
import app.readings.ui.ReadingSectionsAdapter;
import app.ui.DispatchRunnable;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.daily.DayPrayersActivity;
import com.smart.cross9.quiz.BibleGamesActivity;
import com.smart.cross9.quiz.GameDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dispatches on action; target must be the type its branch casts to. Any action above 6 opens the
 * store page for the ReadingSectionsAdapter's context.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 6 reaches the default branch.
     */
    public final int action;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                activity.startActivity(new Intent(activity, DayPrayersActivity.class));
                return;
            }

            case 1: {
                VerseActivity activity = (VerseActivity) target;
                // Strips the book-name prefix from the title, e.g. title "Genesis Chapter 12" with
                // bookName "Genesis" leaves "12".
                String chapterText =activity.getTitle().toString().replace(activity.bookName + " Chapter ", "").trim();

                try {
                    // The parsed number is thrown away; the parse only confirms that the title
                    // ends in a plain integer before background work starts.
                    Integer.parseInt(chapterText);
                } catch (NumberFormatException e) {
                    Log.e("OldTestamentDisplay", "Failed to parse last number: " + chapterText, e);
                    Toast.makeText(activity, "Invalid chapter number.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes code 4 and the activity to a task run on the activity's executor, keeping
                // that work off the UI thread.
                activity.executor.execute(new androidx.activity.ActivityTasks(4, activity));
                return;
            }

            case 2: {
                BottomSheetDialog sheet = (BottomSheetDialog)target;
                sheet.dismiss();
                return;
            }

            case 3: {
                com.smart.cross9.bible_njb.VerseActivity activity = (com.smart.cross9.bible_njb.VerseActivity) target;
                String chapterText = activity.getTitle().toString().replace(activity.bookName + " Chapter ", "");
                // This text is neither trimmed nor guarded, so a title that is not exactly the
                // prefix plus digits throws NumberFormatException out of onClick.
                int currentPosition = Integer.parseInt(chapterText);

                // Nothing happens on the first chapter
                if (currentPosition != 1) {
                    // Handle chapter navigation
                    if (activity.versePosition > 0) {
                        // Decremented first so the loader task and reloadVerses both work from the
                        // earlier position, e.g. 3 becomes 2; at 0 the toast below shows instead.
                        activity.versePosition--;

                        // Update UI and reload chapter
                        activity.loaderExecutor.execute(new ActionRunnable(2, activity));
                        activity.reloadVerses();
                    } else {
                        Toast.makeText(activity, "You are at the first chapter of this book", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }


            case 4: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;

                // Disable the button
                activity.markCompletedButton.setEnabled(false);
                // The button is disabled before the task is queued, so further taps cannot queue
                // it again until something re-enables the button.
                Toast.makeText(activity, "Processing...click  again", Toast.LENGTH_SHORT).show();

                // Code 5 and the activity go to the background executor so the work runs off the
                // UI thread.
                activity.backgroundExecutor.execute(new DispatchRunnable(5, activity));
                return;
            }

            case 5: {
                BibleGamesActivity activity = (BibleGamesActivity) target;

                // Taps outside a running game are ignored; the button's own text is submitted as
                // the answer together with the button, so checkAnswer can act on that button.
                if (activity.gameRunning) {
                    activity.checkAnswer(activity.choiceButton1.getText().toString(), activity.choiceButton1);
                }
                return;

            }

            case 6: {
                GameDetailsActivity activity = (GameDetailsActivity) target;

                // Check if currentIndex is within the bounds of the questions list
                if (activity.currentIndex < activity.questions.size()) {
                    // Get the current question based on currentIndex
                    QuizQuestion question = activity.questions.get(activity.currentIndex);

                    // A null entry in the list takes the toast path; when currentIndex equals the
                    // list size, e.g. 10 of 10 answered, the outer else runs instead.
                    if (question != null) {
                        // Show the hint for the current question
                        activity.hintView.setText("Hint: " + question.hint);
                    } else {
                        // Handle case when hint is not available for the current question
                        Toast.makeText(activity, "No hint available for this question.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle case when no more questions are available
                    Toast.makeText(activity, "No more hints available. Please finish the questions.", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default: {
                ReadingSectionsAdapter adapter = (ReadingSectionsAdapter) target;

                // Failures are caught and logged so a store error never propagates out of the
                // click.
                try {
                    // The market scheme targets an installed store app, and the id is this app's
                    // own package name taken from the adapter's context.
                    Uri uri = Uri.parse("market://details?id=" + adapter.context.getPackageName());
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            uri
                    );

                    // resolveActivity returns null when no app handles the URI, so this check
                    // avoids ActivityNotFoundException and logs instead.
                    if (intent.resolveActivity(adapter.context.getPackageManager()) != null) {
                        adapter.context.startActivity(intent);
                    } else {
                        Log.e("Rate App", "Cannot open Play Store");
                    }

                } catch (SecurityException e) {
                    Log.e("Rate App", "SecurityException: " + e.getMessage());
                } catch (IllegalStateException e) {
                    Log.e("Rate App", "IllegalStateException: " + e.getMessage());
                } catch (Exception e) {
                    Log.e("Rate App", "An unexpected error occurred: " + e.getMessage());
                }
                return;
            }
        }
    }

}
