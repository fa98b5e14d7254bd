/*
 * Robolectric tests that reach HomeActivity through the quiz result's exit button, then drive its
 * tiles, buttons, call-out dialog, navigation drawer, settings screen, privacy page and highlight
 * list. Every test builds its own Home through home(), and the tiles are only counted after Home's
 * executor has been drained. Taps are checked by the next started intent. Missing apps are
 * simulated by turning on activity checking, so unresolved intents fail and the screens show
 * toasts. Helpers from LandingJobsTest open drawer items, install intent handlers and fetch
 * started intents by action.
 */
package com.smart.cross9;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.smart.cross9.quiz.ResultFiftyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import landing.LandingPageItem;

import static com.smart.cross9.LandingJobsTest.drawerItem;
import static com.smart.cross9.LandingJobsTest.installHandler;
import static com.smart.cross9.LandingJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric, so views, dialogs, toasts and intents work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Home, reached through the quiz result's exit button, with its tiles added and shown. */
    static HomeActivity home() throws Exception {
        // The result screen is built from a question array, an answer array and the two scores as
        // strings; one right answer is enough.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), ResultFiftyMainActivity.class)
                .putExtra("questionsArray", new String[]{"Who built the ark?"})
                .putExtra("answerArray", new String[]{"Noah"})
                .putExtra("correctScore", "1").putExtra("wrongScore", "0");
        ResultFiftyMainActivity quizResult = Screens.start(ResultFiftyMainActivity.class, result);
        // The exit button is the route used here to reach Home.
        Screens.click(quizResult, R.id.exitNow);
        HomeActivity home = Screens.next(quizResult, HomeActivity.class);
        // Drained so the adapter holds its tiles before the test reads them.
        Screens.drain(home.executor);
        return home;
    }

    @Test
    public void homeTilesAndButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        // The loop below uses the same bound, so adding a tile needs both numbers changed.
        assertEquals(13, home.adapter.getCount());
        for (int i = 0; i < 13; i++) {
            LandingPageItem tile = home.adapter.items.get(i);
            // Scrolls tile i into view so its row exists before it is clicked by title.
            home.gridView.setSelection(i);
            Screens.idle();
            Screens.clickText(home.gridView, tile.title);
            // Each tile must open the class its item names.
            Screens.nextIntent(home, (Class) tile.activityClass);
        }
        home.gridView.setSelection(0);
        Screens.idle();
        // After scrolling back to the top, the first tile is clicked by its label to check which
        // BookActivity it opens.
        Screens.clickText(home.gridView, "Old Testament");
        Screens.nextIntent(home, com.smart.cross9.bible.BookActivity.class);

        Screens.click(home, R.id.addReminder);
        Screens.nextIntent(home, ReceiverMainActivity.class);
        Screens.click(home, R.id.reviewAndRate);
        // The Home button uses the market scheme, while the menu item opens the web page.
        assertEquals("market://details?id=com.smart.cross9", started(home, Intent.ACTION_VIEW).getDataString());
        shadowOf(home).clickMenuItem(R.id.menuRateApp);
        assertEquals("https://play.google.com/store/apps/details?id=com.smart.cross9",
                started(home, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void rateSaysWhenNoStoreOpensElseFallsBackToTheWebPage() throws Exception {
        HomeActivity home = home();
        // With activity checking on, an intent that nothing resolves fails to start, which reaches
        // the screen's no-store path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.click(home, R.id.reviewAndRate);
        assertEquals("Could not open the Play Store.", Screens.lastToast());
        // Nothing was recorded as started after the toast.
        assertNull(shadowOf(home).getNextStartedActivity());

        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        // Only an https viewer is installed, so the market intent still fails and the web fallback
        // is started.
        installHandler(web);
        Screens.click(home, R.id.reviewAndRate);
        assertEquals("https", started(home, Intent.ACTION_VIEW).getScheme());
    }

    @Test
    public void callOutDialogButtonsPulseAndAct() throws Exception {
        HomeActivity home = home();
        // The floating button opens the call-out dialog.
        home.addFab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button rate = dialog.findViewById(R.id.rateMyApp);
        float largest = 1f;
        // Runs main-looper tasks one at a time, up to 100, and tracks the rate button's largest
        // scale to observe the pulse animation.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            largest = Math.max(largest, rate.getScaleX());
        }
        assertTrue(dialog.isShowing());
        // A scale above 1.1 while the dialog stays open shows that the pulse ran.
        assertTrue(largest > 1.1f);
        Screens.idle();
        // After idling, the animation has ended back at scale 1.
        assertEquals(1f, rate.getScaleX(), 0.001f);

        // Each button is pressed on the same dialog object, one after another.
        dialog.findViewById(R.id.newTestament).performClick();
        Screens.nextIntent(home, com.smart.cross9.bible_njb.BookActivity.class);
        dialog.findViewById(R.id.oldTestament).performClick();
        Screens.nextIntent(home, com.smart.cross9.bible.BookActivity.class);
        rate.performClick();
        started(home, Intent.ACTION_VIEW);
        dialog.findViewById(R.id.shareMyApp).performClick();
        started(home, Intent.ACTION_CHOOSER);
        dialog.findViewById(R.id.dailyPrayers).performClick();
        Screens.nextIntent(home, com.smart.cross9.daily.DayPrayersActivity.class);
    }

    @Test
    public void drawerItemsOpenScreensShareAndRate() throws Exception {
        HomeActivity home = home();
        // Each pair is a drawer label and the screen it must open; the drawer must be closed after
        // each one.
        Object[][] screens = {
                {"Old Testament (GNB)", com.smart.cross9.bible.BookActivity.class},
                {"GNB Progress", com.smart.cross9.bible.GoodNewsProgress.class},
                {"New Testament (NJB)", com.smart.cross9.bible_njb.BookActivity.class},
                {"NJB Progress", com.smart.cross9.bible_njb.completed.ProgressActivity.class},
                {"Revised Standard Version", com.smart.cross9.bible_rsv.RevisedStandardBookActivity.class},
                {"Bookmarks", com.smart.cross9.bible_njb.BookmarksActivity.class},
                {"Highlights", com.smart.cross9.bible_njb.HighligthMainActivity.class},
                {"Notes", com.smart.cross9.notes.note.NoteMainActivity.class},
                {"Today's Prayer", com.smart.cross9.daily.DayPrayersActivity.class},
                {"Verse Of The Day", com.smart.cross9.daily.VerseActivity.class},
                {"Dreams", DreamActivity.class},
                {"Settings", SettingsMainActivity.class},
                {"Privacy Policy", PrivacyMainActivity.class}};
        for (Object[] screen : screens) {
            drawerItem(home, (String) screen[0]);
            Screens.nextIntent(home, (Class) screen[1]);
            assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        }
        drawerItem(home, "Rate App");
        assertEquals("https", started(home, Intent.ACTION_VIEW).getScheme());
        drawerItem(home, "Share App");
        started(home, Intent.ACTION_CHOOSER);
        drawerItem(home, "Tell A Friend");
        started(home, Intent.ACTION_CHOOSER);
        // Each social item must send ACTION_SEND aimed at that app's package.
        String[][] apps = {{"Share On Facebook", "com.facebook.katana"}, {"Share On Instagram", "com.instagram.android"},
                {"Share On Twitter", "com.twitter.android"}, {"Share On WhatsApp", "com.whatsapp"}};
        for (String[] app : apps) {
            drawerItem(home, app[0]);
            assertEquals(app[1], started(home, Intent.ACTION_SEND).getPackage());
        }

        // Back with the drawer open closes the drawer and leaves Home running.
        home.drawerLayout.open();
        home.onBackPressed();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());
    }

    @Test
    public void socialSharesSayWhenTheAppIsNotInstalled() throws Exception {
        HomeActivity home = home();
        // Activity checking makes each package-aimed share fail, so the screen shows its
        // not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[][] toasts = {{"Share On Facebook", "Facebook app not installed."}, {"Share On Instagram", "Instagram app not installed."},
                {"Share On Twitter", "Twitter app not installed."}, {"Share On WhatsApp", "WhatsApp not installed."}};
        for (String[] toast : toasts) {
            drawerItem(home, toast[0]);
            assertEquals(toast[1], Screens.lastToast());
        }
    }

    /** The screen that the Home drawer's item opens. */
    static <T extends Activity> T fromDrawer(String item, Class<T> screen) throws Exception {
        // Each call builds a new Home, so every screen reached this way starts from a new quiz
        // result.
        HomeActivity home = home();
        drawerItem(home, item);
        return Screens.next(home, screen);
    }

    @Test
    public void settingsRowsShareSendFeedbackRateAndOpenLinks() throws Exception {
        SettingsMainActivity settings = fromDrawer("Settings", SettingsMainActivity.class);
        // The settings list must show these seven rows in this order.
        assertEquals(List.of("Share", "Feedback", "Rate", "Privacy", "WhatsApp", "Telegram", "Facebook"), Screens.texts(settings.listView));
        // Handlers for plain-text sending and for https viewing are installed before the rows are
        // clicked.
        installHandler(new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        installHandler(web);

        Screens.clickText(settings, "Share");
        // The share text is carried by the intent wrapped inside the chooser.
        Intent share = started(settings, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.smart.cross9"));
        Screens.clickText(settings, "Feedback");
        Intent feedback = started(settings, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        // The feedback text must begin with the app's version code line.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT).startsWith("App Version Code: 74"));
        Screens.clickText(settings, "Rate");
        assertEquals("https", started(settings, Intent.ACTION_VIEW).getScheme());
        Screens.clickText(settings, "Privacy");
        Screens.nextIntent(settings, PrivacyMainActivity.class);
        // Each community row opens its fixed web address.
        String[][] links = {{"WhatsApp", "https://wa.me/15550100000"}, {"Telegram", "https://t.me/example_channel"},
                {"Facebook", "https://www.facebook.com/share/examplepage/"}};
        for (String[] link : links) {
            Screens.clickText(settings, link[0]);
            assertEquals(link[1], started(settings, Intent.ACTION_VIEW).getDataString());
        }
    }

    @Test
    public void settingsRowsSayWhenNoAppResolves() throws Exception {
        SettingsMainActivity settings = fromDrawer("Settings", SettingsMainActivity.class);
        // With checking on, each of these rows shows its toast and starts nothing.
        String[][] toasts = {{"Share", "No application found to share text."}, {"Feedback", "No application found to send email."},
                {"WhatsApp", "No application found to handle this action."}, {"Telegram", "No application found to handle this action."},
                {"Facebook", "No application found to handle this action."}};
        for (String[] toast : toasts) {
            Screens.clickText(settings, toast[0]);
            assertEquals(toast[1], Screens.lastToast());
            assertNull(shadowOf(settings).getNextStartedActivity());
        }
        // Clears earlier toasts, so the next assertion reads only the Rate row's toast.
        org.robolectric.shadows.ShadowToast.reset();
        Screens.clickText(settings, "Rate");
        // Rate reports its failed first attempt with a toast, yet an https view is still recorded
        // as started.
        assertEquals("No application found to handle this action.", Screens.lastToast());
        assertEquals("https", started(settings, Intent.ACTION_VIEW).getScheme());
    }

    @Test
    public void privacyPolicyLoadsWithALoadingDialog() throws Exception {
        PrivacyMainActivity privacy = fromDrawer("Privacy Policy", PrivacyMainActivity.class);
        // The shadow records the URL passed to loadUrl and the client set on the view.
        ShadowWebView web = shadowOf(privacy.webView);
        assertEquals("https://privacy.example/policy", web.getLastLoadedUrl());
        WebViewClient client = web.getWebViewClient();
        // The test calls the page callbacks itself to open the loading dialog.
        client.onPageStarted(privacy.webView, web.getLastLoadedUrl(), null);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading...", ((ShadowProgressDialog) shadowOf(loading)).getMessage().toString());
        // A redirect starts the next page before the first finishes; its one finish clears both.
        client.onPageStarted(privacy.webView, "https://privacy.example/policy/", null);
        client.onPageFinished(privacy.webView, "https://privacy.example/policy/");
        assertFalse(loading.isShowing());
        // No other dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A WebView whose page load fails at once. */
    @Implements(WebView.class)
    public static class FailingWebView extends ShadowWebView {
        /**
         * Throws instead of loading, so the privacy screen's load-error path runs.
         */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            throw new IllegalStateException("no network");
        }
    }

    /**
     * Uses FailingWebView in place of the normal WebView shadow for this test only.
     */
    @Test
    @Config(shadows = FailingWebView.class)
    public void privacyPolicyLoadErrorShowsAToast() throws Exception {
        fromDrawer("Privacy Policy", PrivacyMainActivity.class);
        // The load failure does not escape the activity; it becomes this toast.
        assertEquals("Error loading privacy policy", Screens.lastToast());
    }

    @Test
    public void highlightListOpensTheNjbAndRsvHighlights() throws Exception {
        HomeActivity home = home();
        Screens.click(home, R.id.re);
        BibleHighlightListActivity highlights = Screens.next(home, BibleHighlightListActivity.class);
        // Drained so the list rows exist before their text is searched for.
        Screens.drain(highlights.executor);
        assertNotNull(Screens.findText(highlights, "Access your highlights from the RSV Bible"));
        Screens.clickText(highlights, "New Jerusalem Highlights");
        Screens.nextIntent(highlights, com.smart.cross9.bible_njb.HighligthMainActivity.class);
        // Both rows are clicked on the same list screen, each checked by the screen it opens.
        Screens.clickText(highlights, "Revised Standard Version");
        Screens.nextIntent(highlights, com.smart.cross9.bible_rsv.RevisedStandardHighlightMainActivity.class);
    }
}
