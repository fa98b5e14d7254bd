package app.bible.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.text.HtmlCleaner;
import app.bible.selection.ChapterSelectListener;
import text.TextBuilder;

// Adapter for displaying a list of verses in a RecyclerView
public final class VerseAdapter extends RecyclerView.Adapter {

    // Single-thread executor for background operations
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Handler bound to the main (UI) thread, created once when the class loads
    static {
        // The handler is created and not stored; no field of this class keeps it.
        new Handler(Looper.getMainLooper());
    }

    // User preference values
    public String backgroundColor; // Background color setting from user preferences
    public int fontSize; // Font size setting
    public int lineHeight; // Line spacing for the text
    public String fontFamily; // Font family name

    // Context of the hosting verse activity
    public Context context;

    // List of verses to be displayed
    public ArrayList<VerseModel> verses;

    // Callback supplied by the caller
    public ChapterSelectListener callback;

    // Tracks the currently selected verse position (-1 if none selected)
    public int selectedPosition = -1;

    // Constructor initializes adapter and loads user preferences
    public VerseAdapter(final Context context, final ArrayList<VerseModel> verses, final ChapterSelectListener callback) {
        this.context = context;
        this.verses = verses;
        this.callback = callback;

        // Retrieve shared preferences containing user settings
        SharedPreferences preferences = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        // getString and getInt throw ClassCastException when a key was saved with another type.
        // The catch wipes the whole "Setting" file and uses the same defaults as these reads.
        try {
            backgroundColor = preferences.getString("backgroundColor", "#ffffff");
            fontSize = preferences.getInt("fontSize", 18);
            lineHeight = preferences.getInt("lineHeight", 25);
            fontFamily = preferences.getString("fontFamily", "avrile");
        } catch (final ClassCastException e) {
            Log.e("VerseAdapter", TextBuilder.start("Error loading preferences: ").append(e.getMessage()).toString());
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit();
            editor.clear(); // Clear corrupted preferences
            editor.apply();
            backgroundColor = "#ffffff";
            fontSize = 18;
            lineHeight = 25;
            fontFamily = "avrile";
        }
    }

