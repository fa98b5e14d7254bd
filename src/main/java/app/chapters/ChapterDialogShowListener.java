package app.chapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.bible.VerseActivity;

/**
 * Once the dialog is shown, this makes it 95% of the screen width, anchors it to the top and moves
 * it just below the tapped verse row.
 */
public class ChapterDialogShowListener implements DialogInterface.OnShowListener {
    public final VerseActivity verseActivity;
    public final AlertDialog verseDialog;
    public final int findVerseIndexInAdapter;

    public ChapterDialogShowListener(int findVerseIndexInAdapter, AlertDialog verseDialog, VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
        this.verseDialog = verseDialog;
        this.findVerseIndexInAdapter = findVerseIndexInAdapter;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        Window window = verseDialog.getWindow();
        if (window != null) {
            // Clear the dim amount (dim background)
            WindowManager.LayoutParams params = verseDialog.getWindow().getAttributes();
            // A dim amount of 0 together with FLAG_DIM_BEHIND makes the dim layer fully
            // transparent.
            params.dimAmount = 0;
            verseDialog.getWindow().setAttributes(params);
            verseDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Transparent dialog background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            verseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // For example, a 1080 px wide screen gives a 1026 px wide dialog.
            int screenWidth = (int) (displayMetrics.widthPixels * 0.95);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = screenWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Align the dialog to the top; the offsets below place it under the selected verse
            layoutParams.gravity = Gravity.TOP;


            // When this returns null, the dialog keeps top gravity without any x or y offset.
            RecyclerView.ViewHolder viewHolder = verseActivity.recyclerView.findViewHolderForAdapterPosition(findVerseIndexInAdapter);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;

                // Get the location of the item view on the screen
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                int x = location[0]; // Set x to the left of the item view
                // The 5 px gap keeps the dialog from touching the bottom edge of the row.
                int y = location[1] + itemView.getHeight() + 5; // Set y to the bottom of the item view with offset

                layoutParams.x = x;
                layoutParams.y = y;
                window.setAttributes(layoutParams);
            }
        }
    }
}
