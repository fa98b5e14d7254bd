/*
 * Shows a list of chapters in a RecyclerView, one number per row, and gives each row a
 * ChapterClickListener that carries the adapter and the row's position. The constructor refuses
 * null arguments, so the list, listener and context are all set before any binding. Binding and
 * counting still tolerate a null list in case the public field is reassigned.
 */
package app.chapters;

import android.content.Context;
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
    public List<ChapterModel> chapters;
    public ChapterSelectListener listener;
    public Context context;

    public ChapterAdapter(Context context, ArrayList<ChapterModel> chapters, ChapterSelectListener listener) {
            // Validate inputs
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
        this.listener = listener;
    }
    public static final class ChapterHolder extends RecyclerView.ViewHolder {
            public TextView chapterText;

            public ChapterHolder(View itemView) {
                super(itemView);
                chapterText = itemView.findViewById(R.id.chapterTextViews);
            }
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chapter, parent, false);
        return new ChapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChapterHolder holder = (ChapterHolder) viewHolder;
        // Positions outside the list leave the recycled row showing whatever it held before,
        // including its old click listener.
        if (chapters != null && position >= 0 && position < chapters.size()) {
            ChapterModel chapter = chapters.get(position);

            // The chapter entry may be null
            if (chapter != null) {
                holder.chapterText.setText(String.valueOf(chapter.chapterNumber));
            } else {
                // Set some default text when chapter is null
                holder.chapterText.setText(R.string.unknown_chapters);
            }

            // The position is captured at bind time, so if rows are inserted or removed without
            // rebinding, the listener still holds the old index.
            holder.itemView.setOnClickListener(new ChapterClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return chapters != null ? chapters.size() : 0;
    }

}
