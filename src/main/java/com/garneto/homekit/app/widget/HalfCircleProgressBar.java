/*
 * Draws a semicircular gauge whose coloured arc covers the share of 0..100 given to
 * setCurrentValues, over a grey track; one Paint and one RectF are reused for both arcs.
 */
package com.garneto.homekit.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-circle gauge: a grey arc over the top half of the view, with the part up to the current
 * value (0..100) drawn over it in colour, left to right.
 */
public class HalfCircleProgressBar extends View {
    private static final float MAX_VALUE = 100F;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float currentValues;

    public HalfCircleProgressBar(Context context) {
        this(context, null);
    }

    public HalfCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentValues(float currentValues) {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0, then redrawn.
        this.currentValues = Math.max(0F, Math.min(MAX_VALUE, currentValues));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4F, getWidth() / 20F);
        // E.g. a 400x300 view: stroke 20, radius min(200, 300) - 20 = 180, centre (200, 200); the
        // arc starts at 9 o'clock and sweeps clockwise over the top.
        float radius = Math.min(getWidth() / 2F, getHeight()) - stroke;
        float cx = getWidth() / 2F;
        float cy = radius + stroke;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 180F, 180F, false, paint);
        paint.setColor(0xFF1E88E5);
        // A value of 50 sweeps 90 degrees, ending at the top.
        canvas.drawArc(arc, 180F, 180F * currentValues / MAX_VALUE, false, paint);
    }
}
