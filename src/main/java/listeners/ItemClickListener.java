/*
 * Treats owner as a VerseAdapter and holder as one of its VerseHolders. The tapped position is
 * written into the adapter and the adapter is told to redraw. After that, the adapter's listener,
 * if set, is asked for that position's options.
 */
package listeners;

import android.view.View;

import app.bible.selection.ChapterSelectListener;
import app.chapters.VerseAdapter;

/**
 * Kind 1: a tap on a Good News verse row. The row becomes the selected one and its options open.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object holder;

    public ItemClickListener(Object owner, int kind, Object holder) {
        this.owner = owner;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        VerseAdapter adapter = (VerseAdapter) owner;
        VerseAdapter.VerseHolder verseHolder = (VerseAdapter.VerseHolder) holder;
        // Stored before the redraw, so the tapped row is drawn as selected.
        adapter.selectedPosition = verseHolder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        ChapterSelectListener listener = adapter.listener;
        // With no listener set, the tap only moves the highlight.
        if (listener != null) {
            listener.showVerseOptions(adapter.selectedPosition);
        }
    }
}
