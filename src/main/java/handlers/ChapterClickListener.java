/*
 * Holds a kind code and an untyped target; onClick switches on the kind and casts the target to
 * what that kind needs. Only kind 3 is handled, and its target has to be a ChapterActivity or the
 * cast throws; any other kind does nothing. Kind 3 builds a new bottom sheet on every click from
 * the activity's book name, chapter list, verse total and short title.
 */
package handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.cross9.R;
import com.smart.cross9.bible_njb.ChapterActivity;

import app.bible.callbacks.ActionClickListener;

/**
 * Click handler chosen by kind: 3 shows the book details sheet of the New Jerusalem ChapterActivity.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChapterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ChapterActivity activity = (ChapterActivity) target;
                BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetDialog_Round);
                // Inflated with no parent, because the sheet provides the container once
                // setContentView runs.
                View detailsView = activity.getLayoutInflater().inflate(R.layout.chapter_details, (ViewGroup) null);
                sheet.setContentView(detailsView);
                TextView title = detailsView.findViewById(R.id.dialogTitle);
                title.setText("The Book Of : " + activity.bookName);
                // A TextView marquee only scrolls while the view is selected, so this lets a long
                // book name scroll.
                title.setSelected(true);
                Button chaptersButton = detailsView.findViewById(R.id.btnChapters);
                // The view ids do not match the labels: btnCopy shows the verse total, btnShare
                // shows the short name, and bookMarkNow is the fourth button.
                Button versesButton = detailsView.findViewById(R.id.btnCopy);
                Button shortNameButton = detailsView.findViewById(R.id.btnShare);
                Button closeButton = detailsView.findViewById(R.id.bookMarkNow);
                // %s takes the chapter list's size, so 150 chapters reads "Total Chapters:  150
                // ".
                chaptersButton.setText(String.format("Total Chapters:  %s  ", activity.chapters.size()));
                versesButton.setText(String.format("Total Verses:  %s  ", activity.totalVerse));
                shortNameButton.setText(String.format("short Name:  %s", activity.shortTitle));
                // Every button of the sheet closes it.
                chaptersButton.setOnClickListener(new ActionClickListener(0, sheet));
                versesButton.setOnClickListener(new ActionClickListener(0, sheet));
                shortNameButton.setOnClickListener(new ActionClickListener(0, sheet));
                closeButton.setOnClickListener(new ActionClickListener(0, sheet));
                // Shown only after every label and listener has been set.
                sheet.show();
                return;
            }
        }
    }
}
