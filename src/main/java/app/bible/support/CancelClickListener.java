package app.bible.support;

import android.content.DialogInterface;

/**
 * CancelClickListener is an implementation of the DialogInterface.OnClickListener interface.
 * It handles the action when a user clicks the "Cancel" option in a dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // cancel() fires the dialog's OnCancelListener, if one is set, and then dismisses the
        // dialog.
        dialog.cancel();

    }

}
