/*
 * Follows CopyClickListener step for step, reusing its verseAt and showSnackbar, but hands the
 * text to an ACTION_SEND intent instead of the clipboard.
 */
package app.bible.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

/**
 * Shares the chosen verse as plain text through the chooser, with the same "<book> <chapter>:
 * <verse>" header as the copy action, then closes the verse dialog. Mode 0 expects a VerseActivity
 * host, any other mode a RevisedStandardVerseActivity.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final AlertDialog dialog;
    public final AppCompatActivity host;

    public ShareClickListener(int position, int mode, AlertDialog dialog, AppCompatActivity host) {
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Null for an invalid position. Then no message is shown and only the dialog closes.
        String[] verse = CopyClickListener.verseAt(mode, host, position);
        if (verse != null) {
            if (verse[1] != null) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The text/plain type lets any app that accepts plain text appear in the
                    // picker.
                    shareIntent.setType("text/plain");
                    // The header and text are joined by a newline, exactly as the copy action
                    // joins them.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, verse[0] + "\n" + verse[1]);
                    // createChooser shows the app picker with share_via_label as its title.
                    host.startActivity(Intent.createChooser(shareIntent, host.getString(R.string.share_via_label)));
                } catch (Exception e) {
                    Log.e("VerseActivity", "Error sharing text", e);
                    CopyClickListener.showSnackbar(mode, host, "Failed to share. Please try again.");
                }
            } else {
                CopyClickListener.showSnackbar(mode, host, "Failed to share: Text is null");
            }
        }
        // Closed in every case, an invalid position included.
        dialog.dismiss();
    }
}
