/*
 * Plays a short entrance animation on the five menu buttons each time the dialog it is attached to
 * is shown. The buttons are captured at construction, and each one gets its own AnimatorSet
 * started in the same loop, so all five animate at once instead of one after another.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.smart.cross9.LandingBibleMainActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final LandingBibleMainActivity activity;
    public final Button newTestamentButton;
    public final Button oldTestamentButton;
    public final Button rateButton;
    public final Button shareButton;
    public final Button dailyPrayersButton;

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        View[] views = new View[]{this.newTestamentButton, this.oldTestamentButton, this.rateButton, this.shareButton, this.dailyPrayersButton};
        // Each button grows, drops in from above and shrinks back
        for (View view : views) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator growX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f);
            ObjectAnimator growY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f);
            ObjectAnimator shrinkX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1.0f);
            ObjectAnimator shrinkY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1.0f);
            ObjectAnimator drop = ObjectAnimator.ofFloat(view, "translationY", -30.0f, 0.0f);
            growX.setDuration(150L);
            growY.setDuration(150L);
            shrinkX.setDuration(150L);
            shrinkY.setDuration(150L);
            drop.setDuration(300L);
            // Timeline per button: the scale rises from 1.0 to 1.2 over the first 150 ms; from 150
            // ms the drop from -30 px to 0 runs 300 ms while the shrink back to 1.0 runs 150 ms,
            // so the button is back to full size at 300 ms and rests in place at 450 ms.
            set.play(growX).with(growY).before(drop);
            set.play(drop).with(shrinkX).with(shrinkY);
            set.start();
        }
    }

    public DialogShowListener(final LandingBibleMainActivity activity, final Button newTestamentButton, final Button oldTestamentButton, final Button rateButton, final Button shareButton, final Button dailyPrayersButton) {
        this.activity = activity;
        this.newTestamentButton = newTestamentButton;
        this.oldTestamentButton = oldTestamentButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.dailyPrayersButton = dailyPrayersButton;
    }
}
