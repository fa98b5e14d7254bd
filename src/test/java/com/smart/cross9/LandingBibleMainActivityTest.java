package com.smart.cross9;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LandingBibleMainActivityTest {
    @Test
    public void appStartsOnTheFeatureCategories() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LandingBibleMainActivity.class.getName(), launch.getComponent().getClassName());

        LandingBibleMainActivity activity = Robolectric.buildActivity(LandingBibleMainActivity.class, launch).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(9, activity.categories.size());
        assertEquals(9, activity.landingAdapter.getItemCount());
        assertNotNull(findText(activity.categoryRecycler, "Bible Versions"));
        assertNotNull(findText(activity.categoryRecycler, "Good News"));
    }

    static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
