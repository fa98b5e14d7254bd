/*
 * Reuses the article layout to show a fixed heading and the bible_story_text resource; nothing is
 * read from the launching intent.
 */
package com.smart.cross9.story;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

/**
 * The Bible Story page: a title and a short plain text.
 */
public class BibleStoryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigil_main);
        setTitle("Bible Stories");
        ((TextView) findViewById(R.id.vigil_title)).setText("Bible Stories");
        ((TextView) findViewById(R.id.vigil_detail)).setText(R.string.bible_story_text);
    }
}
