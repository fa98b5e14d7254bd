package androidx.activity.result;

// Stand-in for the ads SDK's FullScreenContentCallback: j() dismissed, l() failed to show,
// o() shown. Each does nothing unless overridden.

import adcore.AdShowError;

public abstract class c_2 {
    public void j() {
    }

    public void l(AdShowError error) {
    }

    public void o() {
    }
}
