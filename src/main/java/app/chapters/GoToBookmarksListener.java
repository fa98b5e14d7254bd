/*
 * One click listener serves three navigation cases chosen by kind, with host and item held as
 * plain Objects and cast in onClick. Kinds 0 and 1 take a VerseActivity from the bible or
 * bible_njb package plus a Button; they open that package's BookmarksActivity and hide the button.
 * Any other kind takes a FeatureAdapter and a FeatureItem and starts the item's activityClass from
 * the adapter's context. Objects that do not match the kind throw ClassCastException on click.
 */
package app.chapters;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.smart.cross9.bible.BookmarksActivity;
import com.smart.cross9.bible.VerseActivity;
import com.smart.cross9.landing.FeatureAdapter;

import features.FeatureItem;

public class GoToBookmarksListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object item;


    public GoToBookmarksListener(Object host, int kind, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                VerseActivity verseActivity = (VerseActivity) host;
                Button button = (Button) item;
                // Launch the BookmarksActivity when the button is clicked
                Intent intent = new Intent(verseActivity, BookmarksActivity.class);
                verseActivity.startActivity(intent);

                // Hide the button after it's clicked
                button.setVisibility(View.GONE);
                break;
            case 1:
                com.smart.cross9.bible_njb.VerseActivity njbActivity = (com.smart.cross9.bible_njb.VerseActivity) host;
                Button njbButton = (Button) item;
                // Launch the BookmarksActivity when the button is clicked
                Intent njbIntent = new Intent(njbActivity, com.smart.cross9.bible_njb.BookmarksActivity.class);
                njbActivity.startActivity(njbIntent);

                // Hide the button after it's clicked
                njbButton.setVisibility(View.GONE);
                break;
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                FeatureAdapter adapter = (FeatureAdapter) host;
                FeatureItem featureItem = (FeatureItem) item;
                Intent featureIntent = new Intent(adapter.context, featureItem.activityClass);
                adapter.context.startActivity(featureIntent);
        }
    }
}
