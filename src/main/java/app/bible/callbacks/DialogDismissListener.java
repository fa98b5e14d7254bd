/*
 * Cancels the dialog when kind is 0. Any other kind makes the click do nothing, and which is
 * ignored.
 */
package app.bible.callbacks;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.cancel();
                return;
            default:
        }
    }
}
