/*
 * Shares the verse at a stored adapter index as plain text through the system share chooser. It
 * uses the same reference line as the copy action: the book name, the title with its "<book>
 * Chapter " prefix removed, a colon, the verse number, a newline and the text.
 */
package app.chapters;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.smart.cross9.R;
import com.smart.cross9.bible.VerseActivity;

public class ShareVerseClickListener implements View.OnClickListener {
    public final VerseActivity verseActivity;
    public final int findVerseIndexInAdapter;
    public final AlertDialog verseDialog;

    public ShareVerseClickListener(int findVerseIndexInAdapter, AlertDialog verseDialog, VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
        this.findVerseIndexInAdapter = findVerseIndexInAdapter;
        this.verseDialog = verseDialog;
    }

    @Override
    public void onClick(View v) {
        if (verseActivity.isValidPosition(findVerseIndexInAdapter)) {
            String textToShare = verseActivity.verses.get(findVerseIndexInAdapter).text;
            String message;
            if (textToShare != null) {
                String chapterTitleText = "";
                if (verseActivity.getTitle() != null) {
                    chapterTitleText = verseActivity.getTitle().toString().replace(verseActivity.bookName + " Chapter ", "");
                }
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, verseActivity.bookName + " " + chapterTitleText + ": " + verseActivity.verses.get(findVerseIndexInAdapter).position + "\n" + textToShare);
                    // The chooser is started inside the try, so any exception it raises, such as
                    // ActivityNotFoundException, is logged and reported in a snackbar instead of
                    // ending the click.
                    verseActivity.startActivity(Intent.createChooser(shareIntent, verseActivity.getString(R.string.share_via_label)));
                } catch (Exception e) {
                    Log.e("VerseActivity", "Error sharing text", e);
                    message = "Failed to share. Please try again.";
                    verseActivity.showSnackbar(message);
                }
            } else {
                message = "Failed to share: Text is null";
                verseActivity.showSnackbar(message);
            }
        }
        // The dialog closes on every path, including an invalid index, which shows no message.
        verseDialog.dismiss();
    }
}
