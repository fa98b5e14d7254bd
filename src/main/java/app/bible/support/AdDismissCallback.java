package app.bible.support;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.AdAndReminderTasks;

import com.smart.cross9.bible_rsv.RevisedStandardChapterActivity;
import adcore.AdShowError;

public final class AdDismissCallback extends c_2 {
    public final RevisedStandardChapterActivity activity;

    @Override
    public final void j() {
        // fullScreenAd is nulled here and in l, so after either callback the activity holds no
        // ad.
        activity.fullScreenAd = null;
        // Posted to the main looper, so the follow-up runs on the UI thread after this callback
        // returns.
        new Handler(Looper.getMainLooper()).post(new AdAndReminderTasks(4, this));
    }

    public AdDismissCallback(RevisedStandardChapterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void l(AdShowError adError) {
        activity.fullScreenAd = null;
    }

    @Override
    public final void o() {
    }
}
