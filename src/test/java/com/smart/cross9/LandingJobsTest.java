/*
 * Drives the launcher screen the way a user would. It checks that every feature row shows and
 * opens its screen, and that heart buttons toggle favorites saved in shared preferences across
 * relaunches. It also checks that toolbar, menu and drawer actions start the expected intents, and
 * that the favorites screen lists hearted features and drops them when unhearted. Small helpers
 * find a row's heart from its title, read which drawable a button was created from, read the saved
 * set and open drawer rows. Each test launches a fresh activity through Screens. Started intents
 * are read in the order they were queued, so every check must follow its click in that same order.
 */
package com.smart.cross9;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.smart.cross9.landing.FavoriteFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import features.CategoryItem;
import features.FeatureItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingJobsTest {

    static ImageButton heart(Activity activity, String title) {
        // Assumes the title text and the heart share the same direct parent. A title that is not
        // shown makes findText return null, so this throws NullPointerException.
        return ((View) Screens.findText(activity, title).getParent()).findViewById(R.id.favoriteButton);
    }

    static int icon(ImageButton button) {
        // Reads the resource id the drawable was created from, so filled and border hearts can be
        // told apart without comparing images.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    static Set<String> savedFavorites() {
        // Mode 0 is private mode. A missing key yields the empty default, so "nothing saved" and
        // "all cleared" both compare as an empty set.
        return RuntimeEnvironment.getApplication().getSharedPreferences("BibleAppPrefs", 0)
                .getStringSet("favorites", new HashSet<>());
    }

    /** Taps the toolbar's drawer button, then the drawer row with the title. */
    static void drawerItem(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        // The toolbar's navigation button has no id to look up here, so it is found by its content
        // description, and the first match is taken.
        activity.getWindow().getDecorView().findViewsWithText(found, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // The search is limited to the navigation view so that a drawer row is tapped rather than
        // a feature row with the same title on the landing list.
        Screens.clickText(activity.findViewById(R.id.nav_view), title);
    }

    /** Installs an app that answers intents matching the filter. */
    static void installHandler(IntentFilter filter) throws Exception {
        ComponentName handler = new ComponentName("org.example.handler", "org.example.handler.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component is registered as an activity so that package-manager lookups can resolve
        // intents matching the filter to it.
        packages.addActivityIfNotPresent(handler);
        // Default-only lookups require this category in the filter; without it the handler would
        // not match a plain startActivity intent.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(handler, filter);
    }

    static Intent started(Activity activity, String action) {
        // Takes the next queued intent and checks its action. It is meant for implicit intents,
        // which have no component for Screens.nextIntent to compare.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(action, intent.getAction());
        return intent;
    }

    @Test
    public void featuresShowAndOpenTheirScreens() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();

        // findText walks only visible views, so every category title, subtitle and feature row has
        // to be laid out on screen at once for this loop to pass.
        assertEquals(9, activity.categories.size());
        Set<Integer> ids = new HashSet<>();
        for (CategoryItem category : activity.categories) {
            assertNotNull(category.title, Screens.findText(activity, category.title));
            for (FeatureItem feature : category.features) {
                // Ids go into a set, so a duplicate id among the features would bring the count
                // below 28.
                ids.add(feature.id);
                assertNotNull(Screens.findText(activity, feature.subtitle));
                View row = (View) Screens.findText(activity, feature.title).getParent();
                assertNotNull(feature.title, ((ImageView) row.findViewById(R.id.featureIcon)).getDrawable());
                // Each feature click must be matched by taking its intent before the next click,
                // or the next check would read the wrong intent.
                Screens.clickText(activity, feature.title);
                Screens.nextIntent(activity, (Class) feature.activityClass);
            }
        }
        assertEquals(28, ids.size());

        // Beyond the feature rows, the "Good News" and "Feedback" texts are also tappable. The
        // settings screen reached from Feedback is actually started to confirm it shows "Privacy".
        Screens.clickText(activity, "Good News");
        Screens.nextIntent(activity, com.smart.cross9.bible.BookActivity.class);
        Screens.clickText(activity, "Feedback");
        assertNotNull(Screens.findText(Screens.next(activity, SettingsMainActivity.class), "Privacy"));
    }

    @Test
    public void heartIsKeptAcrossRestarts() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();
        // performClick is called directly with no idle, so the icon swap and the preference write
        // must both happen synchronously in the click handler.
        heart(activity, "Daily Prayers").performClick();
        assertEquals(R.drawable.ic_favorite_filled, icon(heart(activity, "Daily Prayers")));
        assertEquals(R.drawable.ic_favorite_border, icon(heart(activity, "Notes")));
        assertEquals(Set.of("Daily Prayers"), savedFavorites());

        // The relaunched activity is a new instance, so a filled heart here can only come from the
        // saved preferences.
        activity.finish();
        activity = Screens.launch();
        assertEquals(R.drawable.ic_favorite_filled, icon(heart(activity, "Daily Prayers")));
        heart(activity, "Daily Prayers").performClick();
        assertEquals(R.drawable.ic_favorite_border, icon(heart(activity, "Daily Prayers")));
        assertTrue(savedFavorites().isEmpty());
    }

    @Test
    public void buttonsOpenRemindersShareRateAndEveningPrayer() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();
        Screens.click(activity, R.id.addReminder);
        Screens.nextIntent(activity, ReceiverMainActivity.class);

        // Clicking R.id.re starts a chooser. The send intent wrapped in its extra must carry text
        // beginning with the shown phrase.
        Screens.click(activity, R.id.re);
        Intent chooser = started(activity, Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out this amazing app"));

        // With no store app installed, rating opens the https web page. The menu item takes the
        // same path and is checked only by scheme.
        Screens.click(activity, R.id.reviewAndRate);
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9",
                started(activity, Intent.ACTION_VIEW).getDataString());
        shadowOf(activity).clickMenuItem(R.id.menuRateApp);
        assertEquals("https", started(activity, Intent.ACTION_VIEW).getScheme());

        Screens.click(activity, R.id.add_fab);
        Screens.nextIntent(activity, NightPrayerActivity.class);
    }

    @Test
    public void rateUsesTheStoreAppWhenThereIsOneAndShareSaysWhenNoAppTakesIt() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();
        // Once an app handles the market scheme, the same rate button must choose the market link
        // instead of the web one.
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        installHandler(market);
        Screens.click(activity, R.id.reviewAndRate);
        assertEquals("market://details?id=com.smart.cross9", started(activity, Intent.ACTION_VIEW).getDataString());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent. Since
        // nothing resolves the share chooser, the app must catch the failure and show a toast
        // instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(activity, R.id.re);
        assertEquals("No application found to share the app.", Screens.lastToast());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackClosesTheDrawerFirst() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();
        // drawerItem opens the drawer before tapping the row, and choosing a row must close it
        // again.
        drawerItem(activity, "Morning Prayer");
        Screens.nextIntent(activity, MorningPrayerActivity.class);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        drawerItem(activity, "Evening Prayer");
        Screens.nextIntent(activity, NightPrayerActivity.class);
        drawerItem(activity, "Share App");
        started(activity, Intent.ACTION_CHOOSER);
        drawerItem(activity, "Help");
        assertNotNull(Screens.findText(Screens.next(activity, HelpActivity.class), "Help"));

        // Home must keep this activity alive and start nothing. Otherwise the Favorites check
        // below would read Home's intent first.
        drawerItem(activity, "Home");
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        drawerItem(activity, "Favorites");
        Screens.nextIntent(activity, FavoriteFeatureActivity.class);

        // The first back press only closes the open drawer. The second, with the drawer closed,
        // finishes the activity.
        activity.drawerLayout.open();
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesListTheHeartedFeaturesAndUnheartRemovesThem() throws Exception {
        LandingBibleMainActivity activity = Screens.launch();
        heart(activity, "Daily Prayers").performClick();
        heart(activity, "Notes").performClick();
        drawerItem(activity, "Favorites");
        FavoriteFeatureActivity favorites = Screens.next(activity, FavoriteFeatureActivity.class);
        // Each favorite shows its title then its subtitle, with Daily Prayers listed before Notes.
        assertEquals(List.of("Daily Prayers", "Your Daily Prayers", "Notes", "Your Bible Notes"),
                Screens.texts(favorites.favoritesRecyclerView));

        // Unhearting on the favorites screen needs an idle before the row disappears. The saved
        // set then keeps only the other title.
        heart(favorites, "Notes").performClick();
        Screens.idle();
        assertNull(Screens.findText(favorites, "Notes"));
        assertEquals(Set.of("Daily Prayers"), savedFavorites());
        Screens.clickText(favorites, "Daily Prayers");
        Screens.nextIntent(favorites, com.smart.cross9.daily.DayPrayersActivity.class);

        heart(favorites, "Daily Prayers").performClick();
        // With the last favorite removed, a fresh favorites screen finds the saved set empty and
        // only shows a toast.
        Screens.start(FavoriteFeatureActivity.class);
        assertEquals("No favorites added yet.", Screens.lastToast());
    }
}
