package com.google.android.gms.ads.initialization;

// Stand-in for the ads SDK's InitializationStatus: the finished start-up, with no adapters to
// report on.
public final class InitializationStatus {
}
