/*
 * Lists the reference titles in a plain list. A tap sends the title, and the text at the same
 * position, to the detail screen as the "title" and "detail" extras. The two string arrays are
 * paired only by index, so they need the same length and order.
 */
package com.smart.cross9.reference;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

/**
 * The list of Bible references; a tap opens the verse in BiblicalActivityDetail.
 */
public class BiblicalReferenceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_prayers);
        setTitle("Bible References");

        String[] titles = getResources().getStringArray(R.array.reference_titles);
        String[] texts = getResources().getStringArray(R.array.reference_texts);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // position indexes both arrays; the titles array sets how many rows there are.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, BiblicalActivityDetail.class);
            intent.putExtra("title", titles[position]);
            intent.putExtra("detail", texts[position]);
            startActivity(intent);
        });
    }
}
