package app.bible.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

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
        // null when the position is out of range; otherwise the header and text.
        String[] verse;
        switch (mode) {
            case 0: {
                VerseActivity activity = (VerseActivity) host;
                verse = activity.isValidPosition(position) ? new String[]{
                        activity.bookName + " " + activity.versePosition + ": " + activity.verses.get(position).position,
                        activity.verses.get(position).verseText} : null;
                break;
            }
            default: {
                RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) host;
                verse = activity.isValidPosition(position) ? new String[]{
                        activity.bookName + " " + activity.versePosition + ": " + activity.verses.get(position).verseNumber,
                        activity.verses.get(position).verseText} : null;
                break;
            }
        }
        if (verse != null) {
            if (verse[1] != null) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, verse[0] + "\n" + verse[1]);
                    host.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    Log.e("VerseActivity", "Error sharing text", e);
                    showSnackbar("Failed to share. Please try again.");
                }
            } else {
                showSnackbar("Failed to share: Text is null");
            }
        }
        // Closed in every case, an invalid position included.
        dialog.dismiss();
    }

    public void showSnackbar(String message) {
        if (mode == 0) {
            ((VerseActivity) host).showSnackbar(message);
        } else {
            ((RevisedStandardVerseActivity) host).showSnackbar(message);
        }
    }
}
