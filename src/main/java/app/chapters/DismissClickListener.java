/*
 * Closes a bottom sheet dialog when the view it is attached to is clicked; every mode value, 0 or
 * any other, leads to the same dismiss call.
 */
package app.chapters;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final BottomSheetDialog sheet;

	public DismissClickListener(BottomSheetDialog dialog, int kind) {
		this.mode = kind;
		sheet = dialog;
	}

	@Override
	public void onClick(View view)
	{
		switch (this.mode) {
case 0:
			sheet.dismiss();
			break;
default:
			sheet.dismiss();
			break;
}
	}
}
