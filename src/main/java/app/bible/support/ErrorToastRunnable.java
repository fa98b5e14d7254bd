/*
 * Reports a search failure on screen. It shows a short toast with the exception's message and
 * hides the search activity's progress view.
 */
package app.bible.support;

import android.view.View;
import android.widget.Toast;

import com.smart.cross9.bible_rsv.RevisedStandardSearchActivity;

public final class ErrorToastRunnable implements Runnable {

    public final RevisedStandardSearchActivity activity;
    public final Exception error;

    @Override
    public void run() {

        final Exception error = this.error;
        final RevisedStandardSearchActivity activity = this.activity;
        // An exception without a message produces the text "Error occurred: null".
        Toast.makeText(activity, "Error occurred: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.progressView.setVisibility(View.GONE);

    }

    public ErrorToastRunnable(final RevisedStandardSearchActivity activity, final Exception error) {
        this.error = error;
        this.activity = activity;
    }

}