    // Returns the total number of items in the adapter
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (verses != null) ? verses.size() : 0;
    }

    // Inflates the item layout and creates a ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_verse_rsv, parent, false);
        return new VerseViewHolder(view);
    }

    // Binds data to the ViewHolder for a specific position
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerseViewHolder viewHolder = (VerseViewHolder) holder;
        // The position must be within the list. The null check below guards only the text lines.
        VerseModel verse = verses.get(position);
        if (verse != null) {
            // Set formatted HTML text for the verse and its number
            viewHolder.verseTextView.setText(Html.fromHtml(verse.htmlText));
            viewHolder.verseNumberView.setText(String.valueOf(verse.verseNumber));
            // The formatter is given the plain text already rendered from the HTML, not the raw
            // markup.
            viewHolder.verseTextView.setText(HtmlCleaner.clean(viewHolder.verseTextView.getText().toString()));
        }

        // Highlight the selected verse
        if (holder.getAdapterPosition() == selectedPosition) {
            // The underline bit is ORed in and masked out below, so other paint flags on the
            // recycled view stay as they are.
            viewHolder.verseTextView.setPaintFlags(viewHolder.verseTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.verseTextView.setTextColor(Color.parseColor("#454545"));
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.verseTextView.setPaintFlags(viewHolder.verseTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.verseTextView.setTextColor(Color.BLACK);
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Set click listener for verse item
        holder.itemView.setOnClickListener(new ItemClickListener(this, 0, holder));

        // The adapter needs its context to be a RevisedStandardVerseActivity. Any other context
        // throws ClassCastException here.
        final RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) context;

        // Set background-related colors
        if (backgroundColor.equals("#363636") || backgroundColor.equals("#333333") || backgroundColor.equals("#454545") || backgroundColor.equals("#020100")) {
            viewHolder.verseNumberView.setTextColor(Color.CYAN);
            viewHolder.verseTextView.setTextColor(Color.WHITE);
            if (activity != null) {
                final ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    try {
                        // Set color for Action Bar
                        int originalColor = Color.parseColor("#242424");
                        // Each channel is scaled by 0.7 and truncated. For example, 0x24 (36)
                        // becomes 25 (0x19), so the status bar gets #191919.
                        int darkerColor = Color.argb(
                                Color.alpha(originalColor),
                                Math.max(0, (int) (Color.red(originalColor) * 0.7f)),
                                Math.max(0, (int) (Color.green(originalColor) * 0.7f)),
                                Math.max(0, (int) (Color.blue(originalColor) * 0.7f))
                        );
                        actionBar.setBackgroundDrawable(new ColorDrawable(originalColor));
                        if (activity.getWindow() != null) {
                            activity.getWindow().setStatusBarColor(darkerColor);
                        }
                    } catch (final IllegalArgumentException e) {
                        // Fallback in case of invalid color format
                        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#292929")));
                        if (activity.getWindow() != null) {
                            activity.getWindow().setStatusBarColor(Color.parseColor("#d2d2d2"));
                        }
                    }
                } else if (activity.getWindow() != null) {
                    activity.getWindow().setStatusBarColor(Color.parseColor("#d2d2d2"));
                }
            }
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#383838"));
            // The stored value must be a format Color.parseColor accepts. Otherwise it throws
            // IllegalArgumentException, and nothing catches it here.
            activity.verseParentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            activity.chapterTitleView.setTextColor(Color.CYAN);
            activity.totalVersesView.setTextColor(Color.CYAN);
        } else if (backgroundColor.equals("#ffffff")) {
            viewHolder.verseTextView.setTextColor(Color.parseColor("#333333"));
            viewHolder.verseNumberView.setTextColor(Color.parseColor("#56CB05"));
            activity.verseParentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.chapterTitleView.setTextColor(Color.parseColor("#56CB05"));
            activity.totalVersesView.setTextColor(Color.parseColor("#56CB05"));
        } else {
            viewHolder.verseTextView.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.verseNumberView.setTextColor(Color.parseColor("#00ffff"));
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#383838"));
            // This branch paints the page with a fixed colour, not the stored one. The title and
            // verse-count colours are left as they were.
            activity.verseParentLayout.setBackgroundColor(Color.parseColor("#383838"));
        }

        // Apply verse highlight color if set
        final String highlightColor = verse.highlightColor;
        // This runs after the theme block, so the item background ends up as either the highlight
        // colour or transparent. An empty string counts as no highlight.
        if (highlightColor != null && !highlightColor.isEmpty()) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor(highlightColor));
        } else {
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // Set font size and line spacing
        viewHolder.verseTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        // Set typeface
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        viewHolder.verseTextView.setTypeface(typeface);
        viewHolder.verseTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // lineHeight is added as extra spacing with a multiplier of 1.0. The default of 25 adds 25
        // px between lines.
        viewHolder.verseTextView.setLineSpacing(lineHeight, 1.0f);

        // Select font based on font family name
        switch (fontFamily) {
            case "avrile":
                typeface = ResourcesCompat.getFont(this.context, R.font.avrile);
                break;
            case "opensans":
                typeface = ResourcesCompat.getFont(this.context, R.font.opensans);
                break;
            case "georgia":
                typeface = ResourcesCompat.getFont(this.context, R.font.georgia);
                break;
            case "times":
                typeface = ResourcesCompat.getFont(this.context, R.font.times);
                break;
            case "merryweather":
                typeface = ResourcesCompat.getFont(this.context, R.font.merryweather);
                break;
            default:
                typeface = Typeface.DEFAULT;
                break;
        }
        viewHolder.verseTextView.setTypeface(typeface);
    }

    // ViewHolder class to hold references to views
    public final class VerseViewHolder extends RecyclerView.ViewHolder {
        public TextView verseTextView;
        public TextView verseNumberView;

        // Initialize ViewHolder with views from layout
        public VerseViewHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused across binds.
            verseTextView = view.findViewById(R.id.verseText);
            verseNumberView = view.findViewById(R.id.verse);
        }
    }

    // Redraws every row with the current settings
    public void refresh() {
        notifyDataSetChanged();
    }

    // Clears the selected verse highlight
    public void clearSelection() {
        if (selectedPosition != -1) {
            // Redraws the previously selected row so its underline is removed.
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = -1;
        notifyItemChanged(selectedPosition);
    }
}
