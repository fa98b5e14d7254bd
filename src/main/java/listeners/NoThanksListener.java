/*
 * Writes has_rated true to the app_prefs preferences through the dialog's own context, after
 * casting the interface to Dialog. apply() saves asynchronously.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * "No, Thanks" on the rate prompt: the prompt is not shown again.
 */
public final class NoThanksListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Dialog) dialog).getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("has_rated", true).apply();
    }
}
