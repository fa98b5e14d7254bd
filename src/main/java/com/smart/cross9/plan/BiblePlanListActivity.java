/*
 * Lists a reading plan chosen by the "topic" extra. PlanAdapter shows one "Day n" row with a
 * status line for each passage. Progress is stored in the bible_plan_progress preferences:
 * completed_<topic>_<day> holds a boolean and progress_<topic>_<day> an int percent. The list and
 * the day dialog both build these keys, so they must build them the same way. Tapping row p opens
 * PlanDetailDialog for day p + 1, and showDay sets the dialog's fields before it is shown.
 */
package com.smart.cross9.plan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.listeners.MultiActionClickListener;

import com.smart.cross9.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The days of one reading plan ("topic" extra), each a passage from the plan_<topic> array. A day
 * opens PlanDetailDialog, whose "done" marks it completed in the plan preferences.
 */
public class BiblePlanListActivity extends AppCompatActivity {
    /**
     * The PlanAdapter and the detail dialog both open this preferences file, so their keys live in
     * one place.
     */
    public static final String PREFS = "bible_plan_progress";

    public String selectedTopic;
    public List<String> planItems;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_prayers);
        selectedTopic = getIntent().getStringExtra("topic");
        // A missing topic becomes empty, giving the resource name plan_. Unless such an array
        // exists, the list is then empty.
        if (selectedTopic == null) {
            selectedTopic = "";
        }
        setTitle("Bible Plan: " + selectedTopic);

        listView = findViewById(R.id.listView);
        planItems = loadPlanItems(selectedTopic);
        listView.setAdapter(new PlanAdapter(this, planItems));
        listView.setOnItemClickListener((parent, view, position, id) -> showDay(position + 1));
    }

    /**
     * The passages of the topic's plan, one a day; none for an unknown topic.
     */
    public final List<String> loadPlanItems(String topic) {
        // getIdentifier looks the array up by name at run time and returns 0 when there is none.
        // For example, topic "faith" looks for the array plan_faith.
        int arrayId = getResources().getIdentifier("plan_" + topic, "array", getPackageName());
        if (arrayId == 0) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList, because the list from Arrays.asList alone has a fixed size.
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    public final void showDay(int day) {
        PlanDetailDialog dialog = new PlanDetailDialog();
        dialog.day = day;
        dialog.topic = selectedTopic;
        // day is 1-based, so day 1 reads planItems.get(0).
        dialog.reading = planItems.get(day - 1);
        dialog.show(this);
    }

    /**
     * "Day n: passage", with the day's state from the plan preferences.
     */
    public final class PlanAdapter extends BaseAdapter {
        public final BiblePlanListActivity activity;
        public final List<String> items;

        public PlanAdapter(BiblePlanListActivity activity, List<String> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when given. Both TextViews are set on every call, so no stale
            // text is left from a recycled row.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
            int day = position + 1;
            // Preferences are read on every getView, so a row shows the current state whenever the
            // list redraws. A completed day shows the check text whatever its progress value.
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, MODE_PRIVATE);
            ((TextView) view.findViewById(android.R.id.text1)).setText("Day " + day + ": " + items.get(position));
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    prefs.getBoolean("completed_" + selectedTopic + "_" + day, false) ? "✓ Completed"
                            : "Progress: " + prefs.getInt("progress_" + selectedTopic + "_" + day, 0) + "%");
            return view;
        }
    }

    /**
     * One day of the plan: its passage, its progress and a "done" button.
     */
    public static class PlanDetailDialog extends DialogFragment {
        public int day;
        public String topic;
        public String reading;
        public SharedPreferences sharedPreferences;
        public ProgressBar progressBar;
        public Button doneButton;
        public boolean dayCompleted;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            sharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Completion is cached in dayCompleted here. updateUi reads progress afresh from the
            // preferences but takes completion from this field.
            dayCompleted = sharedPreferences.getBoolean("completed_" + topic + "_" + day, false);
            // The views are found before updateUi runs, because updateUi needs progressBar and
            // doneButton to be set.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_plan_day, null);
            ((TextView) view.findViewById(R.id.plan_day_reading)).setText(reading);
            progressBar = view.findViewById(R.id.plan_progress);
            doneButton = view.findViewById(R.id.plan_done_button);
            doneButton.setOnClickListener(new MultiActionClickListener(4, this));
            updateUi();
            return new AlertDialog.Builder(context).setTitle("Day " + day).setView(view).create();
        }

        public void updateUi() {
            progressBar.setProgress(sharedPreferences.getInt("progress_" + topic + "_" + day, 0));
            // A completed day disables the button, so it cannot be marked twice from this dialog.
            doneButton.setEnabled(!dayCompleted);
            doneButton.setText(dayCompleted ? "Completed" : "Mark as done");
        }
    }
}
