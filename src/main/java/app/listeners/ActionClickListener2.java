/*
 * Dispatches one click to one of six behaviours picked by the kind given at construction: a styled
 * menu dialog on the landing screen, closing a bottom sheet, moving a verse screen forward one
 * chapter, opening a topic, answering a quiz choice, or opening reflections for a reading. Each
 * branch casts host to the class it expects, so kind and host must be paired correctly when the
 * listener is built or the click throws ClassCastException. In the dialog branch each button gets
 * a listener from another class, and a DialogShowListener animates the buttons once the dialog
 * appears.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.bible.ChapterActivity;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.quiz.FiftyMainActivity;
import com.smart.cross9.readings.DetailReadingActivity;
import com.smart.cross9.readings.ReflectionActivity;

import app.callbacks.ViewClickHandler;
import app.ui.ButtonActionListener;

import java.util.Objects;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public  final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 each have a case, and any other value, negative ones
     * included, falls to the reflection branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch with no type check first.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:{
                LandingBibleMainActivity mainActivity = (LandingBibleMainActivity) host;
                Dialog dialog = new Dialog(mainActivity, R.style.NewDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // requireNonNull fails fast with NullPointerException if the dialog has no window;
                // the later getWindow calls below rely on this same check.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.call_out_ball);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The window attributes are read, given a dim amount of 0.8 and written back with
                // setAttributes, so with FLAG_DIM_BEHIND set the screen behind the dialog is
                // darkened by 80 percent.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.dimAmount = 0.8f;
                dialog.getWindow().setAttributes(attributes);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                // findViewById only finds these after setContentView above; each id must exist in
                // call_out_ball, or the matching setOnClickListener call below throws
                // NullPointerException.
                Button newTestamentButton = dialog.findViewById(R.id.newTestament);
                Button oldTestamentButton = dialog.findViewById(R.id.oldTestament);
                Button rateButton = dialog.findViewById(R.id.rateMyApp);
                Button shareButton = dialog.findViewById(R.id.shareMyApp);
                Button dailyPrayersButton = dialog.findViewById(R.id.dailyPrayers);

                // The numbers passed to these listeners select branches in those listener classes,
                // not in this switch.
                newTestamentButton.setOnClickListener(new ViewClickHandler(3, mainActivity));
                oldTestamentButton.setOnClickListener(v -> mainActivity.startActivity(new Intent(mainActivity, com.smart.cross9.bible.BookActivity.class)));
                rateButton.setOnClickListener(new ChapterClickListener(1,mainActivity));
                shareButton.setOnClickListener(new MainMenuClickListener(1,mainActivity));
                dailyPrayersButton.setOnClickListener(new ButtonActionListener(2,mainActivity));

                // The show listener is attached before show() so the entry animation plays when
                // the dialog first appears.
                dialog.setOnShowListener(new DialogShowListener(mainActivity, newTestamentButton, oldTestamentButton, rateButton, shareButton, dailyPrayersButton));
                dialog.setCancelable(true);
                dialog.show();
                break;
            }
            case 1:{
                BottomSheetDialog bottomSheet = (BottomSheetDialog) host;
                // Dismisses the sheet first and then marks it cancelable again for any later
                // showing.
                bottomSheet.dismiss();
                bottomSheet.setCancelable(true);
                break;
            }
            case 2:{
                VerseActivity verseActivity = (VerseActivity) host;
                // Moves forward only while versePosition is below totalChapters; with
                // totalChapters 10, a click at 9 moves to 10 and loads it, while a click at 10
                // only shows the toast.
                if (verseActivity.versePosition < verseActivity.totalChapters) {
                    verseActivity.versePosition++;
                    // The task is queued on the executor and refreshVerses is called right away on
                    // this thread without waiting for that task to finish.
                    verseActivity.executor.execute(new androidx.lifecycle.LandingAndVerseTasks(5, verseActivity));
                    verseActivity.refreshVerses();
                    return;
                }
                Toast.makeText(verseActivity, "You are at the last chapter of this book", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3:{
                BaseActivity baseActivity = (BaseActivity) host;
                baseActivity.startTopicActivity("fear");
                return;
            }
            case 4:{
                FiftyMainActivity fiftyMainActivity = (FiftyMainActivity) host;
                // The fourth choice button itself is handed to checkAnswer as the chosen answer.
                fiftyMainActivity.checkAnswer(fiftyMainActivity.choice4Button);
                return;
            }
            default:{
                DetailReadingActivity detailReadingActivity = (DetailReadingActivity) host;
                Intent intent = new Intent(detailReadingActivity, ReflectionActivity.class);
                // The reading id is sent under the EXTRA_READING_ID key, so the reflection screen
                // must read it under that same key.
                intent.putExtra("EXTRA_READING_ID", detailReadingActivity.readingId);
                detailReadingActivity.startActivity(intent);
                break;
            }
        }
    }

    public ActionClickListener2(final int kind, final Object host) {
        this.kind = kind;
        this.host = host;
    }
}
