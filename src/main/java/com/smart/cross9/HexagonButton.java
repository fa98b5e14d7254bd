package com.smart.cross9;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import format.HexagonButtonAttributes;

/**
 * Draws a filled hexagon. Its size comes from the size attribute, not from the layout.
 */
public class HexagonButton extends View {
    public Paint paint;
    public int size;
    public int color;

    public HexagonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();  // Use the default Paint() method
        paint.setAntiAlias(true);

        // Indices 1 and 0 are positions in hexagonButtonAttrs. Reordering that array changes which
        // value each read returns.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, HexagonButtonAttributes.hexagonButtonAttrs, 0, 0);
        try {
            size = styledAttributes.getDimensionPixelSize(1, 200); // Default size 200px
            color = styledAttributes.getColor(0, 0xFF6200EE); // Default color purple
        } finally {
            // Recycled only after both reads, since a recycled TypedArray must not be read.
            styledAttributes.recycle();
        }

        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Calculate hexagon points
        Path path = new Path();
        // This radius puts the top and bottom points size apart, at the edges of the measured
        // view. For size 200, r = 100 and the flats are about 173 apart.
        float radius = size / 2f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        double angle = Math.PI / 6; // Start at 30 degrees
        path.moveTo(
                centerX + (float) (radius * Math.cos(angle)), // Start point
                centerY + (float) (radius * Math.sin(angle))
        );

        // The remaining vertices sit at 90°, 150°, 210°, 270° and 330°. With y pointing down, 90°
        // is the bottom point and the flat sides are left and right.
        for (int i = 1; i < 6; i++) {
            angle = Math.PI / 6 + i * 2 * Math.PI / 6; // Each angle is 60 degrees apart
            path.lineTo(
                    centerX + (float) (radius * Math.cos(angle)),
                    centerY + (float) (radius * Math.sin(angle))
            );
        }
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, then its result is overwritten. The layout width, height and spec
        // modes never affect the size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = size;
        int heightSize = size;
        setMeasuredDimension(widthSize, heightSize);
    }
}
