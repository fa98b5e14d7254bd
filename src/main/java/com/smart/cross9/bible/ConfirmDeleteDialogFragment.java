/*
 * Builds the confirmation dialog for deleting all items: an AlertDialog in the rate_brand style.
 * Its Yes button gets a ConfirmDialogListener built with 0 and this fragment, and its Cancel
 * button gets a DeleteCancelListener with this fragment.
 */
package com.smart.cross9.bible;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.chapters.ConfirmDialogListener;
import app.chapters.DeleteCancelListener;

import com.smart.cross9.R;

public class ConfirmDeleteDialogFragment extends DialogFragment {

    public ConfirmDeleteListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached, but onCreateDialog is only called
        // while it is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.rate_brand);
        builder.setTitle("Confirm Deletion")
                .setMessage("Are you sure you want to delete all items?")
                .setPositiveButton("Yes", new ConfirmDialogListener(0, this))
                .setNegativeButton("Cancel", new DeleteCancelListener(this));
        return builder.create();
    }

    public interface ConfirmDeleteListener {
    }
}
