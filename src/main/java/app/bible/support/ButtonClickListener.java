package app.bible.support;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.smart.cross9.bible_rsv.RevisedStandardBookmarksActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import app.readings.ui.ReadingSectionsAdapter;

/**
 * ButtonClickListener is a generic click handler used for different buttons across the app,
 * behaving differently based on the assigned 'mode'.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                // Mode 0 needs a RevisedStandardVerseActivity target and a Button extra.
                final RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) target;
                final Button buttonE = (Button) extra;

                // Launch bookmarks activity and hide the button
                activity.startActivity(new Intent(activity, RevisedStandardBookmarksActivity.class));
                buttonE.setVisibility(View.GONE);
                break;
            default:
                // Other modes use only the extra, which must be a
                // ReadingSectionsAdapter.BookmarkItem. The target is ignored.
                final ReadingSectionsAdapter.BookmarkItem item = (ReadingSectionsAdapter.BookmarkItem) extra;

                // The dialog uses the clicked view's context, not the target.
                ReadingSectionsAdapter.showDeleteConfirm(view.getContext(), item.bookmarkId);
                break;
        }

    }

    public ButtonClickListener(final Object target, final int mode, final Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

}
