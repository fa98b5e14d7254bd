package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AlertDialog: a framework AlertDialog, built by a Builder
// whose values sit in its AlertParams P.

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike the library's AlertDialog, which is an AppCompatDialog, this one extends the framework
 * AlertDialog, and its builder takes no theme argument.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // The values the dialog is built from; callers may set them directly.
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            this.P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.P.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.P.mPositiveButtonText = text;
            this.P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.P.mNegativeButtonText = text;
            this.P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.P.mNeutralButtonText = text;
            this.P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.P.mCancelable = cancelable;
            return this;
        }

        // A button with a null listener just closes the dialog.
        public AlertDialog create() {
            AlertController.AlertParams p = this.P;
            AlertDialog dialog = new AlertDialog(p.mContext);
            if (p.mTitle != null) {
                dialog.setTitle(p.mTitle);
            }
            if (p.mMessage != null) {
                dialog.setMessage(p.mMessage);
            }
            if (p.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            }
            if (p.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            }
            if (p.mNeutralButtonText != null) {
                dialog.setButton(BUTTON_NEUTRAL, p.mNeutralButtonText, p.mNeutralButtonListener);
            }
            dialog.setCancelable(p.mCancelable);
            return dialog;
        }
    }
}
