package app.bible.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.smart.cross9.bible_njb.BookmarksActivityListener;
import com.smart.cross9.bible_njb.ConfirmDeleteDialogFragment;

/**
 * Listener triggered when the user cancels deletion of all bookmarks.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final ConfirmDeleteDialogFragment fragment; // Parent fragment

    /**
     * Constructs a listener tied to the given dialog fragment.
     */
    public DeleteCancelListener(ConfirmDeleteDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the negative button is clicked.
     * Displays a toast message indicating cancellation.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a null adapter the cancel click does nothing visible.
        ConfirmDeleteDialogFragment.ConfirmDeleteListener adapter = fragment.listener;
        if (adapter != null) {
            // The toast needs the activity as its context, so the listener must be a
            // BookmarksActivityListener or the cast throws.
            Toast.makeText(
                    ((BookmarksActivityListener) adapter).activity,
                    "Deletion cancelled",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
