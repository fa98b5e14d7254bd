/*
 * Runs one of several deferred UI actions, chosen by kind, against a target whose required type
 * depends on that kind. The actions are: an ad callback's activity reloads its interstitial, a
 * loading flag is cleared, a verse screen's completion flag is read and handed to the UI thread, a
 * completed-chapter message is shown, readings are reloaded, or a music player shows an error.
 * Callers such as AdCallback post an instance to the main looper. A target of the wrong type for
 * its kind throws ClassCastException when run.
 */
package app.chapters;

import android.widget.Toast;

import app.bible.support.VerseNavClickListener;
import com.smart.cross9.bible.ChapterActivity;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;
import com.smart.cross9.readings.ReadingMainActivity;
import com.smart.cross9.song.MusicPlayerActivity;
import tasks.UiUpdateRunnable;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

	public ActionRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (this.kind) {
case 0:
		ChapterActivity chapterActivity = ((AdCallback)this.target).activity;
		chapterActivity.loadInterstitialAd();
		break;
case 1:
        com.smart.cross9.bible_njb.ChapterActivity njbChapterActivity = (com.smart.cross9.bible_njb.ChapterActivity)this.target;
		// getAndSet reads and clears the flag atomically, so the ad reference is dropped only by
		// the call that actually saw a load in progress.
		if (njbChapterActivity.isLoadingAd.getAndSet(false)) {
			njbChapterActivity.interstitialAd = null;
		}
		break;
case 2:
        VerseActivity verseActivity = (VerseActivity)this.target;
			// Parse the chapter number from the activity title
			String  chapterTitle = verseActivity.getTitle().toString();
			// Throws NumberFormatException unless the title is exactly the book name, then "
			// Chapter ", then digits; for example "Ruth Chapter 3" gives 3.
			int chapterNumber = Integer.parseInt(chapterTitle.replace(verseActivity.bookName + " Chapter ", ""));
			int isCompleted = verseActivity.bookmarkHelper.getCompletedFlag(verseActivity.bookName, verseActivity.versePosition);
			
			verseActivity.runOnUiThread(new UiUpdateRunnable(isCompleted, 1, verseActivity));
		break;
case 3:
        RevisedStandardVerseActivity rsvVerseActivity = (RevisedStandardVerseActivity)this.target;
			// Show a message if the chapter is already completed
			Toast.makeText(rsvVerseActivity, "Chapter already completed.", Toast.LENGTH_SHORT).show();
			rsvVerseActivity.markCompletedButton.setEnabled(true);
			rsvVerseActivity.markCompletedButton.setOnClickListener(new VerseNavClickListener(rsvVerseActivity, 1));
		break;
case 4:
		ReadingMainActivity readingActivity = ((ReadingMainActivity.ReloadCallback)this.target).activity;
		readingActivity.reloadReadings();
		break;
default:
        MusicPlayerActivity player = (MusicPlayerActivity)this.target;
        player.showMessage("An unexpected error occurred.");
		break;
}
	}
}
