package com.google.android.gms.ads;

// Stand-in for com.google.android.gms.ads.AdError: the message of a failed load or show.
public class AdError {
    private final String message;

    /**
     * Message only; the SDK's error also carries a code and domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
