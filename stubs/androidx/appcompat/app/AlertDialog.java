package androidx.appcompat.app;

// Stand-in for androidx.appcompat.app.AlertDialog: a framework AlertDialog, built by a Builder
// that has the long (setTitle, setPositiveButton, create) and the short forms (field a, b, a()).

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // The values the dialog is built from; callers may set them directly.
        public final AlertController.b_2 a;

        public Builder(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public Builder setTitle(CharSequence title) {
            this.a.e = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.a.g = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.a.h = text;
            this.a.i = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.a.j = text;
            this.a.k = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.a.l = text;
            this.a.m = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.a.n = cancelable;
            return this;
        }

        // A button with a null listener just closes the dialog.
        public AlertDialog create() {
            AlertController.b_2 p = this.a;
            AlertDialog dialog = new AlertDialog(p.a);
            if (p.e != null) {
                dialog.setTitle(p.e);
            }
            if (p.g != null) {
                dialog.setMessage(p.g);
            }
            if (p.h != null) {
                dialog.setButton(BUTTON_POSITIVE, p.h, p.i);
            }
            if (p.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.j, p.k);
            }
            if (p.l != null) {
                dialog.setButton(BUTTON_NEUTRAL, p.l, p.m);
            }
            dialog.setCancelable(p.n);
            return dialog;
        }
    }
}
