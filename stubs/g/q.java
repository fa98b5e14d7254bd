package g;

import android.app.Dialog;
import android.content.Context;

// Stand-in for androidx.appcompat.app.AppCompatDialog: the framework Dialog.
public class q extends Dialog {
    public q(Context context, int themeResId) {
        super(context, themeResId);
    }
}
