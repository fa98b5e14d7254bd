/*
 * Launches the app through its launcher intent and checks that it opens on the category screen:
 * the landing adapter must hold nine items, and three known category titles must be shown.
 */
package com.smart.cross9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LandingBibleMainActivityTest {
    @Test
    public void appStartsOnTheFeatureCategories() {
        LandingBibleMainActivity activity = Screens.launch();

        assertEquals(9, activity.landingAdapter.getItemCount());
        assertNotNull(Screens.findText(activity, "Bible Versions"));
        assertNotNull(Screens.findText(activity, "Support"));
        assertNotNull(Screens.findText(activity, "Good News"));
    }
}
