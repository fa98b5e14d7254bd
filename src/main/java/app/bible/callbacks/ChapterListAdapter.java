/*
 * Shows chapter items as rows in a RecyclerView, inflating one layout per row and binding each
 * chapter number as text. Each bound row gets a click listener built from that row's position, the
 * constant 1 and this adapter. The constructor requires a non-null context, list and selection
 * listener.
 */
package app.bible.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.listeners.ItemClickListener;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.List;

public final class ChapterListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ChapterItem> chapters;
    public ChapterSelectListener listener;

    public ChapterListAdapter(final Context context, final ArrayList<ChapterItem> chapters, final ChapterSelectListener listener) {
        // These checks throw at construction, so a bad argument fails here and not later during
        // binding.
        if (context == null) throw new IllegalArgumentException("Context cannot be null");
        if (chapters == null) throw new IllegalArgumentException("Chapter list cannot be null");
        if (listener == null) throw new IllegalArgumentException("Listener cannot be null");

        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterListAdapter.ChapterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_njb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        // Positions outside the list leave the recycled holder showing whatever it held before.
        if (chapters == null || position < 0 || position >= chapters.size()) return;

        ChapterItem chapter = chapters.get(position);
        if (chapter != null) {
            holder.chapterText.setText(String.valueOf(chapter.chapterNumber));
        } else {
            // A null entry in the list shows the unknown_chapters string rather than a number.
            holder.chapterText.setText(R.string.unknown_chapters);
        }

        // The position is captured when the row is bound, so the listener keeps that value until
        // the row is bound again.
        holder.itemView.setOnClickListener(new ItemClickListener(position, 1, this));
    }

    @Override
    public int getItemCount() {
        // The fields are public and can be reassigned after construction, so a null list gives
        // zero rows.
        return chapters != null ? chapters.size() : 0;
    }

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public TextView chapterText;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            chapterText = (TextView) itemView.findViewById(R.id.chapterTextViews);
        }
    }
}
