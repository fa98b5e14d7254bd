/*
 * Plain Button, without AppCompat's tint helpers.
 */
package androidx.appcompat.widget;

// Stand-in for androidx.appcompat.widget.AppCompatButton: the framework Button.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
