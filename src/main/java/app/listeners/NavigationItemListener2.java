/*
 * Handles drawer menu selections for two screens: kind 0 serves the landing activity, and any
 * other kind serves the imported BookActivity. Each branch maps the item id to one of three
 * things: an Intent started after the switch, a share aimed at one fixed app package with a toast
 * if it fails, or a call on the host activity. Whatever the item, the drawer is then closed and
 * the method returns true, so every selection counts as handled.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.smart.cross9.DreamActivity;
import com.smart.cross9.LandingBibleMainActivity;
import com.smart.cross9.PrivacyMainActivity;
import com.smart.cross9.R;
import com.smart.cross9.SettingsMainActivity;
import com.smart.cross9.bible.GoodNewsProgress;
import com.smart.cross9.bible_njb.BookActivity;
import com.smart.cross9.bible_njb.BookmarksActivity;
import com.smart.cross9.bible_njb.HighligthMainActivity;
import com.smart.cross9.bible_njb.completed.ProgressActivity;
import com.smart.cross9.bible_rsv.RevisedStandardBookActivity;
import com.smart.cross9.daily.DayPrayersActivity;
import com.smart.cross9.daily.VerseActivity;
import com.smart.cross9.notes.note.NoteMainActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class NavigationItemListener2 implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * 0 selects the landing branch; every other value selects the book branch.
     */
    public final int kind;
    /**
     * Cast to the branch's activity type on each selection; note that the constructor takes host
     * first and kind second, the reverse order of the click listeners in this package.
     */
    public final AppCompatActivity host;



    @Override
    public final  boolean onNavigationItemSelected(MenuItem item) {
        switch (this.kind){
            case 0:{
                LandingBibleMainActivity bibleMainActivity = (LandingBibleMainActivity) host;
                // intent and shouldStart are set together by the plain navigation cases, so those
                // cases only pick a target and the single start call after the switch launches it.
                Intent intent = null;
                boolean shouldStart  = false;
                switch (item.getItemId()) {
                    case R.id.dream:
                        // The Intent is built from the application context but started from the
                        // activity below, so it launches like a normal start from that screen and
                        // needs no new-task flag.
                        intent = new Intent(bibleMainActivity.getApplicationContext(), DreamActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.highlightNavigation:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), HighligthMainActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.nav_new_testament_completed:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), ProgressActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.verseNavigation:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), VerseActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.policy:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), PrivacyMainActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.nav_settings:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), SettingsMainActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.instagram:
                        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                        instagramIntent.setType("image/*");
                        instagramIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("Share App In Instagram"));
                        instagramIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps");
                        // setPackage limits the share to that one app, so when it is absent
                        // startActivity throws ActivityNotFoundException instead of offering other
                        // apps.
                        instagramIntent.setPackage("com.instagram.android");
                        // The default text stays for any other exception, which is caught and
                        // dropped; only ActivityNotFoundException switches it to the not-installed
                        // text.
                        String instagramMessage = "Unable to share on Instagram.";
                        // The share cases leave shouldStart false and start their own Intent here;
                        // on success the break inside the try leaves the inner switch and skips
                        // the toast.
                        try {
                            bibleMainActivity.startActivity(instagramIntent);
                            break;
                        } catch (ActivityNotFoundException e) {
                            instagramMessage = "Instagram app not installed.";
                        } catch (Exception ignored) {

                        }
                        // Reached only when startActivity threw, after one of the catch blocks
                        // chose the message.
                        Toast.makeText(bibleMainActivity, instagramMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.bookMarkNavigation:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), BookmarksActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.faceBook:
                        // Same pattern as the case above, but as a plain-text share aimed at a
                        // different package.
                        Intent facebookIntent  = new Intent();
                        facebookIntent.setAction(Intent.ACTION_SEND);
                        facebookIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps");
                        facebookIntent.setType("text/plain");
                        facebookIntent.setPackage("com.facebook.katana");
                        String facebookMessage = "Unable to share on Facebook.";
                        try{
                            bibleMainActivity.startActivity(facebookIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            facebookMessage = "Facebook app not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bibleMainActivity, facebookMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.revised_versions:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), RevisedStandardBookActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.twitter:
                        // Same try, break and toast pattern again, aimed at another fixed package.
                        Intent twitterIntent  = new Intent();
                        twitterIntent.setAction(Intent.ACTION_SEND);
                        twitterIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps");
                        twitterIntent.setType("text/plain");
                        twitterIntent.setPackage("com.twitter.android");
                        String twitterMessage = "Unable to share on Twitter.";
                        try{
                            bibleMainActivity.startActivity(twitterIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            twitterMessage = "Twitter app not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bibleMainActivity, twitterMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.nav_old_testament_completed:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), GoodNewsProgress.class);
                        shouldStart = true;
                        break;
                    // Both ids share one action and leave sharing to the activity's shareApp.
                    case R.id.shareApp:
                    case R.id.shareNavigation:
                        bibleMainActivity.shareApp();
                        break;
                    case R.id.nav_old_testament:
                        // This opens the BookActivity from the bible package by its full name,
                        // while nav_new_testament opens the imported one, the same class that
                        // serves as host in the other branch.
                        intent = new Intent(bibleMainActivity.getApplicationContext(), com.smart.cross9.bible.BookActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.nav_new_testament:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), BookActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.notes:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), NoteMainActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.todayPrayer:
                        intent = new Intent(bibleMainActivity.getApplicationContext(), DayPrayersActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.whatsApp:
                        // Same pattern as the other share cases, aimed at another fixed package.
                        Intent whatsAppIntent  = new Intent();
                        whatsAppIntent.setAction(Intent.ACTION_SEND);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps");
                        whatsAppIntent.setType("text/plain");
                        whatsAppIntent.setPackage("com.whatsapp");
                        String whatsAppMessage = "Unable to share on WhatsApp.";
                        try{
                            bibleMainActivity.startActivity(whatsAppIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            whatsAppMessage = "WhatsApp not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bibleMainActivity, whatsAppMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.rateNavigation:
                        // Rating is left to the activity; no Intent is built here.
                        bibleMainActivity.openRateApp();
                        break;
                    // Unknown ids start nothing, yet still close the drawer and count as handled.
                    default:
                        break;
                }
                // The guard keeps the share and callback cases, which leave intent null, from
                // reaching startActivity.
                if (shouldStart) {
                    bibleMainActivity.startActivity(intent);
                }
                // Runs for every item, after any start or failure toast.
                bibleMainActivity.drawerLayout.closeDrawers();
                break;
            }
            default:{
                // Any kind other than 0 lands here, so the host must be the imported BookActivity.
                BookActivity bookActivity = (BookActivity) host;
                boolean shouldStart = false;
                Intent intent = null;
                // This switch has no default, so ids that are not listed start nothing and only
                // close the drawer.
                switch (item.getItemId()) {
                    case R.id.faceBook:

                        Intent facebookIntent  = new Intent();
                        facebookIntent.setAction(Intent.ACTION_SEND);
                        // The share texts in this branch carry a different store link from the
                        // landing branch's texts; the try, break and toast pattern is the same.
                        facebookIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.goodnews");
                        facebookIntent.setType("text/plain");
                        facebookIntent.setPackage("com.facebook.katana");
                        String facebookMessage = "Unable to share on Facebook.";
                        try{
                            bookActivity.startActivity(facebookIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            facebookMessage = "Facebook app not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bookActivity, facebookMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.instagram:
                        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                        instagramIntent.setType("image/*");
                        instagramIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("Share App In Instagram"));
                        instagramIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.goodnews");
                        instagramIntent.setPackage("com.instagram.android");
                        String instagramMessage = "Unable to share on Instagram.";
                        try {
                            bookActivity.startActivity(instagramIntent);
                            break;
                        } catch (ActivityNotFoundException e) {
                            instagramMessage = "Instagram app not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bookActivity, instagramMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.nav_new_testament:
                        shouldStart = true;
                        // Starts the same BookActivity class the host belongs to; no intent flags
                        // are set here.
                        intent = new Intent(bookActivity.getApplicationContext(), BookActivity.class);
                        break;
                    case R.id.nav_notes:
                        intent = new Intent(bookActivity.getApplicationContext(), NoteMainActivity.class);
                        shouldStart = true;
                        break;
                    case R.id.nav_old_testament:
                        shouldStart = true;
                        // Opens the bible package's BookActivity by its full name, the one the
                        // landing branch opens for old testament.
                        intent = new Intent(bookActivity.getApplicationContext(), com.smart.cross9.bible.BookActivity.class);
                        break;
                    case R.id.nav_more_apps:
                    // Both ids lead to the host's openPlayStore.
                    case R.id.nav_rate_us:
                        bookActivity.openPlayStore();
                        break;
                    case R.id.nav_share_app:
                        String packageName = bookActivity.getPackageName();
                        // Unlike the fixed texts in the other cases, this link ends with the
                        // package name of the running app, read at the time of the click.
                        String shareMessage = "Check out this amazing app: https://play.google.com/store/apps/details?id=" + packageName;
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                        String toastMessage = "No application found to share the app.";
                        try {
                            // createChooser lets the user pick any app that takes plain text,
                            // instead of one fixed package.
                            bookActivity.startActivity(android.content.Intent.createChooser(shareIntent, "Share this app with"));
                            break;
                        } catch (ActivityNotFoundException e) {
                            // No app found to handle the intent
                        } catch (Exception e) {
                            // ActivityNotFoundException keeps the default no-app text; any other
                            // exception appends its message, and a null message shows as the word
                            // null through string concatenation.
                            toastMessage = "An error occurred while sharing: " + e.getMessage();
                        }
                        android.widget.Toast.makeText(bookActivity, toastMessage, android.widget.Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.policy:
                        intent = new Intent(bookActivity.getApplicationContext(), PrivacyMainActivity.class);
                        shouldStart = true;
                        break;
                    // Same pattern as the other share cases in this branch, aimed at another fixed
                    // package.
                    case R.id.twitter:
                        Intent twitterIntent  = new Intent();
                        twitterIntent.setAction(Intent.ACTION_SEND);
                        twitterIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.goodnews");
                        twitterIntent.setType("text/plain");
                        twitterIntent.setPackage("com.twitter.android");
                        String twitterMessage = "Unable to share on Twitter.";
                        try{
                            bookActivity.startActivity(twitterIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            twitterMessage = "Twitter app not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bookActivity, twitterMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.whatsApp:
                        // The last share case, with the same try, break and toast pattern.
                        Intent whatsAppIntent  = new Intent();
                        whatsAppIntent.setAction(Intent.ACTION_SEND);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.android.goodnews");
                        whatsAppIntent.setType("text/plain");
                        whatsAppIntent.setPackage("com.whatsapp");
                        String whatsAppMessage = "Unable to share on WhatsApp.";
                        try{
                            bookActivity.startActivity(whatsAppIntent);
                            break;
                        }catch (ActivityNotFoundException e) {
                            whatsAppMessage = "WhatsApp not installed.";
                        } catch (Exception ignored) {

                        }
                        Toast.makeText(bookActivity, whatsAppMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
                if (shouldStart) {
                    bookActivity.startActivity(intent);
                }
                // Closed for every item in this branch as well, after any start or toast.
                bookActivity.drawerLayout.closeDrawers();
                break;
            }
        }
        // True for both kinds and every id, including ids that no case matched.
        return true;
    }

    public NavigationItemListener2(final AppCompatActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }
}
