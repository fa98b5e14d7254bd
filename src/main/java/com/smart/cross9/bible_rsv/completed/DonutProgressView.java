/*
 * Draws a ring progress chart with the rounded percentage centred inside it. A green arc starts at
 * the top and runs clockwise for the completed share, and a grey arc covers the rest. The host
 * passes the value to setCompletedPercentage, which stores it and asks for a redraw. onSizeChanged
 * fits arcBounds to the view, and onDraw reads both the value and the bounds.
 */
package com.smart.cross9.bible_rsv.completed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgressView extends View {
    public Paint progressPaint, remainingPaint, textPaint;
    public float completedPercentage;
    /**
     * Pixel stroke width. The constructor copies it into both arc paints, and onSizeChanged reads
     * it again for the inset.
     */
    public float strokeWidth = 50f;
    public RectF arcBounds;

    public DonutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressPaint = new Paint();
        progressPaint.setColor(Color.GREEN);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        remainingPaint = new Paint();
        remainingPaint.setColor(Color.parseColor("#555555"));
        remainingPaint.setStyle(Paint.Style.STROKE);
        remainingPaint.setStrokeWidth(strokeWidth);
        remainingPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(50f);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float startAngle = -90;
        // Converts the percentage to degrees: 25 gives 90 and 100 gives 360. The start angle of
        // -90 puts zero at twelve o'clock.
        float sweepAngleCompleted = (completedPercentage / 100) * 360;

        canvas.drawArc(arcBounds, startAngle, sweepAngleCompleted, false, progressPaint);
        // The grey arc starts where the green one ends, so together they close the circle. For 25
        // percent the grey arc starts at 0 degrees and sweeps 270.
        canvas.drawArc(arcBounds, startAngle + sweepAngleCompleted, 360 - sweepAngleCompleted, false, remainingPaint);

        String percentageText = Math.round(completedPercentage) + "%";
        float x = arcBounds.centerX();
        // drawText places the baseline at y, so moving it down by a quarter of the text size
        // roughly centres the digits vertically. At size 50 that is 12.5 px.
        float y = arcBounds.centerY() + textPaint.getTextSize() / 4;
        canvas.drawText(percentageText, x, y, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke keeps the whole stroke inside the view. With width 50 the
        // oval starts 25 px in from each edge, and a view that is not square draws an ellipse.
        float offset = strokeWidth / 2f;
        arcBounds.set(offset, offset, w - offset, h - offset);
    }

    public void setCompletedPercentage(float percentage) {
        this.completedPercentage = percentage;
        invalidate();
    }
}
