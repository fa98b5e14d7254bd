/*
 * Fills the title and body from the "title" and "detail" extras and renders the detail as HTML. If
 * the detail is missing, the body is left empty, so null is never passed to Html.fromHtml.
 */
package com.smart.cross9.topic;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cross9.R;

/**
 * One prayer or topic article: "title" and its "detail", which may be HTML.
 */
public class VigilMainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigil_main);
        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("detail");
        setTitle(title);
        ((TextView) findViewById(R.id.vigil_title)).setText(title);
        ((TextView) findViewById(R.id.vigil_detail)).setText(detail != null ? Html.fromHtml(detail) : "");
    }
}
