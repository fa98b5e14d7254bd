package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar.
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
