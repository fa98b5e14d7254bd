package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public  final class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final SharedPreferences preferences;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // has_rated is written only after startActivity returns. If no app handles the market URI,
        // the call throws and the flag stays unset. The button index which is not read.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
        this.preferences.edit().putBoolean("has_rated", true).apply();
    }

    public RateClickListener(final Context context, final SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
