/*
 * Shows the mark-as-read button only while the last verse is fully visible and hides it otherwise.
 * A ChapterClickListener of kind 3 is attached each time the button is shown.
 */
package app.bible.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ChapterClickListener;

import com.smart.cross9.bible_njb.VerseActivity;

/**
 * Sets the mark-as-read button's visibility on every scroll callback of the verse list.
 */
public final class VerseScrollListener extends RecyclerView.OnScrollListener {
    public final VerseActivity activity;

    public VerseScrollListener(final VerseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException.
        // With no manager the button is left as it is.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int itemCount = layoutManager.getItemCount();
            // Show the mark-as-read button once the last item is visible.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                activity.markCompletedButton.setVisibility(View.VISIBLE);
                activity.markCompletedButton.setOnClickListener(new ChapterClickListener(3, activity));
            } else {
                activity.markCompletedButton.setVisibility(View.GONE);
            }
        }
    }
}
