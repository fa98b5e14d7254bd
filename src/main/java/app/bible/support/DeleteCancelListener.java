/*
 * Negative action of the bookmark delete dialog: it only shows a "Deletion cancelled" toast and
 * changes no data.
 */
package app.bible.support;

import android.content.DialogInterface;
import android.widget.Toast;

import com.smart.cross9.bible_rsv.BookmarkDeleteCallback;
import com.smart.cross9.bible_rsv.DeleteConfirmDialogFragment;
import com.smart.cross9.bible_rsv.RevisedStandardBookmarksActivity;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The toast needs the activity taken from the callback. With no listener set the tap is
        // silent, and a listener of another type makes the cast throw ClassCastException.
        DeleteConfirmDialogFragment.DeleteConfirmListener listener = fragment.deleteListener;

        if (listener != null) {
            RevisedStandardBookmarksActivity activity = ((BookmarkDeleteCallback) listener).activity;
            Toast.makeText(activity, "Deletion cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    public DeleteCancelListener(DeleteConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }
}
