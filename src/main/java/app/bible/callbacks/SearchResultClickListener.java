package app.bible.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.smart.cross9.bible_njb.SearchActivity;
import com.smart.cross9.bible_njb.VerseActivity;

/**
 * Listener triggered when the user clicks on a search result item.
 */
public final class SearchResultClickListener implements AdapterView.OnItemClickListener {

    public final SearchActivity activity; // Host activity

    /**
     * Constructs a listener tied to the given SearchActivity.
     */
    public SearchResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a search result is clicked.
     * Opens VerseActivity with the selected verse's details.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        // The click index is used directly on activity.results, so that list must stay in the same
        // order and size as the displayed items, or this get throws.
        VerseResult result = activity.results.get(index);

        // Prepare intent to open the chapter containing the verse
        Intent intent = new Intent(activity, VerseActivity.class);
        // These extra keys must match the names VerseActivity reads back.
        intent.putExtra("VERSE_TEXT", result.verseText);
        intent.putExtra("CHAPTER_ID", result.chapterId);
        intent.putExtra("CHAPTER_NAME", result.chapterName);
        intent.putExtra("CHAPTER_NUMBER", result.verseNumber);
        intent.putExtra("VERSE_POSITION", result.verseNumber);
        intent.putExtra("POSITION", result.position);

        activity.startActivity(intent);
    }
}
