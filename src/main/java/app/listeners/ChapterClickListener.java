/*
 * Routes a view click to one of eight actions chosen by kind, casting obj to the type that action
 * needs. Most kinds forward to a single call on an activity or dialog. Kind 4 builds a bottom
 * sheet with a grid of chapter buttons, kind 6 steps a reading forward, and any kind above 6 opens
 * a time picker. kind and obj are fixed at construction, so an instance always runs the same
 * action, and obj must have the type its kind casts to or onClick throws ClassCastException.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.HomeActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.ReceiverMainActivity;
import com.smart.cross9.bible.ChapterActivity;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.readings.DetailReadingActivity;
import com.smart.cross9.reminder.ReminderActivity;

import app.bible.support.ChapterSelectClickListener;
import app.bible.support.DismissAction;
import app.bible.support.RotateOnCancelListener;
import app.reminder.ui.ReminderTimeListener;
import app.bible.callbacks.VerseUpdateRunnable;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.core.content.res.ResourcesCompat;
import app.compat.ResourceCompat;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

public final class ChapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 pick a case, and any other value reaches the reminder
     * branch.
     */
    public final int kind;
    /**
     * Target of the action; its required type depends on kind, such as a BottomSheetDialog for
     * kind 2 or a RevisedStandardVerseActivity for kind 4.
     */
    public final Object obj;

    public ChapterClickListener(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.obj;
                homeActivity.openActivity(ReceiverMainActivity.class);
                break;
            case 1:
                LandingBibleMainActivity landingBibleMainActivity = (LandingBibleMainActivity) this.obj;
                landingBibleMainActivity.openRateApp();
                break;
            case 2:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.obj;
                // Kind 2 only closes the sheet it was given; HomeClickListener uses it for the
                // close button of its chapter details sheet.
                bottomSheetDialog.dismiss();
                break;
            case 3:
                VerseActivity verseActivity = (VerseActivity) this.obj;
                // The work is handed to the activity's loaderExecutor rather than done inside the
                // click itself.
                verseActivity.loaderExecutor.execute(new VerseUpdateRunnable(verseActivity, 0));
                break;
            case 4:
                final RevisedStandardVerseActivity revisedStandardVerseActivity = (RevisedStandardVerseActivity) this.obj;
                // The chapters button turns to 180 degrees when loading is false and back to 0
                // when it is true, and the flag is flipped right after, so repeated clicks swing
                // the button between the two positions.
                ObjectAnimator animator = ObjectAnimator.ofFloat(revisedStandardVerseActivity.menuChaptersButton, "rotation", new float[]{revisedStandardVerseActivity.loading ? 0.0f : 180.0f});
                animator.setDuration(300L);
                animator.start();
                revisedStandardVerseActivity.loading = !revisedStandardVerseActivity.loading;
                String bookId = String.valueOf(revisedStandardVerseActivity.chapterId);
                String bookName = revisedStandardVerseActivity.bookName;
                // These checks run before any view is built, so a failed check ends the click with
                // an exception and no sheet appears.
                if (bookId.isEmpty()) {
                    throw new IllegalArgumentException("Book ID must not be null or empty.");
                }
                if (bookName == null || bookName.isEmpty()) {
                    throw new IllegalArgumentException("Book name must not be null or empty.");
                }
                // A new dialog and layout are built on every click; nothing is reused from an
                // earlier sheet.
                final BottomSheetDialog chapterDialog = new BottomSheetDialog(revisedStandardVerseActivity, R.style.BottomSheetDialog_Rounds);
                View sheetView = LayoutInflater.from(revisedStandardVerseActivity).inflate(R.layout.bottom_sheet_chapter_options, (ViewGroup) null);
                chapterDialog.setContentView(sheetView);
                HorizontalScrollView horizontalScrollView = sheetView.findViewById(R.id.chapterScroll);
                if (horizontalScrollView == null) {
                    throw new IllegalArgumentException("HorizontalScrollView not found in the layout.");
                }
                OverScrollDecoratorHelper.setUpOverScroll(horizontalScrollView);

                ScrollView scrollView = sheetView.findViewById(R.id.homez);
                if (scrollView == null) {
                    throw new IllegalArgumentException("ScrollView not found in the layout");
                }
                // The decorator is created only to attach the bounce effect to the ScrollView; no
                // reference to it is kept.
                new VerticalOverScrollBounceEffectDecorator(new ScrollViewOverScrollDecorAdapter(scrollView));

                // Checking the window first gives a named IllegalStateException instead of a
                // NullPointerException on the next line.
                if (chapterDialog.getWindow() == null) {
                    throw new IllegalStateException("BottomSheetDialog window is null.");
                }
                // A transparent window, so only the sheet layout's own background shows.
                chapterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                GridLayout gridLayout = sheetView.findViewById(R.id.chapterGridLayout);
                if (gridLayout == null) {
                    throw new IllegalArgumentException("GridLayout not found in the layout.");
                }
                // Five buttons per row: a book of 12 chapters lays out as rows of 5, 5 and 2.
                gridLayout.setColumnCount(5);
                // Completed chapters are stored per chapterId as comma-separated numbers, such as
                // "3,7,12", and a missing value reads as none. A part that is
                // not a plain integer, such as " 7", throws NumberFormatException.
                String completedChapters = revisedStandardVerseActivity.getSharedPreferences("BiblePrefs", Context.MODE_PRIVATE).getString("completed_chapters_" + bookId, "");
                // Holds boxed Integer values, so contains(chapter) below matches by Integer
                // equality: a stored "3,7" marks chapters 3 and 7.
                ArrayList completedList = new ArrayList();
                // An empty string would split into one empty part and make parseInt throw, so it
                // is skipped here.
                if (!completedChapters.isEmpty()) {
                    for (String part : completedChapters.split(",")) {
                        completedList.add(Integer.parseInt(part));
                    }
                }
                // Chapters run from 1 to totalChapters inclusive; a total of 0 or less leaves the
                // grid empty.
                for (int chapter = 1; chapter <= revisedStandardVerseActivity.totalChapters; chapter++) {
                    Button button = new Button(revisedStandardVerseActivity);
                    button.setText(String.valueOf(chapter));
                    button.setTextSize(18.0f);
                    button.setTextColor(ResourceCompat.Colors.getColor(revisedStandardVerseActivity, R.color.germ));
                    // The font is looked up again for each button, and a null result falls back to
                    // Typeface.DEFAULT.
                    Typeface typeface = ResourcesCompat.getFont(revisedStandardVerseActivity, R.font.sansemibold);
                    if (typeface == null) {
                        typeface = Typeface.DEFAULT;
                    }
                    button.setTypeface(typeface);
                    button.setBackground(revisedStandardVerseActivity.getResources().getDrawable(R.drawable.rounded_botton_drawable));
                    // Padding and margins are raw pixel values, so their size on screen changes
                    // with screen density.
                    button.setPadding(20, 10, 20, 10);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.setMargins(10, 10, 10, 10);
                    button.setLayoutParams(layoutParams);
                    // Completed chapters get a green label, a checkmark on the right and no click
                    // listener, so only unfinished chapters can be picked from the sheet.
                    if (completedList.contains(chapter)) {
                        button.setTextColor(Color.parseColor("#25D366"));
                        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkmark, 0);
                        button.setCompoundDrawablePadding(8);
                    } else {
                        button.setOnClickListener(new ChapterSelectClickListener(revisedStandardVerseActivity, chapter, chapterDialog));
                    }
                    gridLayout.addView(button);
                }
                // Touching outside cancels the sheet; a Dialog's cancel also dismisses it, so both
                // the cancel and the dismiss listener below run then.
                chapterDialog.setCanceledOnTouchOutside(true);
                chapterDialog.setOnDismissListener(new DismissAction(revisedStandardVerseActivity, 1));
                chapterDialog.setOnCancelListener(new RotateOnCancelListener(revisedStandardVerseActivity));
                chapterDialog.show();
                break;
            case 5:
                BaseActivity baseActivity = (BaseActivity) this.obj;
                baseActivity.startTopicActivity("warfare");
                break;
            case 6:
                DetailReadingActivity detailReadingActivity = (DetailReadingActivity) this.obj;
                // The new id is stored back into readingId before loadReading runs and is capped
                // at 365: 364 becomes 365, and at 365 another click loads 365 again.
                detailReadingActivity.loadReading(detailReadingActivity.readingId = Math.min(365, detailReadingActivity.readingId + 1));
                break;
            default:
                // Every kind not matched above ends here, so obj must be a ReminderActivity.
                ReminderActivity reminderActivity = (ReminderActivity) this.obj;
                Calendar calendar = Calendar.getInstance();
                // The picker opens at the current time. false shows a 12-hour clock.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The chosen time goes to a ReminderTimeListener built around the same activity.
                new TimePickerDialog(reminderActivity, R.style.DatePickerDialogTheme, new ReminderTimeListener(reminderActivity), hour, minute, false).show();
                break;
        }
    }
}
