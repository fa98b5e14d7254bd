/*
 * Builds the confirmation alert for deleting all items, styled with R.style.rate_brand. "Yes" gets
 * a BookmarkDeleteConfirmListener and "Cancel" a DeleteCancelListener. Each of these listeners
 * receives this fragment. deleteListener is a public field that this class never assigns.
 */
package com.smart.cross9.bible_rsv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.smart.cross9.R;

import app.bible.support.BookmarkDeleteConfirmListener;
import app.bible.support.DeleteCancelListener;

public class DeleteConfirmDialogFragment extends DialogFragment {
    public DeleteConfirmListener deleteListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext() throws IllegalStateException when the fragment is not attached to a
        // context.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.rate_brand);
        builder.setTitle("Confirm Deletion")
                .setMessage("Are you sure you want to delete all items?")
                .setPositiveButton("Yes", new BookmarkDeleteConfirmListener(this))
                .setNegativeButton("Cancel", new DeleteCancelListener(this));
        return builder.create();
    }

    public interface DeleteConfirmListener {
    }
}
