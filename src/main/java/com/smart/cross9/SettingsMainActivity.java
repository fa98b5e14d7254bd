/*
 * Fills a full-screen ListView with the seven settings rows through SettingsAdapter.
 */
package com.smart.cross9;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SettingsAdapter;

import java.util.Arrays;

/**
 * Settings and support: share, feedback, rate, privacy policy and the social links, one row each
 * in the order ItemClickListener expects.
 */
public class SettingsMainActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Settings");
        listView = new ListView(this);
        setContentView(listView);
        // Labels, icons and colours are matched by index, so a row's three values share one
        // position. Adding or moving a row means changing all three lists together, and the order
        // must stay the one the click handling expects.
        listView.setAdapter(new SettingsAdapter(this,
                Arrays.asList("Share", "Feedback", "Rate", "Privacy", "WhatsApp", "Telegram", "Facebook"),
                new int[]{R.drawable.iterate2, R.drawable.information, R.drawable.ic_favorite_filled,
                        R.drawable.ic_checkmark, R.drawable.reminder, R.drawable.calendar, R.drawable.bible_icons},
                new String[]{"#3F51B5", "#009688", "#FF9800", "#607D8B", "#25D366", "#0088CC", "#1877F2"}));
    }
}
