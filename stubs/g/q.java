package g;

// Stand-in for androidx.appcompat.app.AppCompatDialog: the framework Dialog.

import android.app.Dialog;
import android.content.Context;

public class q extends Dialog {
    public q(Context context, int themeResId) {
        super(context, themeResId);
    }
}
