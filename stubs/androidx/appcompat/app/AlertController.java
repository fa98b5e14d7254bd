package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AlertController: only its parameter holder b_2
// (AlertParams), which AlertDialog.Builder fills and reads when it creates the dialog.

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static final class b_2 {
        public final Context a;
        // Title and message.
        public CharSequence e;
        public CharSequence g;
        // Positive button text and listener.
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        // Negative button text and listener.
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        // Neutral button text and listener.
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
