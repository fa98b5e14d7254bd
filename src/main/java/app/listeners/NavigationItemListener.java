/*
 * Handles picks from the home screen's drawer menu by matching the item id to an action. Most
 * items start another screen, and several then show an interstitial ad, or start loading one,
 * through showInterstitialAd. The share items send a text to one named app and show a toast when
 * that can't be done. Whatever the item, the drawer is then closed and the pick is reported as
 * handled.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.smart.cross9.DreamActivity;
import com.smart.cross9.HomeActivity;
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
import com.smart.cross9.notes.note.NoteMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Every action runs against this activity, which also holds the shared interstitialAd and
     * drawerLayout.
     */
    public final HomeActivity activity;

    public NavigationItemListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // A switch on R.id values compiles only while those ids are constants, as they are in an
        // app module's R class.
        int itemId = item.getItemId();
        HomeActivity homeActivity = this.activity;
        Class<?> cls;
        switch (itemId) {
            case R.id.bookMarkNavigation:
                cls = BookmarksActivity.class;
                // The application context only supplies the package for the intent's component;
                // the start itself goes through homeActivity.
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case R.id.dream:
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), DreamActivity.class));
                break;
            case R.id.faceBook:
                // setPackage limits the share to one app; if that app is missing, startActivity
                // throws ActivityNotFoundException and the first catch shows a toast.
                Intent facebookIntent = new Intent();
                facebookIntent.setAction(Intent.ACTION_SEND);
                facebookIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: " + "https://play.google.com/store/apps/details?id=com.example.app");
                facebookIntent.setType("text/plain");
                facebookIntent.setPackage("com.facebook.katana"); // Facebook package name

                try {
                    homeActivity.startActivity(facebookIntent);
                } catch (ActivityNotFoundException e) {
                    // If Facebook app is not installed, show a message
                    Toast.makeText(homeActivity, "Facebook app not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any other failure while starting gets its own toast; in both cases the
                    // drawer still closes below.
                    Toast.makeText(homeActivity, "Unable to share on Facebook.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.highlightNavigation:
                cls = HighligthMainActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case R.id.instagram:
                Intent shareIntentInstagram = new Intent(Intent.ACTION_SEND);
                shareIntentInstagram.setType("image/*");
                shareIntentInstagram.putExtra(Intent.EXTRA_STREAM, Uri.parse("Share App In Instagram"));
                shareIntentInstagram.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: " + "https://play.google.com/store/apps/details?id=com.example.app");
                // The same pattern as the text shares: one target package, and a toast when that
                // app is missing or the start fails.
                shareIntentInstagram.setPackage("com.instagram.android"); // Instagram package name

                try {
                    homeActivity.startActivity(shareIntentInstagram);
                } catch (ActivityNotFoundException e) {
                    // If Instagram is not installed, show a message
                    Toast.makeText(homeActivity, "Instagram app not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(homeActivity, "Unable to share on Instagram.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_new_testament:
                cls = BookActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));

                // The same steps as showInterstitialAd, written out inline for this item.
                if (homeActivity.interstitialAd != null) {
                    homeActivity.interstitialAd.show(homeActivity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adRequestBuilder.build();
                    // The load is asynchronous and its result goes to AdLoadCallback, so nothing
                    // is shown on this click.
                    InterstitialAd.load(homeActivity,
                            homeActivity.getResources().getString(R.string.admob_interstitial_id),
                            adRequest, new AdLoadCallback(homeActivity));
                }
                break;
            case R.id.nav_new_testament_completed:
                cls = ProgressActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case  R.id.nav_old_testament:
                // Qualified in full because the imported BookActivity is a different class with
                // the same simple name.
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), com.smart.cross9.bible.BookActivity.class));
                break;
            case R.id.nav_old_testament_completed:
                cls = GoodNewsProgress.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case R.id.nav_settings:
                cls = SettingsMainActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case R.id.notes:
                cls = NoteMainActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            case R.id.policy:
                cls = PrivacyMainActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                break;
            case R.id.rateNavigation:
                // Rating, sharing, dream, policy, today's prayer and verse items show no ad.
                homeActivity.rateApp();
                break;
            case R.id.revised_versions:
                cls = RevisedStandardBookActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                showInterstitialAd(homeActivity);
                break;
            // Both ids lead to the same share action.
            case R.id.shareApp:
            case R.id.shareNavigation:
                homeActivity.shareApp();
                break;
            case R.id.todayPrayer:
                cls = DayPrayersActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                break;
            case R.id.twitter:
                Intent shareIntentTwitter = new Intent();
                shareIntentTwitter.setAction(Intent.ACTION_SEND);
                shareIntentTwitter.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: " + "https://play.google.com/store/apps/details?id=com.example.app");
                shareIntentTwitter.setType("text/plain");
                shareIntentTwitter.setPackage("com.twitter.android"); // Twitter package name

                try {
                    homeActivity.startActivity(shareIntentTwitter);
                } catch (ActivityNotFoundException e) {
                    // If Twitter is not installed, show a message
                    Toast.makeText(homeActivity, "Twitter app not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(homeActivity, "Unable to share on Twitter.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.verseNavigation:
                cls = com.smart.cross9.daily.VerseActivity.class;
                homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), cls));
                break;
            case R.id.whatsApp:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: " + "https://play.google.com/store/apps/details?id=com.example.app");
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.whatsapp");
                try {
                    homeActivity.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    // If WhatsApp is not installed, show a message
                    Toast.makeText(homeActivity, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(homeActivity, "Unable to share on WhatsApp.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Runs for every id, including ids that match no case; returning true marks the pick as
        // handled, so the menu shows the item as selected.
        homeActivity.drawerLayout.closeDrawers();
        return true;
    }

    // Shows the loaded interstitial ad, or starts loading one if none is ready yet
    private static void showInterstitialAd(HomeActivity homeActivity) {
        InterstitialAd interstitialAd = homeActivity.interstitialAd;
        // When interstitialAd is null, nothing is shown on this click. Only a new request is made, with
        // the id from the admob_interstitial_id string resource and AdLoadCallback passed in.
        if (interstitialAd != null) {
            interstitialAd.show(homeActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            InterstitialAd.load(homeActivity,
                    homeActivity.getResources().getString(R.string.admob_interstitial_id),
                    adRequest, new AdLoadCallback(homeActivity));
        }
    }
}
