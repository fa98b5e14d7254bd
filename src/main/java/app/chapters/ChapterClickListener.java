/*
 * Binds one grid cell's position when it is made and hands that position to the adapter's listener
 * on every tap. Unlike the book list, it has no null check.
 */
package app.chapters;

import android.view.View;

/**
 * Passes a tap on a chapter cell to the adapter's listener with the cell's position.
 */
public class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter chapterAdapter;
    public final int position;

    public ChapterClickListener(ChapterAdapter chapterAdapter, int position) {
        this.chapterAdapter = chapterAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // listener is read at click time, so whichever listener the adapter holds then receives
        // the tap.
        chapterAdapter.listener.showVerseOptions(position);
    }
}
