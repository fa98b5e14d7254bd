/*
 * Asks the user to confirm deleting all items in a dialog styled with rate_brand; Yes goes to a
 * BookmarkClearListener and Cancel to a DeleteCancelListener, and both are given this fragment.
 */
package com.smart.cross9.bible_njb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.bible.callbacks.BookmarkClearListener;
import app.bible.callbacks.DeleteCancelListener;

import com.smart.cross9.R;

public class ConfirmDeleteDialogFragment extends DialogFragment {


    public ConfirmDeleteListener listener;


    public interface ConfirmDeleteListener {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {


        // requireContext throws IllegalStateException when the fragment is detached, but
        // onCreateDialog is only called while it is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.rate_brand);
        builder.setTitle("Confirm Deletion")
                .setMessage("Are you sure you want to delete all items?")
                .setPositiveButton("Yes", new BookmarkClearListener(this))
                .setNegativeButton("Cancel", new DeleteCancelListener(this));
        return builder.create();
    }
}
