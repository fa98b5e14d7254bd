package app.bible.support;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.smart.cross9.bible_rsv.RevisedStandardSearchActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

/** Handles item click events in a search results list. */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final RevisedStandardSearchActivity activity;

    public SearchItemClickListener(RevisedStandardSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    /** Handles the click event when an item in the list is clicked. */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        final RevisedStandardSearchActivity activity = this.activity;

        // Retrieve the clicked item (VerseModel)
        final VerseModel item = activity.results.get(position);

        // Create an Intent to start the VerseActivity
        final Intent intent = new Intent(activity, RevisedStandardVerseActivity.class);

        // Add necessary data to the intent
        intent.putExtra("VERSE_TEXT", item.htmlText);
        // These keys are singular, unlike those in ListItemClickListener. VERSE_POSITION holds the
        // chapter number and POSITION the verse number.
        intent.putExtra("CHAPTER_ID", item.chapterId);
        intent.putExtra("CHAPTER_NAME", item.chapterName);
        intent.putExtra("CHAPTER_NUMBER", item.chapterNumber);
        intent.putExtra("VERSE_POSITION", item.chapterNumber);
        intent.putExtra("POSITION", item.verseNumber);

        // Launch the VerseActivity
        activity.startActivity(intent);
    }
}
