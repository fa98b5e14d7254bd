/*
 * Clears one verse's highlight: it nulls highlightColor and bookName on the in-memory verse,
 * clears the stored highlight for the row id, then posts a task back to the UI thread.
 * HighlightClickListener submits it to backgroundExecutor, which is why the last step goes through
 * runOnUiThread.
 */
package app.bible.callbacks;

import com.smart.cross9.bible_njb.VerseActivity;

public final class ClearHighlightTask implements Runnable {
	public final VerseActivity activity;
	public final int position;
	public final int verseNumber;

	public ClearHighlightTask(VerseActivity activity, int position, int verseNumber) {
		this.activity = activity;
		this.position = position;
		this.verseNumber = verseNumber;
	}

	@Override
	public final void run() {
		VerseActivity verseActivity = this.activity;
		int index = this.position;
		int rowId = this.verseNumber;

		verseActivity.verses.get(index).highlightColor = null;
		verseActivity.verses.get(index).bookName = null;

		// Clear the stored highlight for this row
		verseActivity.verseRepository.updateHighlightColor(null, rowId);

		verseActivity.runOnUiThread(new androidx.activity.ActivityTasks(6, verseActivity));
	}
}
