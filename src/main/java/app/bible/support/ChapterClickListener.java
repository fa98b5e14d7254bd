/*
 * Follows the same pattern as BookClickListener. The index is fixed when the cell is bound, and
 * the listener is looked up at click time.
 */
package app.bible.support;

import android.view.View;

import app.bible.selection.ChapterSelectListener;

/**
 * A tap on a chapter cell: hands the cell index to the adapter's listener, the chapter screen.
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final int position;

    public ChapterClickListener(ChapterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChapterSelectListener listener = adapter.chapterSelectListener;
        // Without a listener, the tap is dropped.
        if (listener != null) {
            listener.onChapterSelected(position);
        }
    }
}
