package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: puts a drawer button on the toolbar
// whose tap opens or closes the drawer, and keeps its description in step with the drawer.

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    public void syncState() {
        // A fixed platform icon and fixed English descriptions are used here; the library draws
        // its own animated arrow icon and takes the descriptions as string resources.
        this.toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        this.toolbar.setNavigationOnClickListener(v -> {
            if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
                this.drawerLayout.close();
            } else {
                this.drawerLayout.open();
            }
        });
        updateDescription();
    }

    private void updateDescription() {
        this.toolbar.setNavigationContentDescription(
                this.drawerLayout.isDrawerOpen(Gravity.START) ? "Close navigation drawer" : "Open navigation drawer");
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        updateDescription();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        updateDescription();
    }
}
