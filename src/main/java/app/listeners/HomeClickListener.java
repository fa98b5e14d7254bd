/*
 * Dispatches a click to one of five actions chosen by kind, with obj cast to what that action
 * needs. Kind 1 builds a bottom sheet showing a book's title, chapter count, verse count and short
 * name, and it wires each button to a listener, including ChapterClickListener kind 2 to close the
 * sheet. Any kind above 3 checks the first quiz answer.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.HomeActivity;
import com.smart.cross9.R;
import com.smart.cross9.bible.ChapterActivity;
import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;
import com.smart.cross9.plan.BaseActivity;
import com.smart.cross9.quiz.FiftyMainActivity;

import app.callbacks.ViewClickHandler;
import app.chapters.DismissClickListener;
import app.support.AppHelper;
import text.TextBuilder;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 to 3 pick a case; any other value reaches the quiz branch.
     */
    public final int kind;
    public final Object obj;

    public HomeClickListener(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.obj;
                AppHelper.rateApp(homeActivity);
                break;
            case 1:
                final ChapterActivity chapterActivity = (ChapterActivity) this.obj;
                // A new sheet is built on each click, with the book values read from the activity
                // at that moment.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(chapterActivity, R.style.BottomSheetDialog_Round);
                View detailsView = chapterActivity.getLayoutInflater().inflate(R.layout.chapter_details, (ViewGroup) null);
                bottomSheetDialog.setContentView(detailsView);
                Button versesButton = detailsView.findViewById(R.id.btnCopy);
                Button shortNameButton = detailsView.findViewById(R.id.btnShare);
                Button closeButton = detailsView.findViewById(R.id.bookMarkNow);
                Button chaptersButton = detailsView.findViewById(R.id.btnChapters);
                TextView textView = detailsView.findViewById(R.id.dialogTitle);
                textView.setText(TextBuilder.start("The Book Of : ").append(chapterActivity.bookName).toString());
                textView.setSelected(true);
                chaptersButton.setOnClickListener(new DismissClickListener(bottomSheetDialog, 0));
                // The count comes from chapters.size(), so an empty chapter list shows 0.
                chaptersButton.setText(String.format("Total Chapters:  %s  ", chapterActivity.chapters.size()));
                versesButton.setText(String.format("Total Verses:  %s  ", chapterActivity.totalVerses));
                versesButton.setOnClickListener(new ActionClickListener2(1, bottomSheetDialog));
                versesButton.setText(String.format("Total Verses:  %s  ", chapterActivity.totalVerses));
                shortNameButton.setOnClickListener(new ViewClickHandler(4, bottomSheetDialog));
                shortNameButton.setText(String.format("short Name:  %s", chapterActivity.shortName));
                // The close button reuses ChapterClickListener kind 2, which only dismisses this
                // sheet.
                closeButton.setOnClickListener(new ChapterClickListener(2, bottomSheetDialog));
                bottomSheetDialog.show();
                break;
            case 2:
                BottomSheetDialog dialog = (BottomSheetDialog) this.obj;
                // The dialog is made cancelable only after it has been dismissed, so the setting
                // takes effect if the same dialog is shown again.
                dialog.dismiss();
                dialog.setCancelable(true);
                break;
            case 3:
                BaseActivity baseActivity = (BaseActivity) this.obj;
                baseActivity.startTopicActivity("love");
                break;
            default:
                FiftyMainActivity fiftyMainActivity = (FiftyMainActivity) this.obj;
                // A click on this view counts as choosing the first answer button.
                fiftyMainActivity.checkAnswer(fiftyMainActivity.choice1Button);
                break;
        }
    }
}
