package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AlertController: only its parameter holder AlertParams,
// which AlertDialog.Builder fills and reads when it creates the dialog.

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static final class AlertParams {
        public final Context mContext;
        // Title and message.
        public CharSequence mTitle;
        public CharSequence mMessage;
        // Positive button text and listener.
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        // Negative button text and listener.
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        // Neutral button text and listener.
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
