/*
 * Places a verse's pop-up dialog when it is shown. The window gets a transparent background, no
 * dimming, a width of 95% of the screen, a height of 250 pixels and top gravity. It is then moved
 * to sit 5 pixels below the row it belongs to. Mode 0 takes the row from
 * VerseActivity.recyclerView and any other mode from RevisedStandardVerseActivity.verseRecycler;
 * the steps are otherwise the same.
 */
package app.bible.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogPositionListener implements DialogInterface.OnShowListener {

	/**
	 * Selects the branch; host must be of the activity class that branch casts to.
	 */
	public final int mode;
	public final AppCompatActivity host;

	public final AlertDialog dialog;
	/**
	 * Adapter position of the verse row the dialog is anchored under.
	 */
	public final int position;


	public DialogPositionListener(final int position, final int mode, final AlertDialog dialog, final AppCompatActivity host) {
		super();
		this.mode = mode;
		this.host = host;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {


		switch (mode) {

			case 0 : {
				final VerseActivity activity = (VerseActivity) this.host;
				final Dialog alertDialog = this.dialog;
				final int verseIndex = this.position;
				Window window = alertDialog.getWindow();
				// Nothing is changed if the dialog has no window.
				if (window != null) {
					WindowManager.LayoutParams dimParams = alertDialog.getWindow().getAttributes();
					// With dimAmount 0 the FLAG_DIM_BEHIND flag added next darkens nothing, so the
					// verses stay fully visible behind the pop-up.
					dimParams.dimAmount = 0f;
					alertDialog.getWindow().setAttributes(dimParams);
					alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					final DisplayMetrics metrics = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
					// Fixed at 250 raw pixels, not scaled by screen density.
					int height = 250;
					// For example, a 1080-pixel-wide display gives (int)(1080 * 0.95) = 1026
					// pixels; the cast drops any fraction.
					int width = (int) (metrics.widthPixels * 0.95);
					WindowManager.LayoutParams windowParams = window.getAttributes();
					windowParams.width = width;
					windowParams.height = height;
					windowParams.gravity = Gravity.TOP;
					// Returns null when the row is not currently laid out, for example scrolled
					// off screen; then setAttributes is not called.
					RecyclerView.ViewHolder viewHolder = activity.recyclerView.findViewHolderForAdapterPosition(verseIndex);
					if (viewHolder != null) {
						View viewTarget = viewHolder.itemView;
						int[] location = new int[2];
						viewTarget.getLocationOnScreen(location);
						windowParams.x = location[0];
						// A row whose top is at screen y 400 and whose height is 120 puts the
						// dialog's y at 400 + 120 + 5 = 525.
						windowParams.y = location[1] + viewTarget.getHeight() + 5;
						window.setAttributes(windowParams);
					}
				}
				break;
			}

			default : {
				final RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) this.host;
				final Dialog alertDialog = this.dialog;
				final int verseIndex = this.position;
				Window window = alertDialog.getWindow();
				if (window != null) {
					WindowManager.LayoutParams dimParams = alertDialog.getWindow().getAttributes();
					dimParams.dimAmount = 0f;
					alertDialog.getWindow().setAttributes(dimParams);
					alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					final DisplayMetrics metrics = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
					int height = 250;
					int width = (int) (metrics.widthPixels * 0.95);
					WindowManager.LayoutParams windowParams = window.getAttributes();
					windowParams.width = width;
					windowParams.height = height;
					windowParams.gravity = Gravity.TOP;
					RecyclerView.ViewHolder viewHolder = activity.verseRecycler.findViewHolderForAdapterPosition(verseIndex);
					if (viewHolder != null) {
						View viewTarget = viewHolder.itemView;
						int[] location = new int[2];
						viewTarget.getLocationOnScreen(location);
						windowParams.x = location[0];
						windowParams.y = location[1] + viewTarget.getHeight() + 5;
						window.setAttributes(windowParams);
					}
				}
			}
		}
	}
}
