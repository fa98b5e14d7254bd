package androidx.activity;

// Stand-in for androidx.activity's fallback back action: the activity's own back handling, run when
// no enabled OnBackPressedCallback takes the back press.
public final class j_2 {
    public final ComponentActivity a;

    public j_2(ComponentActivity activity) {
        this.a = activity;
    }

    public static void c(j_2 fallback) {
        fallback.a.onBackPressedFallback();
    }
}
