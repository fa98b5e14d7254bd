/*
 * Content padding attributes are ignored, unlike the real CardView.
 */
package androidx.cardview.widget;

// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a rounded, raised background
// from app:cardBackgroundColor, app:cardCornerRadius and app:cardElevation.

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smart.cross9.R;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.cardBackgroundColor});
        // Defaults to white; the real one picks light or dark by theme.
        this.card.setColor(a.getColor(0, 0xFFFFFFFF));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{R.attr.cardCornerRadius});
        this.card.setCornerRadius(a.getDimension(0, 2 * density));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{R.attr.cardElevation});
        setElevation(a.getDimension(0, 2 * density));
        a.recycle();
        setBackground(this.card);
    }

    public void setCardBackgroundColor(int color) {
        this.card.setColor(color);
    }
}
