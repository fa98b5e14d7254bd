/*
 * Starts the app the way a launcher would and records what its first screen shows. It asks the
 * package manager for the launch intent and loads the activity class that intent names.
 * Robolectric then drives that activity through create, start and resume. After the main looper is
 * idled, printTexts walks the window's view tree, and the same tree is measured, laid out and
 * drawn into a bitmap that is saved as a PNG. Reading the texts and drawing both rely on that idle
 * having let any UI work posted during resume run first.
 */
package com.smart.cross9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the manifest's launcher activity, brought to resumed. Prints
 * the texts its screen shows and writes a picture of it to target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The launch intent comes from the merged manifest, so whichever activity is marked as
        // launcher is started, with no class named here.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible in order, the way the system
        // would bring a fresh launch up.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Work the activity posted to the main thread during resume runs here; without this, texts
        // filled in by posted callbacks would be missing from the printout and the picture.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getName() + ", title: " + activity.getTitle());
        printTexts(root);

        // The decor view is given an exact 1080 by 1920 size so it lays out at the same size as
        // the bitmap below; drawing without measure and layout would leave an empty or cropped
        // picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        // Creates target/ when it is missing; the result is ignored because the directory may
        // already exist.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order, printing each non-empty TextView text indented by
     * two spaces.
     */
    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so returning here prunes every
        // descendant as well.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels are printed; a TextView with
        // empty text prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
