/*
 * Copy and share both start from verseAt, which builds the header and reads the text from the
 * reader that hosts the dialog, chosen by mode. showSnackbar routes messages to the same host by
 * the same rule. A null result means an invalid position and shows no message, while a null text
 * shows a failure snackbar. ShareClickListener reuses both static helpers.
 */
package app.bible.callbacks;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/**
 * Copies the chosen verse as "<book> <chapter>: <verse>" and its text to the clipboard, then closes
 * the verse dialog. Mode 0 expects a VerseActivity host, any other mode a
 * RevisedStandardVerseActivity.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final AlertDialog dialog;
    public final AppCompatActivity host;

    public CopyClickListener(int position, int mode, AlertDialog dialog, AppCompatActivity host) {
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Null when position fails the host's isValidPosition check.
        String[] verse = verseAt(mode, host, position);
        if (verse != null) {
            if (verse[1] != null) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
                    // getSystemService may return null, and then nothing is copied and no message
                    // is shown.
                    if (clipboard != null) {
                        // The clip is the header, a newline, then the text; "Verse" is only the
                        // clip's label.
                        clipboard.setPrimaryClip(ClipData.newPlainText("Verse", verse[0] + "\n" + verse[1]));
                        showSnackbar(mode, host, "Text copied to clipboard");
                    }
                } catch (Exception e) {
                    Log.e("VerseActivity", "Error copying to clipboard", e);
                    showSnackbar(mode, host, "Failed to copy. Please try again.");
                }
            } else {
                showSnackbar(mode, host, "Failed to copy: Text is null");
            }
        }
        // Closed in every case, an invalid position included.
        dialog.dismiss();
    }

    /**
     * The header "<book> <chapter>: <verse>" and the text of the verse at position, as copy and
     * share send them; null when the position is out of range.
     */
    static String[] verseAt(int mode, AppCompatActivity host, int position) {
        // Mode 0 reads the verse number from position, and the RSV branch from verseNumber. On
        // both hosts versePosition fills the chapter slot. For example, bookName "John",
        // versePosition 3 and verse 16 give "John 3: 16".
        if (mode == 0) {
            VerseActivity activity = (VerseActivity) host;
            // Validity is checked before get, so an out-of-range tap gives null instead of an
            // exception.
            return activity.isValidPosition(position) ? new String[]{
                    activity.bookName + " " + activity.versePosition + ": " + activity.verses.get(position).position,
                    activity.verses.get(position).verseText} : null;
        }
        // Any nonzero mode casts to RevisedStandardVerseActivity, so the host must match the mode
        // or the cast throws.
        RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) host;
        return activity.isValidPosition(position) ? new String[]{
                activity.bookName + " " + activity.versePosition + ": " + activity.verses.get(position).verseNumber,
                activity.verses.get(position).verseText} : null;
    }

    /**
     * Uses the same mode rule as verseAt, so the host's type must match here too.
     */
    static void showSnackbar(int mode, AppCompatActivity host, String message) {
        if (mode == 0) {
            ((VerseActivity) host).showSnackbar(message);
        } else {
            ((RevisedStandardVerseActivity) host).showSnackbar(message);
        }
    }
}
