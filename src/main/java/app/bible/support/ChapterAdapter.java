/*
 * Shows one row per Chapter with its number, coloured and ticked when the chapter is marked
 * completed. Each tap goes to a ChapterClickListener given this adapter and the row position, and
 * that listener can reach chapterSelectListener. The constructor rejects null arguments so binding
 * can rely on them.
 */
package app.bible.support;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;

import app.bible.selection.ChapterSelectListener;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Chapter> chapters;
    public ChapterSelectListener chapterSelectListener;

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterNumberView;

        public ChapterViewHolder(View view) {
            super(view);
            chapterNumberView = view.findViewById(R.id.chapterTextViews);
        }
    }

    /**
     * All three arguments are required. A null argument fails here with IllegalArgumentException
     * instead of later during layout.
     */
    public ChapterAdapter(Context context, ArrayList<Chapter> chapters, ChapterSelectListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (chapters == null) {
            throw new IllegalArgumentException("Chapter list cannot be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Listener cannot be null");
        }
        this.context = context;
        this.chapters = chapters;
        this.chapterSelectListener = listener;

    }

    @Override
    public final int getItemCount() {
        List<Chapter> list = this.chapters;
        // The fields are public and can be reassigned after construction, so a null list is still
        // treated as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Inflates with the stored context rather than the parent's, but still passes the parent
        // so the row gets correct layout params.
        return new ChapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
        // An out-of-range or stale position binds nothing and leaves the holder's previous
        // contents as they were.
        if (chapters == null || position < 0 || position >= chapters.size()) {
            return;
        }

        Chapter chapter = chapters.get(position);

        // Set chapter number and color
        chapterViewHolder.chapterNumberView.setText(String.valueOf(chapter.number));
        // Completed chapters get a tan colour and a tab plus check mark appended; for chapter 3
        // the text becomes "3\t ✓".
        if (chapter.completed) {
            chapterViewHolder.chapterNumberView.setTextColor(Color.parseColor("#ddb892"));
            chapterViewHolder.chapterNumberView.setText(chapterViewHolder.chapterNumberView.getText() + "\t \u2713");
        } else {
            chapterViewHolder.chapterNumberView.setTextColor(Color.parseColor("#66ff99"));
            // Recycled holders may have shown a completed chapter, so both colour and text are
            // reset here.
            chapterViewHolder.chapterNumberView.setText(String.valueOf(chapter.number));
        }

        // Set click listener
        chapterViewHolder.itemView.setOnClickListener(new ChapterClickListener(this, position));
    }

}
