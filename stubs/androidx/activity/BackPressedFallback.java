package androidx.activity;

// Stand-in for androidx.activity's fallback back action: the activity's own back handling, run when
// no enabled OnBackPressedCallback takes the back press.
public final class BackPressedFallback {
    public final ComponentActivity a;

    public BackPressedFallback(ComponentActivity activity) {
        this.a = activity;
    }

    public static void run(BackPressedFallback fallback) {
        fallback.a.onBackPressedFallback();
    }
}
