/*
 * Clips a ConstraintLayout and its children to a rounded rectangle. Corner radii come from styled
 * attributes through setters that turn negative values into 0. Each layout pass rebuilds the clip
 * path from them, and draw applies that path around the normal drawing. A corner radius above 0
 * takes precedence over the shared radius, and every radius is capped at half the smaller side.
 */
package com.dorsario.yunqi.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.AppLogger;

public class RoundRadiusLayout extends ConstraintLayout {
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int radius;

    public Path clipPath;
    public float[] radii = new float[8];
    public RectF rect = new RectF();

    public RoundRadiusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Clears the skip-draw flag so that draw(Canvas) is called for this layout and the clip
        // gets applied.
        this.setWillNotDraw(false);

        final TypedArray ta = context.obtainStyledAttributes(attrs, com.dorsario.yunqi.R.styleable.RoundRadiusLayout);
        setTopLeftRadius(ta.getDimensionPixelSize(3, 0));
        setTopRightRadius(ta.getDimensionPixelSize(4, 0));
        setBottomLeftRadius(ta.getDimensionPixelSize(0, 0));
        setBottomRightRadius(ta.getDimensionPixelSize(1, 0));
        setRadius(ta.getDimensionPixelSize(2, 0));
        ta.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas is saved before clipping and restored after drawing so the clip does not
        // reach the parent's later drawing; nothing is drawn until onLayout has created clipPath.
        if (clipPath != null) {
            canvas.save();
            try {
                canvas.clipPath(clipPath);
            } catch (Exception e) {
                AppLogger.error("RoundRadiusLayout", "draw()| error happened: " + e);
            }
            super.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (null == clipPath) clipPath = new Path();
        clipPath.reset();

        int width;
        // With two or more children the clip width is the sum of the first two children's widths
        // rather than this layout's width.
        if (getChildCount() < 2) {
            width = getWidth();
        } else {
            width = getChildAt(0).getWidth() + getChildAt(1).getWidth();
        }
        int height = getHeight();

        // For example, width 100 and height 40 give maxR 20, so a topLeftRadius of 30 becomes 20.
        int maxR = Math.min(width, height) / 2;
        int topLeft = Math.min(topLeftRadius, maxR);
        int topRight = Math.min(topRightRadius, maxR);
        int bottomLeft = Math.min(bottomLeftRadius, maxR);
        int bottomRight = Math.min(bottomRightRadius, maxR);
        int allRadius = Math.min(radius, maxR);

        // Path.addRoundRect reads x and y radius pairs clockwise from the top-left corner, so each
        // corner gets an equal pair; a corner of 0 falls back to the shared radius.
        radii[0] = radii[1] = topLeft > 0 ? topLeft : allRadius;               // 左上
        radii[2] = radii[3] = topRight > 0 ? topRight : allRadius;             // 右上
        radii[4] = radii[5] = bottomRight > 0 ? bottomRight : allRadius;       // 右下
        radii[6] = radii[7] = bottomLeft > 0 ? bottomLeft : allRadius;         // 左下

        rect.left = 0.f;
        rect.top = 0.f;
        rect.right = width;
        rect.bottom = height;

        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    public void setBottomLeftRadius(int bottomLeftRadius) {
        if (bottomLeftRadius < 0) bottomLeftRadius = 0;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public void setBottomRightRadius(int bottomRightRadius) {
        if (bottomRightRadius < 0) bottomRightRadius = 0;
        this.bottomRightRadius = bottomRightRadius;
    }

    public void setRadius(int radius) {
        if (radius < 0) radius = 0;
        this.radius = radius;
    }

    public void setTopLeftRadius(int topLeftRadius) {
        if (topLeftRadius < 0) topLeftRadius = 0;
        this.topLeftRadius = topLeftRadius;
    }

    public void setTopRightRadius(int topRightRadius) {
        if (topRightRadius < 0) topRightRadius = 0;
        this.topRightRadius = topRightRadius;
    }
}
