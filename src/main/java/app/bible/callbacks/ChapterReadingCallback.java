/*
 * Runs a follow-up step once the Mobile Ads SDK reports that initialization finished. With mode 0
 * the host is a ChapterActivity and loads an interstitial ad; otherwise it is a
 * ReadingMainActivity and its handleCallback runs.
 */
package app.bible.callbacks;

import com.smart.cross9.bible_njb.ChapterActivity;
import com.smart.cross9.readings.ReadingMainActivity;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChapterReadingCallback implements OnInitializationCompleteListener {

	public final int mode;
	public final AppCompatActivity host;


	public ChapterReadingCallback(AppCompatActivity host, int mode) {
		super();
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void onInitializationComplete(InitializationStatus status) {

		switch (mode) {

			case 0 : {
				final ChapterActivity activity = (ChapterActivity) this.host;
				activity.loadInterstitialAd();
				break;
			}

			default : {
				final ReadingMainActivity activity = (ReadingMainActivity) this.host;
				activity.handleCallback();
				return;
			}
		}
	}
}
