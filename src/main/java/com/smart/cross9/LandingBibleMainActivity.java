/*
 * Builds the landing screen: a vertical list of feature categories, a navigation drawer, and
 * buttons for reminders, sharing, rating and evening prayer. In onCreate the preferences are
 * opened before the background task is handed to the single-thread executor, and the adapter
 * starts with an empty list of its own. Drawer items and the add button both go through the
 * navigation listener, which starts screens by class through launchActivity. onDestroy stops the
 * executor, waiting briefly for the submitted task.
 */
package com.smart.cross9;

import app.listeners.FavoriteStateListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import androidx.activity.ActivityTasks;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import features.CategoryItem;
import features.FeatureItem;

import views.ViewScrollUtils;

import com.smart.cross9.landing.CategoryAdapter;
import com.smart.cross9.landing.FavoriteFeatureActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class LandingBibleMainActivity extends AppCompatActivity{
    public RecyclerView categoryRecycler;
    public FloatingActionButton addFab;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    public Button reviewButton;
    public ArrayList<CategoryItem> categories;
    public CategoryAdapter landingAdapter;
    public ExecutorService executor;
    public SharedPreferences preferences;

    /**
     * Builds a feature entry whose favorite flag is true only when titleKey is in the string set
     * saved under favorites; with nothing saved, the empty default set makes every item
     * non-favorite. It reads preferences, so it fails if called before onCreate has opened them.
     */
    public final FeatureItem createItem(int id, int icon, Class<?> activity, String titleKey, String descKey) {
        boolean isFavorite = preferences.getStringSet("favorites", new HashSet<>()).contains(titleKey);
        return new FeatureItem(id, icon, titleKey, activity, descKey, isFavorite);
    }

    /**
     * Offers a chooser for a plain-text share of the fixed link in shareText.
     */
    public final void shareApp() {
        String shareText = "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps";
        
        // ACTION_SEND with type text/plain lets any installed app that accepts shared text appear
        // in the chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        
        try {
            startActivity(Intent.createChooser(shareIntent, "Share this app with"));
        } catch (android.content.ActivityNotFoundException e) {
            String message = "No application found to share the app.";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String message = "An error occurred while sharing: " + e.getMessage();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The steps below run in order: views and click handlers, the background category task, the
     * adapter, then the drawer and its toggle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_bible_main2);

        this.setTitle("Good News Bible");

         // Must stay above the executor submit below: createItem reads preferences, and work on
         // the worker thread can start as soon as a task is submitted.
         preferences = getSharedPreferences("BibleAppPrefs", MODE_PRIVATE);

        categoryRecycler = findViewById(R.id.categoryRecyclerView);
        addFab = findViewById(R.id.add_fab);
        reviewButton = findViewById(R.id.reviewAndRate);

        FloatingActionButton addreminder = findViewById(R.id.addReminder);
        // Opens the reminder settings screen, where the morning and evening reminder times are
        // picked and saved.
        addreminder.setOnClickListener(v -> {
            Intent notificationsIntent = new Intent(this, ReceiverMainActivity.class);
            startActivity(notificationsIntent);
        });

        View shareApp = findViewById(R.id.re);
        shareApp.setOnClickListener(v -> shareApp());

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Single-thread executor: the category groups are added in the background, in display
        // order, to a list that only the worker touches; the adapter, which has a list of its own,
        // takes them on the UI thread once all are added.
        executor = Executors.newSingleThreadExecutor();
        categories = new ArrayList<>();
        executor.submit(new ActivityTasks(3, this));

        landingAdapter = new CategoryAdapter(this, new ArrayList<>(), new FavoriteStateListener(this));
        categoryRecycler.setAdapter(landingAdapter);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ViewScrollUtils.configure(categoryRecycler);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // The same toolbar view as above, set as the action bar again and handed to ActionBarDrawerToggle.
        Toolbar toolbar2 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar2);

        // This constructor links the toggle's icon to toolbar2; the drawer listener keeps the icon
        // in step as the drawer moves, and syncState matches it to the drawer's current open or
        // closed state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar2);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Home and share act at once; the four screen items set intent only as a marker and record
        // the target class; any other id just closes the drawer. Returning true has the drawer
        // show the chosen item as selected.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            int id = menuItem.getItemId();
            Intent intent = null;
            Class<?> activity = null;
           if (id ==R.id.nav_home) {
                // With the drawer open this only closes it; otherwise the normal back action runs,
                // which can leave this screen.
                onBackPressed();
            }else if (id == R.id.nav_share) {
                shareApp();
                drawerLayout.closeDrawers();
            }
            else if (id ==R.id.morningprayer) {
            intent = new Intent(LandingBibleMainActivity.this, MorningPrayerActivity.class);
            activity = MorningPrayerActivity.class;
            }
            else if (id == R.id.eveningprayer) {
                intent = new Intent(LandingBibleMainActivity.this, NightPrayerActivity.class);
                activity = NightPrayerActivity.class;
            }
            else if (id == R.id.help) {
                intent = new Intent(LandingBibleMainActivity.this, HelpActivity.class);
                activity = HelpActivity.class;
            }
            else if (id == R.id.favorites) {
                intent = new Intent(LandingBibleMainActivity.this, FavoriteFeatureActivity.class);
                activity = FavoriteFeatureActivity.class;
            }

            // The Intent built above is never started: it only signals that a screen was chosen,
            // and launchActivity builds its own Intent from activity.
            if (intent != null) {
                LandingBibleMainActivity.this.launchActivity(activity);
            }
            drawerLayout.closeDrawers();
            return true; // True if the event was handled, for example, if you close the drawer or navigate to an activity
        });

        // Runs the drawer menu's eveningprayer action, so the tap goes through the selection
        // listener above and opens NightPrayerActivity.
        addFab.setOnClickListener(view -> navigationView.getMenu().performIdentifierAction(R.id.eveningprayer, 0));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.review);
        reviewButton.startAnimation(animation);
        reviewButton.setOnClickListener(view -> {
            openRateApp();
        });
    }

    /**
     * Starts the screen for the given class from the application context. The resolve check runs
     * first and throws IllegalStateException when no activity matches, so an unregistered class
     * fails with that message before startActivity is reached.
     */
    public final <T> void launchActivity(Class<T> activity) {
        Intent intent = new Intent(getApplicationContext(), activity);
        verifyActivityIntentResolution(intent);
        startActivity(intent);
    }

    private void verifyActivityIntentResolution(Intent intent) {
        if (intent.resolveActivity(getPackageManager()) == null) {
            throw new IllegalStateException("No activity is found for Intent: " + intent);
        }
    }

    /**
     * Tries the store app's market: link for this package first; when nothing resolves it, the
     * same page is opened as a web link instead. FLAG_ACTIVITY_NEW_TASK starts the target in its
     * own task. Only SecurityException is caught here.
     */
    public final void openRateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rateIntent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            if (rateIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(rateIntent);
            } else {
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(rateIntent);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets the submitted one finish; after at most 2 seconds
        // shutdownNow interrupts a task still running, so the worker does not outlive the activity
        // for long.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            try {
                // Wait a while for existing tasks to terminate
                if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                // If we got interrupted while waiting, shutdown now
                executor.shutdownNow();
                // Restores the interrupt flag that catching the exception cleared, so code further
                // up the stack can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The call falls through to super whether or not the rate item matched.
        if(item.getItemId()==R.id.menuRateApp){
            openRateApp();
        }

        return super.onOptionsItemSelected(item);
    }

}
