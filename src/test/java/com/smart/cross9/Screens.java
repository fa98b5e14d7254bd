/*
 * Test helper that drives the app's screens as a user would. It builds activities through
 * Robolectric, finds views by their exact shown text, taps them, and follows the intent an
 * activity started on to the next screen. Each step that can post work ends with idle, so later
 * assertions see its effects. Started intents are taken one at a time from the activity's queue,
 * so callers must consume them in the order the taps produced them.
 */
package com.smart.cross9;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens in tests the way a user does: start, read, tap, follow. */
public final class Screens {
    private Screens() {
    }

    /** Runs everything queued on the main thread. */
    public static void idle() {
        // Runs only the tasks already due on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), activityClass));
    }

    /** Creates, starts and resumes the activity with the intent, then lets its queued work run. */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so views are attached and
        // laid out before tests read them.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** The launcher screen, as the manifest names it, once its categories are built. */
    public static LandingBibleMainActivity launch() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Passes the package's launch intent so the activity receives the same intent a launcher
        // start would give it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LandingBibleMainActivity activity = start(LandingBibleMainActivity.class, intent);
        // The executor is drained so that work it posts back to the main thread has landed before
        // tests inspect the screen.
        drain(activity.executor);
        return activity;
    }

    /** Waits for the work queued on a screen's executor, then runs what it posted to the main thread. */
    public static void drain(ExecutorService executor) {
        try {
            // Waiting on an empty task covers earlier tasks only if the executor runs tasks one at
            // a time in order. Any failure or interruption becomes an AssertionError.
            executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Idling afterwards runs what those tasks posted to the main thread.
        idle();
    }

    /** The intent the activity started last, which must be for the expected screen. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        // Compares class names, so an implicit intent with no component throws
        // NullPointerException here.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the activity's last started intent to the expected screen and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, nextIntent(from, expected));
    }

    /** The first shown view whose text is exactly the given text, or null. */
    public static TextView findText(View root, String text) {
        // Invisible and gone views are skipped along with their whole subtree, so text under a
        // hidden parent is never found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals accepts any CharSequence, including styled text, and requires an exact,
        // case-sensitive match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Searches depth first in child order, so when a text appears twice the first one in
            // layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the view that shows the text: its nearest clickable parent (a RecyclerView row), or the
     * ListView/GridView item that holds it.
     */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        // Climbs toward the root until a clickable view is found. AdapterView rows report taps
        // through performItemClick rather than their own click, so reaching an AdapterView fires
        // an item click instead.
        while (!view.isClickable() && view.getParent() instanceof View) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                // The position is looked up from the AdapterView's direct child, which is the view
                // reached by the climb, not necessarily the text view itself.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) parent;
        }
        // If no clickable ancestor exists, the topmost view reached receives the click.
        view.performClick();
        idle();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view with the id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view with id " + id, view);
        view.performClick();
        idle();
    }

    /** Every non-empty text shown under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Uses the same visibility rule as findText. Empty texts are skipped so blank labels do
        // not appear in the expected list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static String lastToast() {
        // Text of the most recent toast shown during the test.
        return ShadowToast.getTextOfLatestToast();
    }
}
