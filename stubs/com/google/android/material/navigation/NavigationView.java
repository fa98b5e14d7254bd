package com.google.android.material.navigation;

// Stand-in for Material's NavigationView: a scrolling column with the app:headerLayout view on top
// and one row per item of the app:menu menu. A tap on a row, or getMenu().performIdentifierAction,
// reaches the OnNavigationItemSelectedListener.

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.smart.cross9.R;

/**
 * Rows are built once from the menu at construction, so items added, hidden or retitled later
 * through getMenu() are not shown, unlike Material, which redraws its list when the menu changes.
 */
public class NavigationView extends ScrollView {
    private final LinearLayout column;
    // Holds the inflated menu; its item actions are delivered to the listener below.
    private final PopupMenu menuHolder;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.column = new LinearLayout(context);
        this.column.setOrientation(LinearLayout.VERTICAL);
        addView(this.column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.menuHolder = new PopupMenu(context, this);
        this.menuHolder.setOnMenuItemClickListener(
                item -> this.listener != null && this.listener.onNavigationItemSelected(item));

        int headerLayout = readResource(context, attrs, R.attr.headerLayout);
        if (headerLayout != 0) {
            LayoutInflater.from(context).inflate(headerLayout, this.column, true);
        }
        int menuRes = readResource(context, attrs, R.attr.menu);
        if (menuRes != 0) {
            this.menuHolder.getMenuInflater().inflate(menuRes, getMenu());
            addRows(getMenu());
        }
    }

    private static int readResource(Context context, AttributeSet attrs, int attr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    // One row per visible item; a sub-menu shows its title and then its own items.
    private void addRows(Menu menu) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding((int) (16 * density));
            row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            SubMenu subMenu = item.getSubMenu();
            if (subMenu != null) {
                row.setAlpha(0.6f);
                this.column.addView(row);
                addRows(subMenu);
            } else {
                // No checked-item highlight here, unlike Material, which marks the checked row.
                row.setEnabled(item.isEnabled());
                row.setOnClickListener(v -> getMenu().performIdentifierAction(item.getItemId(), 0));
                this.column.addView(row);
            }
        }
    }

    public Menu getMenu() {
        return this.menuHolder.getMenu();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
