package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.AdRequest: callers only build an empty request and hand
// it to a loader that never loads.
public final class AdRequest {
    // The request data handed on to the loader (RewardedInterstitialAd): here, the builder it was
    // made from.
    public final Builder a;

    protected AdRequest(Builder builder) {
        this.a = builder;
    }

    /**
     * Has no setters here, unlike the SDK's builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
