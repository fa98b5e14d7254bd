/*
 * A dismiss listener that keeps a VerseActivity reference but does nothing when the dialog is
 * dismissed.
 */
package app.chapters;

import android.content.DialogInterface;

import com.smart.cross9.bible.VerseActivity;

public final
class VerseDismissListener
        implements DialogInterface.OnDismissListener {
    public final
    VerseActivity verseActivity;

    public VerseDismissListener(VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
    }

    @Override
    public
    void onDismiss(DialogInterface dialog) {
    }
}
