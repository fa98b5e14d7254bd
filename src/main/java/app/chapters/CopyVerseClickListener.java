/*
 * Copies the verse at a stored adapter index to the clipboard from the verse dialog and reports
 * the outcome in a snackbar. The copied text starts with a reference line built from the book
 * name, the activity title and the verse number.
 */
package app.chapters;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.smart.cross9.R;
import com.smart.cross9.bible.VerseActivity;

public class CopyVerseClickListener implements View.OnClickListener {
    public final VerseActivity verseActivity;
    public final int findVerseIndexInAdapter;
    public final AlertDialog verseDialog;

    public CopyVerseClickListener(int findVerseIndexInAdapter, AlertDialog verseDialog, VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
        this.findVerseIndexInAdapter = findVerseIndexInAdapter;
        this.verseDialog = verseDialog;
    }

    @Override
    public void onClick(View v) {
        if (verseActivity.isValidPosition(findVerseIndexInAdapter)) {
            String textToCopy = verseActivity.verses.get(findVerseIndexInAdapter).text;
            String message;
            if (textToCopy != null) {
                String chapterTitleText = "";
                if (verseActivity.getTitle() != null) {
                    // Strips the book prefix from the title. With bookName "John" and title "John
                    // Chapter 3" this leaves "3", so the copy starts "John 3: 16", then a newline
                    // and the text. A title without that prefix is kept whole.
                    chapterTitleText = verseActivity.getTitle().toString().replace(verseActivity.bookName + " Chapter ", "");
                }
                String textToCopyWithChapterTitle = verseActivity.bookName + " " + chapterTitleText + ": " + verseActivity.verses.get(findVerseIndexInAdapter).position + "\n" + textToCopy;
                try {
                    ClipboardManager clipboard = (ClipboardManager) verseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // With no clipboard service nothing is copied and no message is shown.
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText(verseActivity.getString(R.string.copied_text_label), textToCopyWithChapterTitle);
                        clipboard.setPrimaryClip(clip);
                        verseActivity.showSnackbar("Text copied to clipboard");
                    }
                } catch (Exception e) {
                    Log.e("VerseActivity", "Error copying to clipboard", e);
                    message = "Failed to copy. Please try again.";
                    verseActivity.showSnackbar(message);
                }
            } else {
                message = "Failed to copy: Text is null";
                verseActivity.showSnackbar(message);
            }
        }
        verseDialog.dismiss();
        // An invalid index skips straight to here, so the dialog closes without a message.
        verseDialog.setCancelable(true);
    }
}
