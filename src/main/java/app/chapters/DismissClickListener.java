package app.chapters;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final com.google.android.material.bottomsheet.b_2 sheet;

	public DismissClickListener(com.google.android.material.bottomsheet.b_2 dialog, int kind) {
		this.mode = kind;
		sheet = dialog;
	}

	@Override
	public void onClick(View view)
	{
		// Both branches dismiss the sheet, so the mode value does not change what a click does.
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
