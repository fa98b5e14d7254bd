/*
 * Opens VerseActivity for the tapped highlight. It looks the item up by position in the activity's
 * highlightList, so that list must be the one the list view displays, and copies six of the item's
 * fields into intent extras.
 */
package app.bible.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.smart.cross9.bible_njb.HighligthMainActivity;
import com.smart.cross9.bible_njb.VerseActivity;

public final class HighlightItemClickListener implements AdapterView.OnItemClickListener {
    public final HighligthMainActivity activity;

    public HighlightItemClickListener(final HighligthMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        VerseResult item = activity.highlightList.get(position);
        Intent intent = new Intent(activity, VerseActivity.class);
        intent.putExtra("VERSE_TEXTS", item.verseText);
        intent.putExtra("CHAPTER_IDS", item.chapterId);
        intent.putExtra("CHAPTER_NAMES", item.chapterName);
        // The same verseNumber value is sent under both CHAPTER_NUMBERS and VERSE_POSITIONS.
        intent.putExtra("CHAPTER_NUMBERS", item.verseNumber);
        intent.putExtra("VERSE_POSITIONS", item.verseNumber);
        intent.putExtra("POSITIONS", item.verseCount);
        activity.startActivity(intent);
    }
}
