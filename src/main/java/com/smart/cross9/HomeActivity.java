package com.smart.cross9;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import text.TextBuilder;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.HomeAndProgressTasks;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.ViewClickHandler;
import app.listeners.ChapterClickListener;
import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.NavigationItemListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import dragdrop.DragAndDropHelper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import handlers.GridCallback;

import landing.LandingPageAdapter;
import landing.LandingPageItem;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Landing screen: a grid of items, a navigation drawer, and buttons for reminders, sharing and
 * rating.
 */
public class HomeActivity extends  AppCompatActivity {

    /**
     * A raw list filled through addItem and passed to the grid adapter in onCreate.
     */
    public ArrayList items;
    public InterstitialAd interstitialAd;
    public ExecutorService executor;
    public LandingPageAdapter adapter;
    public GridView gridView;
    public Button reviewButton;
    public NavigationView navigationView;

    public DrawerLayout drawerLayout;
    public FloatingActionButton addFab;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * If items is still null, add throws. The catch logs the error and the item is dropped.
     */
    public void addItem(String title, int imageResId, Class<?> targetActivity, String description) {
        try {
            // Create the item and add it to the list
            LandingPageItem item = new LandingPageItem(imageResId, targetActivity, title, description);
            items.add(item);

        } catch (Exception e) {
            Log.e("HomeActivity", TextBuilder.start("Error creating or adding item: ").append(e.getMessage()).toString());
        }
    }
    public void shareApp() {
        String shareMessage = "Check out this amazing app: https://play.google.com/store/apps/details?id=com.smart.bibleapps";

        // Create the share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        String errorMessage = "No application found to share the app.";

        // The chooser throws ActivityNotFoundException when no app can take the share; that case
        // gets its own message.
        try {
            // Show the chooser dialog to share the app
            startActivity(Intent.createChooser(shareIntent, "Share this app with"));
        } catch (ActivityNotFoundException e) {
            // If no application can handle this intent
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Handle other exceptions
            String shareErrorMessage = TextBuilder.start("An error occurred while sharing: ").append(e.getMessage()).toString();
            Toast.makeText(this, shareErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("Good News Bible");
        gridView = findViewById(R.id.listView);
        addFab = findViewById(R.id.add_fab);
        reviewButton = findViewById(R.id.reviewAndRate);
        FloatingActionButton fab = findViewById(R.id.addReminder);
        fab.setOnClickListener(new ChapterClickListener(0, this));
        findViewById(R.id.re).setOnClickListener(new MainMenuClickListener(0, this));

        // Setup the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Initialize the drag-and-drop helper
        new DragAndDropHelper(new GridCallback(13, gridView));

        // Initialize ExecutorService
        executor = Executors.newSingleThreadExecutor();

        // Create ArrayList for items
        items = new ArrayList<LandingPageItem>();

        // Submit a task to executor
        executor.submit(new HomeAndProgressTasks(2, this));

        // Initialize the adapter with the GridView
        adapter = new LandingPageAdapter(this, items);
        // items is assigned and the background task submitted before this adapter is built on the
        // same list.
        gridView.setAdapter(adapter);

        // Toolbar and Drawer configuration
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        setSupportActionBar(toolbar);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Navigation item selected listener
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        // Floating Action Button click listener
        addFab.setOnClickListener(new ViewClickHandler(2, this));

        // Animate review button
        Animation zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.review);
        reviewButton.startAnimation(zoomInAnimation);

        // Set onClick listener for review button
        reviewButton.setOnClickListener(new HomeClickListener(0, this));
    }


    public void openActivity(Class<?> targetActivity) {
       final Intent intent = new Intent(getApplicationContext(), targetActivity);
        // Throws IllegalStateException instead of starting the activity when nothing resolves the
        // intent. Callers must handle it.
        if (intent.resolveActivity(getPackageManager()) == null) {
            throw new IllegalStateException("No activity is found for Intent: " + intent);
        }
        startActivity(intent);
    }

    public void rateApp() {
        try {
            // Create an intent to open the app's store page
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK opens the store in its own task.
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tries the market scheme first. If nothing handles it, falls back to the https store
            // page.
            rateIntent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));

            // If the Google Play Store isn't available, open it in a browser
            if (rateIntent.resolveActivity(getPackageManager()) == null) {
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            }

            // Start the intent
            startActivity(rateIntent);
        } catch (SecurityException e) {
            // Only SecurityException is caught here; other exceptions propagate to the caller.
            e.printStackTrace();
            Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menuRateApp) {
            // Any other item falls through to super, and this item also returns super's result.
            rateApp();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Shut down the executor if it's still running
        if (executor != null) {
            // shutdown lets a task that is already running finish, but accepts no new tasks.
            executor.shutdown();
        }
    }
}
