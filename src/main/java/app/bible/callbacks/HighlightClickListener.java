/*
 * Toggles the highlight on one verse. If the verse already has a highlight colour, a clear task is
 * queued on the host's executor. Otherwise a dialog of 13 round colour swatches opens, each wired
 * to a listener that receives the verse index, row id, colour and dialog. In both cases the label
 * flips at once, before any colour is chosen or the clear finishes. The verse's processedText is
 * then recomputed and the bookmark columns of its "texts" row are rewritten. Mode 0 works on
 * VerseActivity; any other mode uses RevisedStandardVerseActivity with resource strings and a lock
 * on the database helper.
 */
package app.bible.callbacks;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.smart.cross9.R;
import com.smart.cross9.bible_njb.VerseActivity;
import com.smart.cross9.bible_rsv.RevisedStandardVerseActivity;

import app.bible.support.ClearVerseRunnable;
import app.bible.support.ConfirmClickListener;
import androidx.appcompat.app.AppCompatActivity;
import h4.wl0;
import e4.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class HighlightClickListener implements View.OnClickListener {
	public final int mode;
	public final AppCompatActivity host;
	/**
	 * Must be a valid index into the host's verses list, since get is called with it directly.
	 */
	public final int position;
	/**
	 * The _id of the verse's row in the texts table, used both for clearing the highlight and for
	 * the bookmark update.
	 */
	public final int rowId;
	/**
	 * The button whose text is toggled between the highlight and unhighlight labels.
	 */
	public final Button button;

	public HighlightClickListener(AppCompatActivity host, int position, int rowId, Button button, int mode) {
		this.mode = mode;
		this.host = host;
		this.position = position;
		this.rowId = rowId;
		this.button = button;
	}

	@Override
	public void onClick(View v) {

		switch (mode) {
			case 0: {
				VerseActivity activity = (VerseActivity) this.host;
				int index = this.position;
				int verseRowId = this.rowId;
				TextView label = this.button;
				String labelText;
				String highlightColor = activity.verses.get(index).highlightColor;
				// Null and empty both count as no highlight, so either one opens the picker.
				if (highlightColor != null && !highlightColor.isEmpty()) {
					// The clear happens on backgroundExecutor, not on this thread.
					activity.backgroundExecutor.execute(new ClearHighlightTask(activity, index, verseRowId));
					labelText = "Highlight";
				} else {
					final Dialog colorPickerDialog = new Dialog(activity);
					colorPickerDialog.setContentView(R.layout.dialog_color_picker);
					colorPickerDialog.setTitle("Select a Color");
					colorPickerDialog.setCanceledOnTouchOutside(true);
					colorPickerDialog.setCancelable(true);
					// A transparent window background and dimAmount 0 mean only the swatches are
					// drawn and the screen behind is not darkened.
					colorPickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					final WindowManager.LayoutParams layoutParams = colorPickerDialog.getWindow().getAttributes();
					layoutParams.dimAmount = 0f;
					colorPickerDialog.getWindow().setAttributes(layoutParams);
					colorPickerDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					final HorizontalScrollView horizontalScrollView = colorPickerDialog.findViewById(R.id.colorPickerScrollView);
					final GridLayout colorPickerContainer = colorPickerDialog.findViewById(R.id.colorPickerGrid);

					final String[] colors = {
							"#FFB6C1", // Light Pink
							"#FF6347", // Tomato
							"#FFD700", // Gold
							"#ADFF2F", // Green Yellow
							"#7FFFD4", // Aquamarine
							"#20B2AA", // Light Sea Green
							"#FF4500", // Orange Red
							"#FF69B4", // Hot Pink
							"#FF85C0", // Pink
							"#8A2BE2", // Blue Violet
							"#FF1493", // Deep Pink
							"#90EE90", // Light Green
							"#FFA07A"  // Light Salmon
					};

					if (colorPickerContainer != null && horizontalScrollView != null) {
						// Clears any children the layout already placed in the grid before the
						// swatches are added.
						colorPickerContainer.removeAllViews();
						// One column per colour puts all swatches in a single row; each cell is
						// 170 + 16 + 16 = 202 pixels wide, so 13 colours need 2626 pixels.
						colorPickerContainer.setColumnCount(colors.length);
						for (String color : colors) {
							// This local Button shadows the button field; the field is only used
							// through label.
							final Button button = new Button(activity);
							final GradientDrawable drawable = new GradientDrawable();
							drawable.setShape(GradientDrawable.OVAL);
							// parseColor accepts these "#RRGGBB" strings; a malformed entry would
							// throw IllegalArgumentException.
							drawable.setColor(Color.parseColor(color));
							// The 180-pixel intrinsic size is overridden by the 170 by 170 layout
							// params set below.
							drawable.setSize(180, 180);
							button.setBackground(drawable);
							button.setMinimumHeight(100);
							button.setMinimumWidth(100);
							final GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
							layoutParams3.width = 170;
							layoutParams3.height = 170;
							layoutParams3.setMargins(16, 16, 16, 16);
							button.setLayoutParams(layoutParams3);

							button.setOnClickListener(new ColorSelectListener(activity, index, verseRowId, color, colorPickerDialog));

							colorPickerContainer.addView(button);
						}
						// The dialog is shown only when both views are found; otherwise only an
						// error is logged.
						colorPickerDialog.show();
					} else {
						Log.e("ColorPickerDialog", "HorizontalScrollView or GridLayout not found");
					}

					labelText = "Unhighlight";
				}

				label.setText(labelText);
				// Runs for both highlight and unhighlight clicks.
				String verseText = activity.verses.get(index).verseText;
				activity.verses.get(index).processedText = wl0.e(verseText);
				SQLiteOpenHelper databaseHelper = activity.verseRepository;
				// Pattern hh gives a two-digit 12-hour hour, so 14:05 is written as "02:05 PM";
				// the month name and AM/PM follow the default locale.
				String bookmarkDate = new SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault()).format(new Date());
				String bookName = activity.bookName;
				// The host's selectedIndex is stored as position_id, and versePosition is stored
				// as a string in chapter_number_id.
				int positionId = activity.selectedIndex;
				String chapterNumberId = String.valueOf(activity.versePosition);
				try {
					SQLiteDatabase database = databaseHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("bookmark", verseText);
					values.put("bookmark_date", bookmarkDate);
					values.put("book_name", bookName);
					values.put("position_id", positionId);
					values.put("chapter_number_id", chapterNumberId);
					// Only the row whose _id equals the verse's row id is changed; no row is
					// inserted if none matches.
					database.update("texts", values, "_id = ?", new String[]{String.valueOf(verseRowId)});
					database.close();
				} catch (SQLiteException e) {
					Log.e("DatabaseHelperClass", "SQL Exception during updateBookmark: " + e.getMessage(), e);
				}

				return;
			}
			default: {
				// Same flow as mode 0, but the clear uses ClearVerseRunnable on
				// singleThreadExecutor, swatches use ConfirmClickListener, labels come from string
				// resources, and processedText is computed by b_2.f.
				RevisedStandardVerseActivity activity = (RevisedStandardVerseActivity) this.host;
				int index = this.position;
				int verseRowId = this.rowId;
				TextView label = this.button;
				String labelText;
				String highlightColor = activity.verses.get(index).highlightColor;
				if (highlightColor != null && !highlightColor.isEmpty()) {
					activity.singleThreadExecutor.execute(new ClearVerseRunnable(activity, index, verseRowId));
					labelText = activity.getResources().getString(R.string.highlight_verse);
				} else {
					final Dialog colorPickerDialog = new Dialog(activity);
					colorPickerDialog.setContentView(R.layout.dialog_color_picker);
					colorPickerDialog.setTitle("Select Color");
					colorPickerDialog.setCanceledOnTouchOutside(true);
					colorPickerDialog.setCancelable(true);
					colorPickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					final WindowManager.LayoutParams layoutParams = colorPickerDialog.getWindow().getAttributes();
					layoutParams.dimAmount = 0f;
					colorPickerDialog.getWindow().setAttributes(layoutParams);
					colorPickerDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					final HorizontalScrollView horizontalScrollView = colorPickerDialog.findViewById(R.id.colorPickerScrollView);
					final GridLayout colorPickerContainer = colorPickerDialog.findViewById(R.id.colorPickerGrid);
					
					final String[] colors = {
							"#FFB6C1", // Light Pink
							"#FF6347", // Tomato
							"#FFD700", // Gold
							"#ADFF2F", // Green Yellow
							"#7FFFD4", // Aquamarine
							"#20B2AA", // Light Sea Green
							"#FF4500", // Orange Red
							"#FF69B4", // Hot Pink
							"#FF85C0", // Pink
							"#8A2BE2", // Blue Violet
							"#FF1493", // Deep Pink
							"#90EE90", // Light Green
							"#FFA07A"  // Light Salmon
					};

					if (colorPickerContainer != null && horizontalScrollView != null) {
						colorPickerContainer.removeAllViews();
						colorPickerContainer.setColumnCount(colors.length);
						for (String color : colors) {
							final Button button = new Button(activity);
							final GradientDrawable drawable = new GradientDrawable();
							drawable.setShape(GradientDrawable.OVAL);
							drawable.setColor(Color.parseColor(color));
							drawable.setSize(180, 180);
							button.setBackground(drawable);
							button.setMinimumHeight(100);
							button.setMinimumWidth(100);
							final GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
							layoutParams3.width = 170;
							layoutParams3.height = 170;
							layoutParams3.setMargins(16, 16, 16, 16);
							button.setLayoutParams(layoutParams3);

							// ConfirmClickListener gets the same index, row id, colour and dialog
							// that ColorSelectListener gets in mode 0.
							button.setOnClickListener(new ConfirmClickListener(activity, index, verseRowId, color, colorPickerDialog));

							colorPickerContainer.addView(button);
						}
						colorPickerDialog.show();
					} else {
						Log.e("ColorPickerDialog", "HorizontalScrollView or GridLayout not found");
					}

					labelText = activity.getResources().getString(R.string.unhighlight_verse);
				}

				label.setText(labelText);
				String verseText = activity.verses.get(index).verseText;
				activity.verses.get(index).processedText = b_2.f(verseText);
				SQLiteOpenHelper databaseHelper = activity.verseDbHelper;
				// Same "MMMM dd, yyyy hh:mm a" format as mode 0; selectedVerseId takes the place
				// of selectedIndex.
				String bookmarkDate = new SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault()).format(new Date());
				String bookName = activity.bookName;
				int positionId = activity.selectedVerseId;
				String chapterNumberId = String.valueOf(activity.versePosition);
				// Locked like updateHighlight, so closing the shared database here cannot cut off the
				// clear that may be running on singleThreadExecutor.
				try {
					synchronized (databaseHelper) {
						SQLiteDatabase database = databaseHelper.getWritableDatabase();
						ContentValues values = new ContentValues();
						values.put("bookmark", verseText);
						values.put("bookmark_date", bookmarkDate);
						values.put("book_name", bookName);
						values.put("position_id", positionId);
						values.put("chapter_number_id", chapterNumberId);
						database.update("texts", values, "_id = ?", new String[]{String.valueOf(verseRowId)});
						database.close();
					}
				} catch (SQLiteException e) {
					// As in mode 0, failures are logged and not rethrown; the lock is released
					// when the exception leaves the synchronized block.
					Log.e("DatabaseHelperClass", "SQL Exception during updateBookmark: " + e.getMessage(), e);
				}

				return;
			}
		}
	}
}
