/*
 * Click handler dispatching on an action code fixed at construction, casting the target to the
 * type each branch needs. Codes 0 to 3 share the app, close a bottom sheet, forward to the book
 * screen's handleButtonClick, or open the reading progress screen. Any other code moves the quiz
 * on to its next question.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.HomeActivity;
import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.bible_rsv.completed.RevisedStandardProgressActivity;
import com.smart.cross9.quiz.GameDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                activity.shareApp();
                return;
            }

            case 1: {
                BottomSheetDialog sheet = (BottomSheetDialog)target;
                sheet.dismiss();
                // Cancelable is restored after dismissing, so if the same sheet is shown again it
                // can be closed with the back key.
                sheet.setCancelable(true);
                return;
            }

            case 2: {
                RevisedStandardBookActivity activity = (RevisedStandardBookActivity) target;
                activity.handleButtonClick();
                return;
            }

            case 3: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;
                activity.startActivity(new Intent(activity, RevisedStandardProgressActivity.class));
                return;
            }

            default: {
                GameDetailsActivity activity = (GameDetailsActivity) target;

                // Move to the next question
                activity.currentIndex++;
                // The index advances unconditionally before showCurrentQuestion redraws, so this
                // skip moves forward one question just as a correct answer does.
                activity.showCurrentQuestion();
                return;
            }
        }
    }

}
