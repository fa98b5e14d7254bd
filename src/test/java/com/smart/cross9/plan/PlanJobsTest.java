/*
 * Robolectric tests of the Bible plan screens, opened from the launcher's "Bible Plan" tile. The
 * topic menu (BaseActivity) sends a lowercase topic key as the "topic" extra to
 * BiblePlanListActivity, which lists that topic's days and a progress line. Tapping a day opens a
 * dialog whose "Mark as done" stores progress in BiblePlanListActivity.PREFS under keys built from
 * the topic and day number.
 */
package com.smart.cross9.plan;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.smart.cross9.Screens;
import com.smart.cross9.daily.DailyTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {
    /**
     * Each pair is the button label on the menu and the topic extra its tap must send.
     */
    private static final String[][] TOPICS = {
            {"Faith", "faith"}, {"Love", "love"}, {"Prayer", "prayer"}, {"Pardon", "pardon"},
            {"Fear", "fear"}, {"Family", "family"}, {"Spiritual Warfare", "warfare"}, {"Holiness", "holiness"}};

    @Test
    public void eachTopicOpensItsPlanDays() throws Exception {
        BaseActivity plans = DailyTiles.open("Bible Plan", BaseActivity.class);
        for (String[] topic : TOPICS) {
            Screens.clickText(plans, topic[0]);
            // nextIntent takes each started intent off the queue, so every topic's start is
            // checked on its own.
            assertEquals(topic[1], Screens.nextIntent(plans, BiblePlanListActivity.class).getStringExtra("topic"));
        }
        Screens.clickText(plans, "Faith");
        BiblePlanListActivity faith = Screens.next(plans, BiblePlanListActivity.class);
        assertNotNull(Screens.findText(faith, "Day 1: Hebrews 11:1-6"));
        assertNotNull(Screens.findText(faith, "Day 5: Ephesians 2:8-9"));
        assertNotNull(Screens.findText(faith, "Progress: 0%"));
    }

    @Test
    public void dayDialogMarksTheDayDone() throws Exception {
        BaseActivity plans = DailyTiles.open("Bible Plan", BaseActivity.class);
        Screens.clickText(plans, "Love");
        BiblePlanListActivity love = Screens.next(plans, BiblePlanListActivity.class);
        ListView days = love.listView;
        // tapRow is used because the day list needs a real row view and position for its item
        // click.
        DailyTiles.tapRow(days, "Day 2: John 15:9-17");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), "John 15:9-17"));

        Screens.clickText(dialog.getWindow().getDecorView(), "Mark as done");
        assertFalse(dialog.isShowing());
        SharedPreferences progress = love.getSharedPreferences(BiblePlanListActivity.PREFS, 0);
        // Keys follow progress_<topic>_<day> and completed_<topic>_<day>, so day 2 of love gives
        // progress_love_2 = 100 and completed_love_2 = true.
        assertEquals(100, progress.getInt("progress_love_2", 0));
        assertTrue(progress.getBoolean("completed_love_2", false));
        // In the list's flattened texts the completed mark appears at index 3, while the progress
        // text at index 1 still reads 0%.
        assertEquals("✓ Completed", Screens.texts(days).get(3));
        assertEquals("Progress: 0%", Screens.texts(days).get(1));

        DailyTiles.tapRow(days, "Day 2: John 15:9-17");
        // Reopening a finished day shows "Completed" in its dialog.
        assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Completed"));
    }

    @Test
    public void blankTopicOpensNothing() throws Exception {
        BaseActivity plans = DailyTiles.open("Bible Plan", BaseActivity.class);
        // A whitespace-only topic is rejected with a toast, and no activity is started.
        plans.startTopicActivity("  ");
        assertEquals("Error: Invalid topic selection", Screens.lastToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }
}
