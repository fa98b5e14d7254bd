package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AppCompatDialog: the framework Dialog.

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
