/*
 * Animates five dialog buttons in parallel once the dialog is shown, each one growing and then
 * settling back while dropping into place.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.smart.cross9.HomeActivity;

public final class ButtonPulseOnShowListener implements DialogInterface.OnShowListener {
    public final HomeActivity activity;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;

    public ButtonPulseOnShowListener(HomeActivity activity, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The array is View-typed because only view properties are animated; a fresh AnimatorSet
        // per button lets all five run at the same time.
        View[] buttons = {firstButton, secondButton, thirdButton, fourthButton, fifthButton};
        for (View button : buttons) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(button, "scaleX", 1f, 1.2f);
            ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(button, "scaleY", 1f, 1.2f);
            ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(button, "scaleX", 1.2f, 1f);
            ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(button, "scaleY", 1.2f, 1f);
            // Runs from 30 pixels above the resting position down to 0, so the button drops back
            // into place.
            ObjectAnimator flyUp = ObjectAnimator.ofFloat(button, "translationY", -30f, 0f);

            scaleUpX.setDuration(150);
            scaleUpY.setDuration(150);
            scaleDownX.setDuration(150);
            scaleDownY.setDuration(150);
            flyUp.setDuration(300);

            // Timeline per button: both axes scale up for 150 ms, then from 150 ms the 300 ms drop
            // runs alongside the 150 ms scale-down. Scale is back at 1 by 300 ms and the whole
            // pulse ends at 450 ms.
            animatorSet.play(scaleUpX).with(scaleUpY).before(flyUp);
            animatorSet.play(flyUp).with(scaleDownX).with(scaleDownY);
            animatorSet.start();
        }
    }

}
