package h4;

// Stand-in for the ads SDK's error reporter: logs the failure.

import android.content.Context;
import android.util.Log;

public final class y20 {
    private static final y20 INSTANCE = new y20();

    public static y20 c(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
