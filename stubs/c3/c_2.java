package c3;

// Stand-in for the ads SDK's OnInitializationCompleteListener: MobileAds calls a() once its
// (stand-in) start-up is done.
public interface c_2 {
    void a();
}
