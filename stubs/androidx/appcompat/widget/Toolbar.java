package androidx.appcompat.widget;

// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar.

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
