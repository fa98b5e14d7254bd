package androidx.appcompat.widget;

// Stand-in for androidx.appcompat.widget.AppCompatRadioButton: the framework RadioButton.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class u_2 extends RadioButton {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
