/*
 * Robolectric tests of the daily devotional screens, each opened through its launcher tile with
 * DailyTiles.open. Daily Prayers and Daily Verses fill a list from a string array chosen by day of
 * year, and listOf waits for that list to be filled in the background. The prayers screen keeps
 * first_launch_time and has_rated in app_prefs and reads them to decide whether to show the rate
 * prompt. The rate test seeds those keys directly, so the order of its preference writes and
 * screen starts matters. The remaining pages are WebViews that load a bundled asset.
 */
package com.smart.cross9.daily;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.ListView;

import com.smart.cross9.DreamActivity;
import com.smart.cross9.InspirationActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.MorningPrayerActivity;
import com.smart.cross9.NightPrayerActivity;
import com.smart.cross9.R;
import com.smart.cross9.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevotionsJobsTest {
    /**
     * 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms, used to back-date first_launch_time far enough for
     * the prompt to appear.
     */
    private static final long FOUR_DAYS = 4L * 24 * 60 * 60 * 1000;

    private static ListView listOf(Activity activity) {
        ListView list = activity.findViewById(R.id.listView);
        // The adapter is set only after the screen's background work delivers, so it is null until
        // then and rows cannot be read earlier.
        DailyTiles.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The day-of-year entry of the string array, as the screens pick it. */
    private static String forToday(Activity activity, int arrayId) {
        String[] items = activity.getResources().getStringArray(arrayId);
        // DAY_OF_YEAR starts at 1, so subtracting 1 makes January 1 index 0; the modulo wraps when
        // the array is shorter than the year, e.g. day 40 with 31 entries gives 39 % 31 = 8.
        return items[(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1) % items.length];
    }

    private static SharedPreferences appPrefs() {
        // Mode 0 is Context.MODE_PRIVATE; this is the same app_prefs file the prayers screen
        // reads, so the tests can seed and inspect its keys.
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
    }

    /** The rate prompt shown on the resumed prayers screen, or null. */
    private static AlertDialog ratePrompt() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is returned even after it has been dismissed, so the isShowing check
        // is what makes null mean that no prompt is on screen now.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets the button handler's preference writes and activity start
        // settle before the caller asserts.
        Screens.idle();
    }

    @Test
    public void dailyPrayersListTheDaysPrayersAndBackLeaves() throws Exception {
        DayPrayersActivity prayers = DailyTiles.open("Daily Prayers", DayPrayersActivity.class);
        ListView list = listOf(prayers);
        assertEquals(forToday(prayers, R.array.day_prayers), Screens.texts(list).get(0));
        // Besides today's entry in row 0, the prayers list holds seven rows in all.
        assertEquals(7, list.getAdapter().getCount());
        Screens.clickText(list, "Amen");
        assertEquals("It is well with you", Screens.lastToast());
        // A fresh start shows no prompt but records first_launch_time, which the rate test later
        // overwrites.
        assertNull(ratePrompt());
        assertTrue(appPrefs().getLong("first_launch_time", 0) > 0);

        prayers.onBackPressed();
        assertTrue(prayers.isFinishing());
    }

    @Test
    public void ratePromptAfterThreeDaysRemindsLaterRatesOrStops() throws Exception {
        long start = System.currentTimeMillis();
        // commit writes synchronously, so the back-dated time is stored before the screen reads it
        // on start.
        appPrefs().edit().putLong("first_launch_time", start - FOUR_DAYS).commit();
        DailyTiles.open("Daily Prayers", DayPrayersActivity.class);
        // The neutral button resets first_launch_time to the present, which is why the next start
        // shows no prompt.
        press(ratePrompt(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(appPrefs().getLong("first_launch_time", 0) >= start);
        Screens.start(DayPrayersActivity.class);
        assertNull(ratePrompt());

        // The time is back-dated again so that the positive button can be reached on a fresh
        // start.
        appPrefs().edit().putLong("first_launch_time", start - FOUR_DAYS).commit();
        DayPrayersActivity prayers = Screens.start(DayPrayersActivity.class);
        press(ratePrompt(), AlertDialog.BUTTON_POSITIVE);
        // The positive button starts a view intent toward the app's store listing and sets
        // has_rated.
        assertEquals("market://details?id=com.smart.cross9", shadowOf(prayers).getNextStartedActivity().getDataString());
        assertTrue(appPrefs().getBoolean("has_rated", false));

        // Clearing has_rated is enough for the next start to prompt again, because
        // first_launch_time still holds the back-dated value.
        appPrefs().edit().putBoolean("has_rated", false).commit();
        Screens.start(DayPrayersActivity.class);
        // The negative button also sets has_rated, so no later start prompts.
        press(ratePrompt(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(appPrefs().getBoolean("has_rated", false));
        Screens.start(DayPrayersActivity.class);
        assertNull(ratePrompt());
    }

    @Test
    public void dailyVerseIsTheVerseOfTheDay() throws Exception {
        VerseActivity verse = DailyTiles.open("Daily Verses", VerseActivity.class);
        ListView list = listOf(verse);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(forToday(verse, R.array.daily_verses), Screens.texts(list).get(0));
        Screens.clickText(list, "Amen");
        assertEquals("It is well with you", Screens.lastToast());
    }

    @Test
    public void prayerAndDreamPagesLoadTheirAssetAndGoUp() throws Exception {
        // Each row holds the launcher tile text, the activity the tile starts, the asset file the
        // page loads and the action-bar title it shows.
        Object[][] pages = {
                {"Morning Prayers", MorningPrayerActivity.class, "morning.html", "Morning Prayers"},
                {"Night Prayers", NightPrayerActivity.class, "night_prayers.html", "Night Prayers"},
                {"Dreams", DreamActivity.class, "dreams.html", "Dream Types"},
                {"Inspiration Verses", InspirationActivity.class, "inspiration.html", "Inspirational Verses"}};
        for (Object[] page : pages) {
            // The row holds plain Objects, so the class needs an unchecked cast to fit open's
            // Class<T> parameter.
            @SuppressWarnings("unchecked")
            Activity screen = DailyTiles.open((String) page[0], (Class<Activity>) page[1]);
            WebView web = screen.findViewById(R.id.webview);
            // The shadow records the last URL given to loadUrl, and the page must point at its
            // file under the asset folder.
            assertEquals("file:///android_asset/" + page[2], shadowOf(web).getLastLoadedUrl());
            try (InputStream asset = screen.getAssets().open((String) page[2])) {
                // Opening the asset proves it is bundled, and available() > 0 proves it is not
                // empty.
                assertTrue(asset.available() > 0);
            }
            assertEquals(page[3], screen.getActionBar().getTitle());
            // The home (up) button finishes the page and starts the landing screen, which
            // nextIntent then checks.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
            Screens.nextIntent(screen, LandingBibleMainActivity.class);
        }
    }

    @Test
    public void backWalksThePageHistoryFirst() throws Exception {
        MorningPrayerActivity morning = DailyTiles.open("Morning Prayers", MorningPrayerActivity.class);
        // The shadow reports page history here, so back calls goBack once and keeps the screen
        // open; with no history, back finishes it.
        shadowOf(morning.webView).setCanGoBack(true);
        morning.onBackPressed();
        assertEquals(1, shadowOf(morning.webView).getGoBackInvocations());
        assertFalse(morning.isFinishing());
        shadowOf(morning.webView).setCanGoBack(false);
        morning.onBackPressed();
        assertTrue(morning.isFinishing());
    }
}
