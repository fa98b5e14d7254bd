/*
 * Binds a chapter's verses to RecyclerView rows: each verse's text is rendered as HTML beside its
 * number, the row at selectedPosition is underlined, and an ItemClickListener is attached. When
 * the context is a VerseActivity, each bind also styles the row, toolbar and title from the
 * backgroundColor preference, which is read once in the constructor. The three listed dark values
 * may also restyle the action bar and status bar through applyTheme and the ActivityStyler. Other
 * contexts get only the selection styling.
 */
package app.chapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.R;
import com.smart.cross9.bible.VerseActivity;

import app.bible.selection.ChapterSelectListener;
import listeners.ItemClickListener;
import styling.ActivityStyler;

import java.util.ArrayList;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class VerseAdapter extends RecyclerView.Adapter {
    public static final int DARK_TEXT_COLOR = Color.parseColor("#333333");
    public static final int ACCENT_TEXT_COLOR = Color.parseColor("#654a4e");
    public static final int DARK_BACKGROUND_COLOR = Color.parseColor("#383838");
    public static final int GRAY_TEXT_COLOR = Color.parseColor("#454545");

    public ArrayList<VerseModel> verses;
    public ChapterSelectListener listener; // Interface to handle verse click events
    public Context context;
    /**
     * Read once at construction, so a changed preference only shows after a new adapter is
     * created.
     */
    public String backgroundColor;
    /**
     * Stays null unless the context is a VerseActivity and the styler was built without an
     * exception; applyTheme skips action bar and status bar styling when it is null.
     */
    public ActivityStyler styler;

    /**
     * -1 matches no adapter position, so no row is highlighted until this is assigned a real
     * index.
     */
    public int selectedPosition = -1;

    public VerseAdapter(Context context, ArrayList<VerseModel> verses, ChapterSelectListener listener) {
        this.context = context;

        // A null list is replaced by an empty one, so the adapter starts with zero rows instead of
        // failing.
        this.verses = verses == null ? new ArrayList<>() : verses;
        this.listener = listener;
        try {
            // A failure reading preferences and a null context both fall back to white, which the
            // theme switch treats as the light theme.
            this.backgroundColor = this.context != null ? this.context.getSharedPreferences("Setting", Context.MODE_PRIVATE)
                    .getString("backgroundColor", "#FFFFFF") : "#FFFFFF";
        } catch (Exception e) {
            this.backgroundColor = "#FFFFFF";
        }
        if (this.context instanceof VerseActivity) {
            try {
                this.styler = new ActivityStyler(14, (VerseActivity) this.context);
            } catch (Exception e) {
                this.styler = null; // Handle failure gracefully
            }
        }
    }
    public final class VerseHolder extends RecyclerView.ViewHolder {
        public TextView verseText, verseNumber;

            public VerseHolder(View itemView) {
                super(itemView);
                verseText = itemView.findViewById(R.id.verseText);
                verseNumber = itemView.findViewById(R.id.verse);
            }
        }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_verse_gnb, parent, false);
        return new VerseHolder(view);
    }
    // Bind each verse to a position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VerseHolder holder = (VerseHolder) viewHolder;
        // Out-of-range positions and null verses return before any styling, leaving the recycled
        // row's previous content in place.
        if (verses == null || position < 0 || position >= verses.size()) return;
        VerseModel verse = verses.get(position);
        if (verse == null) return;

        // If fromHtml throws, the catch shows the raw string with its markup included, so the row
        // still gets text.
        try {
            // Set verse number and text
            if (holder.verseText != null && verse.text != null) {
                CharSequence processedText = Html.fromHtml(verse.text);
                holder.verseText.setText((processedText != null) ? processedText : "");
            }
            if (holder.verseNumber != null) {
                holder.verseNumber.setText(String.valueOf(verse.number));
            }
        } catch (Exception e) {
            // Fallback if HTML parsing fails
            if (holder.verseText != null) {
                holder.verseText.setText(verse.text != null ? verse.text : "");
            }
            if (holder.verseNumber != null) {
                holder.verseNumber.setText(String.valueOf(verse.number));
            }
        }

        // Each branch sets the underline flag and the colours explicitly because holders are
        // recycled; without that, a row reused from the selected verse would keep its underline.
        if (holder.getAdapterPosition() == selectedPosition) {
                // Set text color to gray when selected
                if (holder.verseText != null) {
                        holder.verseText.setPaintFlags(holder.verseText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    holder.verseText.setTextColor(GRAY_TEXT_COLOR);
                }
                // Set background color to white when selected
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                // Set text color to black when not selected
                if (holder.verseText != null) {
                        holder.verseText.setPaintFlags(holder.verseText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    holder.verseText.setTextColor(Color.BLACK);
                }
                // Set background color to transparent when not selected
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            // Handle item click
           holder.itemView.setOnClickListener(new ItemClickListener(this,1,holder));

        // For a VerseActivity this block runs after the selection styling and overwrites the text
        // colour and row background in every branch, so there a selected verse stays
        // distinguishable only by its underline.
        if (this.context != null && this.context instanceof VerseActivity
                && this.backgroundColor != null) {
            try {
                VerseActivity act = (VerseActivity)this.context;

                // Matched in lower case, so the default "#FFFFFF" picks the light branch. Any
                // value not listed gets the dark default styling.
                switch (backgroundColor.toLowerCase()) {
                    // These three dark values get cyan verse numbers, white text and the dark row
                    // background, plus action bar, status bar and toolbar styling from applyTheme.
                    case "#282828":
                    case "#242424":
                    case "#1c1c1c":
                        applyTheme(holder, act);
                        break;

                    case "#ffffff":
                        holder.verseText.setTextColor(DARK_TEXT_COLOR);
                        holder.verseNumber.setTextColor(ACCENT_TEXT_COLOR);
                        holder.itemView.setBackgroundColor(Color.WHITE);
                        // Color parsing may fail
                        try {
                            // In this branch the value is always white, so the toolbar gets
                            // that colour.
                            int backgroundColorInt = Color.parseColor(this.backgroundColor);
                            act.toolbar.setBackgroundColor(backgroundColorInt);
                            act.titleText.setTextColor(ACCENT_TEXT_COLOR);
                        } catch (Exception e) {
                            // Handle invalid color format
                        }
                        break;

                    // Unlike the listed dark values, this branch leaves the toolbar, title, action
                    // bar and status bar as they were.
                    default:
                        holder.verseText.setTextColor(Color.WHITE);
                        holder.verseNumber.setTextColor(ACCENT_TEXT_COLOR);
                        holder.itemView.setBackgroundColor(DARK_BACKGROUND_COLOR);
                }
            } catch (Exception e) {
                // General exception handling to prevent crashes
                holder.verseText.setTextColor(Color.WHITE);
                holder.verseNumber.setTextColor(ACCENT_TEXT_COLOR);
                holder.itemView.setBackgroundColor(DARK_BACKGROUND_COLOR);
            }
        }
    }

        /**
         * Styles a row for the dark themes and, through the styler's activity, the action bar and
         * status bar, then colours the passed activity's toolbar from the preference and sets a
         * cyan title. It is called once per bound row, so the bar styling is reapplied on every
         * bind.
         */
        public void applyTheme(VerseHolder holder, VerseActivity act) {
        // Set primary text colors
        holder.verseNumber.setTextColor(Color.CYAN);
        holder.verseText.setTextColor(Color.WHITE);
        holder.itemView.setBackgroundColor(DARK_BACKGROUND_COLOR);
        // Style the action bar and status bar of the hosting activity
        if (styler != null && styler.activity != null) {
            // Set only after the main styling finishes. It stays false when the action bar is
            // missing or that block throws IllegalArgumentException, and false selects the
            // fallback below.
            boolean styled = false;
            ActionBar actionBar = ((AppCompatActivity) styler.activity).getSupportActionBar();
            if (actionBar != null) {
                try {
                    int mainColor = Color.parseColor("#242424");
                    // Darkens each channel to 70% and truncates, keeping alpha: #242424 has 36 per
                    // channel, and 36 * 0.7 = 25.2 truncates to 25, so the status bar becomes
                    // opaque #191919.
                    int statusBarColor = Color.argb(
                        Color.alpha(mainColor),
                        Math.max(0, (int)(Color.red(mainColor) * 0.7f)),
                        Math.max(0, (int)(Color.green(mainColor) * 0.7f)),
                        Math.max(0, (int)(Color.blue(mainColor) * 0.7f))
                    );

                    actionBar.setBackgroundDrawable(new ColorDrawable(mainColor));

                    if (((AppCompatActivity) styler.activity).getWindow() != null) {
                        ((AppCompatActivity) styler.activity).getWindow().setStatusBarColor(statusBarColor);
                    }
                    styled = true;
                } catch (IllegalArgumentException e) {
                    // Color parsing failed, continue to fallback
                }
            }

            // Fallback styling
            if (!styled && styler.activity != null) {
                // Runs only when the main styling did not finish; if the action bar was missing,
                // this leaves just the status bar to be set.
                ActionBar fallbackActionBar = ((AppCompatActivity) styler.activity).getSupportActionBar();
                if (fallbackActionBar != null) {
                    fallbackActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#292929")));
                }

                if (((AppCompatActivity) styler.activity).getWindow() != null) {
                    ((AppCompatActivity) styler.activity).getWindow().setStatusBarColor(Color.parseColor("#d2d2d2"));
                }
            }
        }

            // Apply background color to toolbar
            try {
                    // Here backgroundColor is one of the three dark values, in whatever letter
                    // case was stored; Color.parseColor accepts either case.
                    int backgroundColorInt = Color.parseColor(this.backgroundColor);
                    act.toolbar.setBackgroundColor(backgroundColorInt);
                    act.titleText.setTextColor(Color.CYAN);
            } catch (Exception e) {
                    // Handle invalid color format
            }
        }

    @Override
    public int getItemCount() {
        return verses != null ? verses.size() : 0;
    }

}
