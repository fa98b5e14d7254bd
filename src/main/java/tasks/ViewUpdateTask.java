package tasks;

import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

// Runs one of the app's view updates, chosen by k, against the object in l. Kind 2 (the only one
// built) redraws the RSV reader's verse list.
public final class ViewUpdateTask implements Runnable {
    public final int k;
    public final Object l;

    public ViewUpdateTask(int kind, Object target) {
        this.k = kind;
        this.l = target;
    }

    @Override
    public final void run() {
        ((RevisedStandardVerseActivity) this.l).verseAdapter.notifyDataSetChanged();
    }
}
