/*
 * Handles taps in the book screen's navigation drawer. Each menu id starts one action: sharing the
 * store listing through a specific social app, opening the privacy, notes or book screens, or
 * calling the activity's store-listing method. Share attempts catch both a missing target app and
 * any other failure to start, and show a toast instead of crashing. Whatever the item, the drawer
 * is then closed and the tap is reported as handled.
 */
package app.bible.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.notes.note.NoteMainActivity;

import text.TextBuilder;
import strings.Strings;

public final class BookDrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity that starts every intent, shows every toast and owns the drawer that is closed
     * at the end.
     */
    public final RevisedStandardBookActivity bookActivity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        RevisedStandardBookActivity activity = this.bookActivity;
        // An id that matches no case does nothing here, but the drawer is still closed and true is
        // returned.
        switch (item.getItemId()) {
            case R.id.faceBook: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.sagrada");
                intent.setType("text/plain");
                // Setting the package sends the intent straight to that one app, with no chooser.
                // If the app is absent, startActivity throws ActivityNotFoundException, which is
                // caught below.
                intent.setPackage("com.facebook.katana");

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Facebook app not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Unable to share on Facebook.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.instagram: {
                Uri imageUri = Uri.parse(activity.getResources().getString(R.string.share_insta));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.sagrada");
                intent.setPackage("com.instagram.android");

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // These messages come from string resources, unlike the fixed texts in the
                    // other share cases.
                    Toast.makeText(activity, activity.getResources().getString(R.string.insta_erro), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.share_error_data), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.policy: {
                // The application context only builds the component; the start still goes through
                // the activity.
                Intent intent = new Intent(activity.getApplicationContext(), PrivacyMainActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.whatsApp: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.sagrada");
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Unable to share on WhatsApp.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.twitter: {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.sagrada");
                intent.setType("text/plain");
                intent.setPackage("com.twitter.android");

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Twitter app not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Unable to share on Twitter.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.nav_notes: {
                Intent intent = new Intent(activity.getApplicationContext(), NoteMainActivity.class);
                activity.startActivity(intent);
                break;
            }
            // Rating and more apps share one handler, which leaves opening the store to the
            // activity.
            case R.id.nav_rate_us:
            case R.id.nav_more_apps: {
                activity.openStoreListing();
                break;
            }
            // Both testament items start the same book activity with no extras, so both lead to
            // the same screen.
            case R.id.nav_new_testament: {
                Intent intent = new Intent(activity.getApplicationContext(), RevisedStandardBookActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_old_testament: {
                Intent intent = new Intent(activity.getApplicationContext(), RevisedStandardBookActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_share_app: {
                // Unlike the other shares, the link here is built from the running package's own
                // name.
                String shareMessage = Strings.concat("Check out this amazing app: https://play.google.com/store/apps/details?id=", activity.getPackageName());

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                try {
                    // createChooser shows the system picker, so any app that accepts text/plain
                    // can take the share. Any other exception gives a toast that includes its
                    // message.
                    activity.startActivity(Intent.createChooser(shareIntent, "Share this app with"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "No application found to share the app.", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Toast.makeText(activity, TextBuilder.start("An error occurred while sharing: ").append(ex.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        // Runs after every case, including those that started another activity.
        activity.drawer.close();
        return true;
    }

    public BookDrawerItemListener(RevisedStandardBookActivity bookActivity) {
        this.bookActivity = bookActivity;
    }
}
