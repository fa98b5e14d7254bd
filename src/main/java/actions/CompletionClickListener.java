/*
 * Opens the GoodNewsProgress screen from the VerseActivity it was given. That activity serves both
 * as the Intent's context and as the caller of startActivity.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.smart.cross9.bible.GoodNewsProgress;
import com.smart.cross9.bible.VerseActivity;

/**
 * Kind 2: the verse screen's completion button, which opens the reading progress.
 */
public final class CompletionClickListener implements View.OnClickListener {
    public final int kind;
    public final VerseActivity activity;

    public CompletionClickListener(int kind, VerseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, GoodNewsProgress.class));
    }
}
