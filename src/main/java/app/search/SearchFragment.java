/*
 * Holds the fragment's search field. clearSearch takes focus off that field and hides the soft
 * keyboard from the field's window.
 */
package app.search;

import android.app.Fragment;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A search field; clearing it (ViewClickHandler kind 1) empties the field, and clearSearch puts the
 * keyboard away.
 */
public class SearchFragment extends Fragment {
    public EditText searchField;

    public void clearSearch() {
        searchField.clearFocus();
        // searchField must be set and attached before this runs, since the keyboard service and
        // the window token both come from the field.
        InputMethodManager keyboard = (InputMethodManager) searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }
}
