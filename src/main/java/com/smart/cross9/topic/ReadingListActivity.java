/*
 * Turns each entry of AppHelper.topicArticles into a PrayerItem, with element 0 as the title and
 * element 1 as the text, and lists them through an inner adapter. The adapter lets ArrayAdapter
 * build or reuse each row, then wraps the row in a PrayerItemHolder and attaches a click listener
 * that carries that topic.
 */
package com.smart.cross9.topic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickActionListener;
import app.support.AppHelper;

import com.smart.cross9.R;

import prayers.PrayerItem;
import prayers.PrayerItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bible topics of AppHelper.topicArticles; a tap shows the article in VigilMainActivity.
 */
public class ReadingListActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate, before the adapter is created; the adapter works on this same list.
     */
    public final List<PrayerItem> topics = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_prayers);
        setTitle("Bible Topics");

        // Each entry needs at least two strings; only the first two are read.
        for (String[] article : AppHelper.topicArticles) {
            topics.add(new PrayerItem(article[0], article[1]));
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new TopicAdapter());
    }

    /**
     * A row per topic; its holder opens the topic through ClickActionListener.
     */
    public final class TopicAdapter extends ArrayAdapter<PrayerItem> {
        public TopicAdapter() {
            super(ReadingListActivity.this, android.R.layout.simple_list_item_1, topics);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A simple_list_item_1 row is a single TextView, which is why it can be cast and
            // wrapped below.
            View view = super.getView(position, convertView, parent);
            PrayerItem item = getItem(position);
            // A new holder and listener are made on every call, recycled rows included, so a click
            // always carries the item at this position.
            PrayerItemHolder holder = new PrayerItemHolder(ReadingListActivity.this, (TextView) view);
            holder.titleView.setText(item.title);
            view.setOnClickListener(new ClickActionListener(holder, 3, item));
            return view;
        }
    }
}
