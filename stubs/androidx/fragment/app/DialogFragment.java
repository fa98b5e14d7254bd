package androidx.fragment.app;

// Stand-in for androidx.fragment.app.DialogFragment: the framework DialogFragment with the short
// names the code calls. Subclasses build their dialog in T().

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return T();
    }

    // onCreateDialog's override point; a plain dialog by default.
    public Dialog T() {
        return new Dialog(getActivity(), getTheme());
    }

    // requireContext()
    public Context L() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    // getContext(): the host activity, or null when detached.
    public Context f() {
        return getActivity();
    }

    public Context getHostContext() {
        return getActivity();
    }

    // startActivity
    public void R(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    // dismissInternal(allowStateLoss, fromOnDismissPreDraw)
    public void S(boolean allowStateLoss, boolean fromOnDismissPreDraw) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // Shows this dialog over the given activity.
    public void show(Activity activity) {
        show(activity.getFragmentManager(), getClass().getSimpleName());
    }
}
