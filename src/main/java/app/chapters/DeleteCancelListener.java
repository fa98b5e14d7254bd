/*
 * Handles the cancel button of the bookmark-deletion dialog by showing a "Deletion cancelled"
 * toast, using the activity held by the fragment's listener as the context. When the fragment has
 * no listener, the click does nothing.
 */
package app.chapters;

import android.content.DialogInterface;
import android.widget.Toast;

import com.smart.cross9.bible.BookmarksActivityCallback;
import com.smart.cross9.bible.ConfirmDeleteDialogFragment;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
	public final ConfirmDeleteDialogFragment fragment;

	public DeleteCancelListener(ConfirmDeleteDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ConfirmDeleteDialogFragment.ConfirmDeleteListener listener = this.fragment.listener;
			if (listener != null) {
				Toast.makeText(((BookmarksActivityCallback)listener).activity, "Deletion cancelled", Toast.LENGTH_SHORT).show();
			}
	}
}
