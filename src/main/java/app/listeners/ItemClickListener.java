/*
 * Handles taps for two kinds of list rows, chosen by the kind passed at construction. Rows bound
 * with kind 0 come from SettingsAdapter, and the row position picks one action: share the app,
 * compose a feedback message with device details, open the store page, open the privacy screen, or
 * open one of three fixed links. Any other kind treats the target as a ChapterListAdapter and
 * forwards the position to that adapter's listener. Most external actions first check that some
 * app resolves the intent, and show a Toast when none does.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.bible.callbacks.ChapterListAdapter;
import app.bible.selection.ChapterSelectListener;

import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;

/**
 * The fields are fixed at construction. SettingsAdapter builds a new instance on every getView
 * call, so position is the row index from that bind.
 */
public final class ItemClickListener implements View.OnClickListener {
   /**
    * Must be a SettingsAdapter when kind is 0 and a ChapterListAdapter otherwise; the casts in
    * onClick throw ClassCastException on a mismatch.
    */
   public final Object target;
   public final int position;
   // 0: settings entry; anything else: chapter entry
   public final int kind;

    public ItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

	@Override
    public final void onClick(View v) {
		 // The target's type is only checked here at tap time, so a wrong pairing of kind and
		 // target fails when the row is clicked, not when it is bound.
		 switch (this.kind) {
			 
	         case 0:
	            SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
	            int position = this.position;
	            // The position must match the order of SettingsAdapter.titles: 0 is share, 1
	            // feedback, 2 rate, 3 privacy, and 4 to 6 are the links. An eighth or later row
	            // reaches the default branch and throws.
	            switch (position) {
	               case 0:
	                  // The share text is the share string, a blank line, the store URL built from
	                  // this app's package name, a newline, and then the share_addition string.
	                  String packageName = settingsAdapter.context.getPackageName();
	                  String title = settingsAdapter.context.getString(R.string.app_name);
	                  String shareMsg =
	                      settingsAdapter.context.getString(R.string.share)
	                          + "\n\n"
	                          + "https://play.google.com/store/apps/details?id="
	                          + packageName
	                          + "\n"
	                          + settingsAdapter.context.getResources().getString(R.string.share_addition);

	                  Intent shareIntent = new Intent(Intent.ACTION_SEND);
	                  shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
	                  shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
	                  shareIntent.setType("text/plain");
	                  // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the adapter's
	                  // context is not an Activity.
	                  shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

	                  try {
	                     // resolveActivity returns null when no installed app accepts a text/plain
	                     // ACTION_SEND, so the chooser only opens when it has something to list.
	                     // The catch blocks turn launch failures into Toasts instead of a crash.
	                     if (shareIntent.resolveActivity(settingsAdapter.context.getPackageManager()) != null) {
	                        settingsAdapter.context.startActivity(
	                            Intent.createChooser(shareIntent, "Share App"));
	                     } else {
	                        Toast.makeText(
	                                settingsAdapter.context, "No application found to share text.", Toast.LENGTH_SHORT)
	                            .show();
	                     }
	                  } catch (ActivityNotFoundException e) {
	                     e.printStackTrace();
	                     Toast.makeText(
	                             settingsAdapter.context, "Error: No email client installed.", Toast.LENGTH_SHORT)
	                         .show();
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(settingsAdapter.context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               case 1:
	                  Context context = settingsAdapter.context;
	                  String subject = "App Name: " + context.getString(R.string.app_name);
	                  StringBuilder bodyBuilder = new StringBuilder();
	                  // The version name is built from the same string: 74 yields the lines App
	                  // Version Code: 74 and App Version Name: 1.0.74.
	                  String versionCode = "74";
	                  bodyBuilder
	                      .append("App Version Code: ")
	                      .append(versionCode)
	                      .append("\n App Version Name: ")
	                      .append("1.0." + versionCode);
	                  // The width and height are pixel counts of the default display, taken from
	                  // system resources rather than from the context.
	                  String screenWidth =
	                      String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
	                  String screenHeight =
	                      String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
	                  bodyBuilder
	                      .append("\nScreen Width: ")
	                      .append(screenWidth)
	                      .append("\nScreen Height: ")
	                      .append(screenHeight)
	                      .append("\n");
	                  String manufacturer = android.os.Build.MANUFACTURER;

	                  String model = android.os.Build.MODEL;
	                  // The device line drops the maker when the model already starts with it,
	                  // compared case-insensitively. For example, maker abc with model abc 5 gives
	                  // Abc 5, while maker abc with model Z2 gives Abc Z2 followed by the extra
	                  // string, which only this second branch adds.
	                  bodyBuilder
	                      .append(
	                          model.toLowerCase()
	                                  .startsWith(manufacturer.toLowerCase())
	                              ? SettingsAdapter.capitalize(model)
	                              : SettingsAdapter.capitalize(manufacturer)
	                                      + " "
	                                      + model
	                                      + context.getResources().getString(R.string.extra))
	                      .append("\n");

	                  // This second line repeats the same test. In the other branch it puts Device
	                  // Information: between maker and model, as in Abc Device Information: Z2
	                  // plus the extra string. No trailing newline is added.
	                  bodyBuilder.append(
	                      model.toLowerCase().startsWith(manufacturer.toLowerCase())
	                          ? SettingsAdapter.capitalize(model)
	                          : SettingsAdapter.capitalize(manufacturer)
	                              + " Device Information: "
	                              + model
	                              + settingsAdapter.context.getResources().getString(R.string.extra));
	                  String body = bodyBuilder.toString();

	                  // The message goes out as plain text through a chooser with only subject and
	                  // body, so the user picks both the app and the recipient.
	                  Intent emailIntent = new Intent(Intent.ACTION_SEND);
	                  emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
	                  emailIntent.putExtra(Intent.EXTRA_TEXT, body);
	                  emailIntent.setType("text/plain");
	                  emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

	                  try {
	                     if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
	                        context.startActivity(Intent.createChooser(emailIntent, "Send Email"));
	                     } else {
	                        Toast.makeText(
	                                context, "No application found to send email.", Toast.LENGTH_SHORT)
	                            .show();
	                     }
	                  } catch (ActivityNotFoundException e) {
	                     e.printStackTrace();
	                     Toast.makeText(
	                             context, "Error: No email client installed.", Toast.LENGTH_SHORT)
	                         .show();
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               case 2:
	                  try {
	                     Intent rateApp = new Intent(Intent.ACTION_VIEW);
	                     rateApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                     // Only a store app handles a market: URI. The package name comes from the
	                     // application context, so it names this app.
	                     rateApp.setData(Uri.parse("market://details?id="
	                             + settingsAdapter.context.getApplicationContext().getPackageName()));

	                     // Fall back to the web store page when no market app is available
	                     if (rateApp.resolveActivity(settingsAdapter.context.getPackageManager())
	                         == null) {
	                        Toast.makeText(
	                                settingsAdapter.context,
	                                "No application found to handle this action.",
	                                Toast.LENGTH_SHORT)
	                            .show();
	                        // After the Toast the data is switched to the https store page, and
	                        // the intent is started in either case, so an app that handles web
	                        // links can open it.
	                        rateApp.setData(
	                            Uri.parse(
	                                "https://play.google.com/store/apps/details?id="
	                                    + settingsAdapter
	                                        .context
	                                        .getApplicationContext()
	                                        .getPackageName()));
	                     }
	                     settingsAdapter.context.startActivity(rateApp);
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(settingsAdapter.context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               case 3:
	                  // An explicit Intent names PrivacyMainActivity directly, so this case has no
	                  // resolve check.
	                  settingsAdapter.context.startActivity(
	                      new Intent(settingsAdapter.context, PrivacyMainActivity.class));
	                  break;
	               case 4:
	                  try {
	                     // Cases 4 to 6 each open a fixed https link with ACTION_VIEW. The resolve
	                     // check means a device with no handler gets a Toast instead of an
	                     // ActivityNotFoundException.
	                     Uri whatsappUri =
	                         Uri.parse("https://wa.me/15550100000");
	                     Intent whatsappIntent =
	                         new Intent(Intent.ACTION_VIEW, whatsappUri);
	                     if (whatsappIntent.resolveActivity(
	                             settingsAdapter.context.getPackageManager())
	                         != null) {
	                        settingsAdapter.context.startActivity(whatsappIntent);
	                     } else {
	                        Toast.makeText(
	                                settingsAdapter.context,
	                                "No application found to handle this action.",
	                                Toast.LENGTH_SHORT)
	                            .show();
	                     }
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(settingsAdapter.context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               case 5:
	                  try {
	                     Uri telegramUri = Uri.parse("https://t.me/example_channel");
	                     Intent telegramIntent =
	                         new Intent(Intent.ACTION_VIEW, telegramUri);
	                     telegramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                     if (telegramIntent.resolveActivity(
	                             settingsAdapter.context.getPackageManager())
	                         != null) {
	                        settingsAdapter.context.startActivity(telegramIntent);
	                     } else {
	                        Toast.makeText(
	                                settingsAdapter.context,
	                                "No application found to handle this action.",
	                                Toast.LENGTH_SHORT)
	                            .show();
	                     }
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(settingsAdapter.context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               case 6:
	                  try {
	                     Uri facebookUri = Uri.parse(
	                         "https://www.facebook.com/share/examplepage/");
	                     Intent facebookIntent = new Intent(Intent.ACTION_VIEW, facebookUri);
	                     if (facebookIntent.resolveActivity(settingsAdapter.context.getPackageManager())
	                         != null) {
	                        settingsAdapter.context.startActivity(facebookIntent);
	                     } else {
	                        Toast.makeText(
	                                settingsAdapter.context,
	                                "No application found to handle this action.",
	                                Toast.LENGTH_SHORT)
	                            .show();
	                     }
	                  } catch (SecurityException e) {
	                     e.printStackTrace();
	                     Toast.makeText(settingsAdapter.context, "Permission Denied!", Toast.LENGTH_SHORT).show();
	                  }
	                  break;
	               default:
	                  // Reached when the adapter has more titles than the seven actions above.
	                  throw new IllegalArgumentException("Unexpected position: " + position);
	            }
	            break;
	         default:
	            // Chapter rows only forward their stored position; with a null listener the tap
	            // does nothing.
	            ChapterListAdapter adapter = (ChapterListAdapter) this.target;
	            ChapterSelectListener selectListener = adapter.listener;
	            if (selectListener != null) {
	               selectListener.onChapterSelected(this.position);
	            }
	            break;
		 }
	}
}
