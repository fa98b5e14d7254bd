/*
 * Shows the VerseActivity's mark-as-completed button only while the last list item is completely
 * visible, and hides it otherwise. The check runs again on every scroll event.
 */
package app.chapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;

import com.smart.cross9.bible.VerseActivity;

public class ChapterScrollListener extends RecyclerView.OnScrollListener {

    public final VerseActivity verseActivity;

    public ChapterScrollListener(VerseActivity verseActivity) {
        this.verseActivity = verseActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int totalItemCount = layoutManager.getItemCount();
            // With 20 items the button appears once position 19 is fully on screen. An empty list
            // gives -1 on both sides (NO_POSITION), so the button is shown.
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

            if (lastVisibleItemPosition == totalItemCount - 1) {
                verseActivity.markAsCompletedButton.setVisibility(View.VISIBLE);
                // A fresh ActionClickListener of kind 1 replaces the previous one on each
                // qualifying scroll event.
                verseActivity.markAsCompletedButton.setOnClickListener(new ActionClickListener(1, verseActivity));
            } else {
                verseActivity.markAsCompletedButton.setVisibility(View.GONE);
            }
        }
    }
}
