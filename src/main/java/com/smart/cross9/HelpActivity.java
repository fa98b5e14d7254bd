/*
 * Shows the help string in a scrolling text view built in code rather than from a layout file.
 */
package com.smart.cross9;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain help screen: how to find your way around the app.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.help);
        TextView text = new TextView(this);
        text.setText(R.string.help_text);
        // The size 16 is in scaled pixels, while the padding of 32 on each side is in raw pixels.
        text.setTextSize(16);
        text.setPadding(32, 32, 32, 32);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
