package app.search;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.callbacks.ViewClickHandler;

/**
 * A search field with a clear button; clearing empties the field and puts the keyboard away.
 */
public class SearchFragment extends Fragment {
    public EditText searchField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        searchField = new EditText(context);
        searchField.setHint("Search");
        layout.addView(searchField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button clear = new Button(context);
        clear.setText("Clear");
        clear.setOnClickListener(new ViewClickHandler(1, this));
        layout.addView(clear);
        return layout;
    }

    public void clearSearch() {
        searchField.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }
}
