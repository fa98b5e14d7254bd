package androidx.fragment.app;

// Stand-in for androidx.fragment.app.DialogFragment: the framework DialogFragment. Subclasses
// build their dialog in onCreateDialog.

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {
    // A plain dialog unless overridden.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }

    public final Context requireContext() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    // The host activity, or null when detached.
    @Override
    public Context getContext() {
        return getActivity();
    }

    // Shows this dialog over the given activity.
    public void show(Activity activity) {
        // Goes through the framework fragment manager; the library's DialogFragment is a support
        // fragment shown with a support FragmentManager and a tag.
        show(activity.getFragmentManager(), getClass().getSimpleName());
    }
}
