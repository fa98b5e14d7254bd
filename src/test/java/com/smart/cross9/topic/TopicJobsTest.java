/*
 * Robolectric tests that reach three screens through DailyTiles.open with a tile label and check
 * what each shows. The topic list must hold nine entries, and its first article must open in
 * VigilMainActivity under the article's title with its body. A reference row must open its verse
 * detail, which back then finishes. The story screen must show its heading and its string resource
 * text.
 */
package com.smart.cross9.topic;

import android.text.Html;
import android.widget.ListView;

import com.smart.cross9.R;
import com.smart.cross9.Screens;
import com.smart.cross9.daily.DailyTiles;
import com.smart.cross9.reference.BiblicalActivityDetail;
import com.smart.cross9.reference.BiblicalReferenceActivity;
import com.smart.cross9.story.BibleStoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {
    @Test
    public void bibleTopicsListTheArticlesAndOpenOne() throws Exception {
        ReadingListActivity topics = DailyTiles.open("Bible Topic", ReadingListActivity.class);
        ListView list = topics.findViewById(R.id.listView);
        assertEquals(9, list.getAdapter().getCount());
        // Each article is a pair: the title at [0], which is both the list text clicked and the
        // next screen's title, and the body HTML at [1].
        String[] article = AppHelper.topicArticles[0];
        Screens.clickText(list, article[0]);
        VigilMainActivity vigil = Screens.next(topics, VigilMainActivity.class);
        assertEquals(article[0], vigil.getTitle().toString());
        // Html.fromHtml strips the markup from the stored body, so the search looks for the body
        // as plain text.
        assertNotNull(Screens.findText(vigil, Html.fromHtml(article[1]).toString()));
    }

    @Test
    public void referencesOpenTheirVerse() throws Exception {
        BiblicalReferenceActivity references = DailyTiles.open("Bible References", BiblicalReferenceActivity.class);
        DailyTiles.tapRow(references.findViewById(R.id.listView), "John 1:1");
        BiblicalActivityDetail detail = Screens.next(references, BiblicalActivityDetail.class);
        assertNotNull(Screens.findText(detail, "John 1:1"));
        assertNotNull(Screens.findText(detail, "In the beginning was the Word, and the Word was with God, and the Word was God."));
        // The test expects back to finish the detail screen rather than be taken by a back
        // callback.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void bibleStoryShowsItsPage() throws Exception {
        BibleStoryActivity story = DailyTiles.open("Bible Story", BibleStoryActivity.class);
        assertNotNull(Screens.findText(story, "Bible Stories"));
        assertNotNull(Screens.findText(story, story.getString(R.string.bible_story_text)));
    }
}
