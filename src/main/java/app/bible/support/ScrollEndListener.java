/*
 * Watches scrolling in the verse list and shows the activity's mark-completed button only while
 * the last item is fully visible, hiding it otherwise.
 */
package app.bible.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

public final class ScrollEndListener extends RecyclerView.OnScrollListener {
    public final RevisedStandardVerseActivity activity;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RevisedStandardVerseActivity activity = this.activity;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A list without a layout manager is skipped, leaving the button as it was.
        if (linearLayoutManager != null) {
            int itemCount = linearLayoutManager.getItemCount();
            // Show the button only once the last item has been reached
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                activity.markCompletedButton.setVisibility(View.VISIBLE);
                // A fresh listener is attached on each scroll event while at the end; each
                // replaces the previous one, so only one is active.
                activity.markCompletedButton.setOnClickListener(new ActionClickListener(4, activity));
            } else {
                activity.markCompletedButton.setVisibility(View.GONE);
            }

        }

    }

    public ScrollEndListener(RevisedStandardVerseActivity activity) {
        super();
        this.activity = activity;
    }
}
