/*
 * Helpers shared by the daily-screen and plan tests. open starts the launcher, taps a tile by its
 * visible text and returns the activity that tap started. await polls a condition and idles the
 * main looper between checks, so results a screen posts back from its worker thread get applied
 * before anything is read. tapRow clicks the visible list row that shows a given text.
 */
package com.smart.cross9.daily;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.Screens;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Test helper of the daily-screen tests: opens a launcher tile and waits for background work. */
public final class DailyTiles {
    private DailyTiles() {
    }

    /** Starts the app, lets it build its feature list, taps the tile and opens the screen it starts. */
    public static <T extends Activity> T open(String tile, Class<T> screen) throws Exception {
        LandingBibleMainActivity landing = Screens.launch();
        Screens.clickText(landing, tile);
        return Screens.next(landing, screen);
    }

    /** Runs the main thread until the screen's own background thread has delivered (5 s at most). */
    public static void await(BooleanSupplier done) {
        // 5_000_000_000 ns is five seconds; System.nanoTime is used for the deadline because,
        // unlike the wall clock, it only moves forward.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // Yielding gives the screen's worker thread a chance to run before the next idle and
            // check.
            Thread.yield();
            Screens.idle();
        }
    }

    /** Taps the list row that shows the text, as a finger does. */
    public static void tapRow(ListView list, String text) {
        // Only the rows currently laid out as children are searched; a row scrolled out of view is
        // not found and the search ends in fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.findText(row, text) != null) {
                // The child index and the adapter position differ once the list has scrolled, so
                // getPositionForView maps the row back to the position and id that a real tap
                // would report.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                Screens.idle();
                return;
            }
        }
        fail("no row shows \"" + text + "\"");
    }
}
