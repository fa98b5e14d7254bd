/*
 * Shows how much of one chapter has been read. It takes "chapterName" and "percentCompleted" from
 * the launching intent's extras, puts the name in the title and a text view, and passes a valid
 * percentage to the donut view. When there are no extras, the error is only logged and the views
 * keep their layout defaults.
 */
package com.smart.cross9.bible_rsv.completed;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import text.TextBuilder;

import com.smart.cross9.R;

import androidx.appcompat.app.AppCompatActivity;

public class RevisedStandardChartActivity extends AppCompatActivity {
    public DonutProgressView donutView;
    public String chapterName;
    public int percentCompleted;
    public TextView chapterNameView;
    public TextView completionPercentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_donut);

        donutView = findViewById(R.id.customPieChart);
        chapterNameView = findViewById(R.id.chapterNameTextView);
        completionPercentView = findViewById(R.id.completionPercentTextView);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chapterName = extras.getString("chapterName");
            // getInt returns 0 for a missing key, so an absent percentage shows as 0% rather than
            // as invalid.
            percentCompleted = extras.getInt("percentCompleted");

            setTitle(chapterName);

            if (chapterName != null) {
                chapterNameView.setText(chapterName);
            } else {
                chapterNameView.setText("Chapter Name Not Available");
            }

            // Only values from 0 to 100 reach the donut. Outside that range the donut keeps its
            // initial 0 and only the text reports the problem.
            if (percentCompleted >= 0 && percentCompleted <= 100) {
                completionPercentView.setText(TextBuilder.start("Completion: ").
                        append(percentCompleted).append("%").toString());
                donutView.setCompletedPercentage(percentCompleted);
            } else {
                completionPercentView.setText("Completion Percentage Invalid");
            }
        } else {
            Log.e("ChartActivity", "Intent extras are null");
        }
    }
}
