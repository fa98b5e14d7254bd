package app.bible.support;

import android.content.DialogInterface;
import android.widget.Toast;

import com.smart.cross9.bible_rsv.BookmarkDeleteCallback;
import com.smart.cross9.bible_rsv.DeleteConfirmDialogFragment;
import com.smart.cross9.bible_rsv.RevisedStandardBookmarksActivity;

/**
 * Cancel handler. It only shows a toast, and only when a delete listener is set.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmDialogFragment bookBaseActivity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeleteConfirmDialogFragment d = this.bookBaseActivity;
        DeleteConfirmDialogFragment.DeleteConfirmListener listener = d.deleteListener;

        if (listener != null) {
            // A listener that is not a BookmarkDeleteCallback throws ClassCastException here.
            RevisedStandardBookmarksActivity activity = ((BookmarkDeleteCallback) listener).activity;
            Toast.makeText(activity, "Deletion cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    public DeleteCancelListener(DeleteConfirmDialogFragment bookBaseActivity) {
        this.bookBaseActivity = bookBaseActivity;
    }
}
