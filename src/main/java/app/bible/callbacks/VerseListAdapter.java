/*
 * Shows the verses of one chapter in a RecyclerView, keeping at most one tapped row as the
 * selection and styling rows from a stored colour theme. Each bind sets the verse text and number,
 * underlines the selected row and attaches a kind 0 ItemClickListener, which updates
 * selectedPosition and calls the listener. When the context is a VerseActivity, the bind also
 * themes the row and parts of that activity for backgroundColor, then lays the verse's highlight
 * colour over it. backgroundColor is read from preferences only in the constructor.
 */
package app.bible.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.selection.ChapterSelectListener;
import app.text.HtmlCleaner;

import com.smart.cross9.R;
import com.smart.cross9.bible_njb.VerseActivity;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;

/**
 * A selectedPosition of -1 means no row is selected. backgroundColor is read once from the
 * "Setting" preferences and is "#ffffff" when there is no context or no stored value.
 */
public final class VerseListAdapter extends RecyclerView.Adapter {

    public int selectedPosition = -1;
    public ArrayList<VerseResult> verses;
    public Context context;
    public String backgroundColor;
    public ChapterSelectListener listener;

    public VerseListAdapter(Context context, ArrayList<VerseResult> verses, ChapterSelectListener listener) {
        this.context = context;
        this.verses = verses;
        this.listener = listener;
        SharedPreferences settings = context != null ? context.getSharedPreferences("Setting", Context.MODE_PRIVATE) : null;
        this.backgroundColor = settings != null ? settings.getString("backgroundColor", "#ffffff") : "#ffffff";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerseListAdapter.VerseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_verse_gnb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VerseViewHolder holder = (VerseViewHolder) viewHolder;
        if (verses == null || position < 0 || position >= verses.size()) return;

        VerseResult verse = verses.get(position);
        if (verse != null) {
            TextView verseText = holder.verseText;
            if (verseText != null && verse.verseText != null) {
                // The text is parsed as HTML and then its plain string is cleaned and set back, so
                // the view ends up with plain text and no spans.
                verseText.setText(Html.fromHtml(verse.verseText));
                String text = verseText.getText().toString();
                String replacedString = HtmlCleaner.clean(text);
                verseText.setText(replacedString);
            }

            TextView verseNumber = holder.verseNumber;
            if (verseNumber != null) {
                verseNumber.setText(String.valueOf(verse.position));
            }

            // The row is compared by its adapter position. While selectedPosition is -1 no row
            // matches.
            if (holder.getAdapterPosition() == selectedPosition) {
                if (verseText != null) {
                    // OR sets the underline flag and AND NOT clears it on the other branch.
                    // Recycled holders would otherwise keep the underline of an earlier selection.
                    verseText.setPaintFlags(verseText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    verseText.setTextColor(Color.parseColor("#454545"));
                }
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                if (verseText != null) {
                    verseText.setPaintFlags(verseText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                    verseText.setTextColor(Color.BLACK);
                }
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            // The holder itself is passed, so the click reads its position when tapped rather than
            // this bind's position.
            holder.itemView.setOnClickListener(new ItemClickListener(this, 0, holder));

            // Outside a VerseActivity the theme and highlight steps are skipped, and rows keep
            // only the selection styling above.
            if (context != null && context instanceof VerseActivity) {
                VerseActivity verseActivity = (VerseActivity) context;

                if (backgroundColor != null) {
                    // The three dark values pick the dark theme. Its colours replace the selection
                    // colours set above, so a selected row keeps its underline but gets white text
                    // on #383838.
                    if (backgroundColor.equals("#282828") || backgroundColor.equals("#242424") || backgroundColor.equals("#1c1c1c")) {
                        verseNumber.setTextColor(Color.CYAN);
                        verseText.setTextColor(Color.WHITE);
                        ActionBar actionBar = verseActivity.getSupportActionBar();
                        boolean themed = false;
                        if (actionBar != null) {
                            try {
                                int baseColor = Color.parseColor("#242424");
                                float darkenMultiplier = 0.7f;
                                int darkerRed = Math.max(0, (int) (Color.red(baseColor) * darkenMultiplier));
                                int darkerGreen = Math.max(0, (int) (Color.green(baseColor) * darkenMultiplier));
                                int darkerBlue = Math.max(0, (int) (Color.blue(baseColor) * darkenMultiplier));
                                // Each channel is scaled by 0.7 and truncated. For #242424 that is
                                // 36 × 0.7 = 25.2, so the status bar becomes #191919.
                                int darkerColor = Color.argb(Color.alpha(baseColor), darkerRed, darkerGreen, darkerBlue);

                                // These bar and status bar colours apply to the whole activity,
                                // yet they are set again for every row bound.
                                actionBar.setBackgroundDrawable(new ColorDrawable(baseColor));
                                if (verseActivity.getWindow() != null) {
                                    verseActivity.getWindow().setStatusBarColor(darkerColor);
                                }
                                themed = true;
                            } catch (IllegalArgumentException e) {
                                // Fall back to the default bar colors below.
                            }
                        }
                        // Reached when there is no action bar or the themed block threw. The bar
                        // is then looked up again and the status bar gets #d2d2d2.
                        if (!themed) {
                            ActionBar fallbackBar = verseActivity.getSupportActionBar();
                            if (fallbackBar != null) {
                                fallbackBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#292929")));
                            }
                            if (verseActivity.getWindow() != null) {
                                verseActivity.getWindow().setStatusBarColor(Color.parseColor("#d2d2d2"));
                            }
                        }
                        holder.itemView.setBackgroundColor(Color.parseColor("#383838"));
                        // The parent layout takes the stored colour itself, which is one of the
                        // three literals matched above, so the parse succeeds.
                        verseActivity.verseParentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                        verseActivity.chapterTitleView.setTextColor(Color.CYAN);
                        verseActivity.totalVersesView.setTextColor(Color.CYAN);
                    } else if (backgroundColor.equals("#ffffff")) {
                        verseText.setTextColor(Color.parseColor("#333333"));
                        verseNumber.setTextColor(Color.parseColor("#654a4e"));
                        verseActivity.verseParentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                        verseActivity.chapterTitleView.setTextColor(Color.parseColor("#654a4e"));
                        verseActivity.totalVersesView.setTextColor(Color.parseColor("#654a4e"));
                    } else {
                        verseText.setTextColor(Color.parseColor("#ffffff"));
                        verseNumber.setTextColor(Color.parseColor("#654a4e"));
                        holder.itemView.setBackgroundColor(Color.parseColor("#383838"));
                        verseActivity.verseParentLayout.setBackgroundColor(Color.parseColor("#383838"));
                    }
                }

                // Highlight color of the verse, if any.
                if (verse.bookName != null && !verse.bookName.isEmpty()) {
                    try {
                        holder.itemView.setBackgroundColor(Color.parseColor(verse.bookName));
                    } catch (IllegalArgumentException e) {
                        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    if (verse.bookName != null) {
                        // An empty highlight string returns early and keeps the theme background.
                        // A null one instead clears the background to transparent.
                        return;
                    }
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return verses != null ? verses.size() : 0;
    }

    public final class VerseViewHolder extends RecyclerView.ViewHolder {
        public TextView verseText;
        public TextView verseNumber;

        public VerseViewHolder(View itemView) {
            super(itemView);
            verseText = (TextView) itemView.findViewById(R.id.verseText);
            verseNumber = (TextView) itemView.findViewById(R.id.verse);
        }
    }

    /**
     * Redraws every row, so a new background colour reaches all of them.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * notifyItemChanged only schedules a rebind. By the time it runs, selectedPosition is already
     * -1, so the old row redraws unselected.
     */
    public void clearSelection() {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = -1;
    }
}
