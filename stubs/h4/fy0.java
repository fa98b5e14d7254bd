package h4;

// Stand-in for the ads SDK's rewarded-interstitial load callback (used only by s3.*).
public abstract class fy0 {
}
