/*
 * Click handler whose behaviour is fixed by an action code, with the target cast to the type each
 * branch expects. Codes 0 to 6 rate the app, dismiss a sheet, open the progress screen,
 * acknowledge an Amen button, complete a reading-plan day, check a typed quiz answer, or save a
 * reflection. Any other code opens the reminder screen. The plan-day branch writes two preference
 * keys, closes the dialog and rebuilds the host activity's list. The quiz and reflection branches
 * validate input before they touch any state.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.adapters.PrayerAdapter.AmenButtonHolder;
import quizdata.QuizQuestion;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_njb.completed.ProgressActivity;
import com.smart.cross9.plan.BiblePlanListActivity;
import com.smart.cross9.plan.BiblePlanListActivity.PlanDetailDialog;
import com.smart.cross9.quiz.GameDetailsActivity;
import com.smart.cross9.readings.ReflectionActivity;
import com.smart.cross9.reminder.MainActivity35;
import com.smart.cross9.reminder.ReminderActivity;

import java.util.ArrayList;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                activity.rateApp();
                return;
            }

            case 1: {
                BottomSheetDialog sheet = (BottomSheetDialog)target;
                sheet.dismiss();
                return;
            }


            case 2: {
                VerseActivity activity = (VerseActivity) target;
                activity.startActivity(new Intent(activity, ProgressActivity.class));
                return;
            }

            case 3: {
                final AmenButtonHolder holder = (AmenButtonHolder)target;

                // Only an enabled button produces the toast; a disabled one makes the tap a no-op.
                if (holder.button.isEnabled()) {
                    // Provide immediate feedback to the user.
                    Toast.makeText(view.getContext(), "It is well with you", Toast.LENGTH_SHORT).show();

                }
                return;
            }

            case 4: {
                PlanDetailDialog dialog = (PlanDetailDialog) target;

                // Save the progress of the current day
                int day = dialog.day;
                // Each of the two blocks below checks preferences, topic and day on its own. A
                // failed check only logs and skips that block, and the dialog is still dismissed
                // afterwards.
                if (dialog.sharedPreferences == null) {
                    Log.e("PlanDetailDialog", "sharedPreferences is null in saveProgress");
                } else {
                    String topic = dialog.topic;
                    if (topic != null && !topic.trim().isEmpty()) {
                        if (day > 0) {
                            SharedPreferences.Editor editor = dialog.sharedPreferences.edit();
                            // The key combines topic and day, e.g. topic "holiness" and day 3 give
                            // "progress_holiness_3", stored as 100 for a full bar.
                            editor.putInt("progress_" + dialog.topic + "_" + day, 100);
                            try {
                                editor.apply();
                            } catch (Exception e) {
                                Log.e("PlanDetailDialog", "Error applying SharedPreferences changes in saveProgress", e);
                            }
                            ProgressBar progressBar = dialog.progressBar;
                            if (progressBar != null) {
                                progressBar.setProgress(100);
                            } else {
                                Log.w("PlanDetailDialog", "progressBar is null in saveProgress");
                            }
                            // updateUi runs here and again after the completed flag is set, so the
                            // dialog reflects each write.
                            dialog.updateUi();
                        } else {
                            Log.e("PlanDetailDialog", "Invalid day value in saveProgress: " + day);
                        }
                    } else {
                        Log.e("PlanDetailDialog", "topic is null or empty in saveProgress");
                    }
                }

                // Mark the current day as completed
                int completedDay = dialog.day;
                if (dialog.sharedPreferences == null) {
                    Log.e("PlanDetailDialog", "sharedPreferences is null in markDayCompleted");
                } else {
                    String topic = dialog.topic;
                    if (topic != null && !topic.trim().isEmpty()) {
                        if (completedDay > 0) {
                            SharedPreferences.Editor editor = dialog.sharedPreferences.edit();
                            // Same key pattern, e.g. "completed_holiness_3". dayCompleted is set
                            // only after the write is queued.
                            String key = "completed_" + dialog.topic + "_" + completedDay;
                            try {
                                editor.putBoolean(key, true);
                            } catch (Exception e) {
                                Log.e("PlanDetailDialog", "Error putting boolean to shared preferences", e);
                            }
                            editor.apply();
                            dialog.dayCompleted = true;
                            dialog.updateUi();
                        } else {
                            Log.e("PlanDetailDialog", "Invalid day value in markDayCompleted: " + completedDay);
                        }
                    } else {
                        Log.e("PlanDetailDialog", "topic is null or empty in markDayCompleted");
                    }
                }

                // Dismissed whether or not the writes above succeeded.
                dialog.dismiss();

                // Refresh the plan list of the hosting activity
                if (dialog.getContext() instanceof BiblePlanListActivity) {
                    BiblePlanListActivity activity = (BiblePlanListActivity) dialog.getContext();
                    String selectedTopic = activity.selectedTopic;
                    if (selectedTopic != null && !selectedTopic.trim().isEmpty()) {
                        try {
                            // Items are reloaded for the activity's selected topic. An exception
                            // or a null result falls back to an empty list, so the adapter never
                            // receives null.
                            activity.planItems = activity.loadPlanItems(activity.selectedTopic);
                        } catch (Exception e) {
                            Log.e("PlanDetailDialog", "Error getting plan items for topic", e);
                            activity.planItems = new ArrayList<>();
                        }
                        if (activity.planItems == null) {
                            activity.planItems = new ArrayList<>();
                        }
                        // PlanAdapter is an inner class, so it is created through the activity
                        // instance. A fresh adapter replaces the old one rather than updating it.
                        BiblePlanListActivity.PlanAdapter adapter = activity.new PlanAdapter(activity, activity.planItems);
                        ListView listView = activity.listView;
                        if (listView != null) {
                            listView.setAdapter(adapter);
                            // Returns here on success; the log below runs only when listView is
                            // null.
                            return;
                        }
                        Log.e("PlanDetailDialog", "listView is null in refreshAdapter");
                    } else {
                        Log.e("PlanDetailDialog", "selectedTopic is null or empty in refreshAdapter");
                    }
                }
                return;
            }

            case 5: {
                GameDetailsActivity activity = (GameDetailsActivity) target;

                // Check if the current question index is valid
                if (activity.currentIndex < activity.questions.size()) {
                    // Reached only while currentIndex is below the list size. Once it equals the
                    // size, e.g. 10 of 10, the outer else toast shows instead.
                    QuizQuestion question = activity.questions.get(activity.currentIndex);

                    // Ensure the question is not null before proceeding
                    if (question == null) {
                        Toast.makeText(activity, "Error retrieving question. Please restart.", Toast.LENGTH_SHORT).show();
                        // A null question ends the screen instead of leaving the quiz on a broken
                        // entry.
                        activity.finish();
                        return;
                    }

                    // Trimmed and compared ignoring case, so " moses " matches an answer of
                    // "Moses". A null answer never matches and counts as incorrect.
                    String inputAnswer = activity.answerInput.getText().toString().trim();
                    String message;

                    if (inputAnswer.isEmpty()) {
                        message = "Please enter an answer.";
                    } else if (inputAnswer.equalsIgnoreCase(question.answer)) {
                        // Correct answer
                        Toast.makeText(activity, "Correct!", Toast.LENGTH_SHORT).show();
                        activity.currentIndex++; // Move to the next question
                        // Called after the increment so it renders the question at the new index.
                        activity.showCurrentQuestion();
                        return; // Exit after moving to the next question
                    } else {
                        // Incorrect answer
                        message = "Incorrect, please try again!";
                    }
                    // Shared toast for the empty and incorrect cases; the index is unchanged, so
                    // the same question stays on screen.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "All questions answered. Finish the activity!", Toast.LENGTH_SHORT).show();
                }
                return;
            }


            case 6: {
                ReflectionActivity activity = (ReflectionActivity) target;

                Log.d("ReflectionActivity", "Save button clicked");
                String reflectionText = activity.reflectionInput.getText().toString().trim();
                String titleText = activity.titleInput.getText().toString().trim();

                if (reflectionText.isEmpty()) {
                    Toast.makeText(activity, "Reflection cannot be empty", Toast.LENGTH_SHORT).show();
                    Log.w("ReflectionActivity", "Save clicked, but reflection text is empty.");
                } else {

                    // Title and body are stored as one string separated by a blank line; an empty
                    // title still leaves the two newlines in front.
                    String combinedText = titleText+"\n\n"+reflectionText;
                    // Random colour: Math.random() * 0xFFFFFF truncates to 0 through 0xFFFFFE, and
                    // %06X pads it to six upper-case hex digits, e.g. 0x00AB12 becomes "#00AB12".
                    String color = String.format("#%06X", (0xFFFFFF & (int) (Math.random() * 0xFFFFFF)));
                    // Any exception from the insert or the refresh is shown to the user with its
                    // message, and the input is left as typed for another try.
                    try {
                        activity.databaseHelper.addReflection(activity.readingId, combinedText, color);
                        Log.d("ReflectionActivity", "Reflection added to database for reading ID: " + activity.readingId);
                        activity.refreshReflections(); // Refresh reflection list
                        // Only the body field is cleared after a successful insert; the title
                        // input keeps its text.
                        activity.reflectionInput.setText("");
                        Toast.makeText(activity, "Reflection added", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e("ReflectionActivity", "Error adding reflection to database", e);
                        Toast.makeText(activity, "Error adding reflection: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }


            default: {
                MainActivity35 activity = (MainActivity35) target;

                // Starts the reminder screen with the application context as the Intent's package
                // context.
                activity.startActivity(new Intent(activity.getApplicationContext(), ReminderActivity.class));
                return;
            }
        }
    }

}
