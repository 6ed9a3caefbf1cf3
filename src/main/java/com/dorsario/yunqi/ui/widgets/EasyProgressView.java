/*
 * Draws a horizontal progress bar that the user can also drag. Progress is kept clamped to 0..max.
 * Every change goes through applyProgress, which notifies the listener and redraws. Touch
 * positions become progress through setProgressByX, and lifting or cancelling a touch reports the
 * final value through onTouchReleased. Styled attributes set the initial max, progress, colors,
 * corner radius and touchability.
 */
package com.dorsario.yunqi.ui.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 进度选择条
 * 在onTouchReleased中可以更新最终的进度
 * 调用{@link EasyProgressView#applyProgress(int, boolean)}时不会激发onTouchReleased
 *
 */

public class EasyProgressView extends View {
    /**
     * 观察者
     */
    public interface OnProgressChangedListener {
        /**
         * 进度变当前更
         *
         * @param progress  当前进度
         * @param max       总进度
         * @param fromUser  是否用户引发的回调
         */
        void onProgressChanged(int progress, int max, boolean fromUser);

        /**
         * 触摸释放时被回调，
         * 当touchable为false时，不会被调用
         *
         * @param progress  当前进度
         * @param max       总进度
         */
        void onTouchReleased(int progress, int max);
    }

    public int progress;
    public int max;
    public int barColor;
    public int unbarColor;
    public int radius;
    public boolean touchable;

    public Paint paint;
    public RectF rect;

    public OnProgressChangedListener listener;

    public EasyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults are set before attributes are read, so each getter below falls back to them
        // when the layout omits a value.
        this.max = 100;
        this.barColor = Color.RED;
        this.unbarColor = Color.LTGRAY;

        this.touchable = true;

        TypedArray ta = context.obtainStyledAttributes(attrs, com.dorsario.yunqi.R.styleable.EasyProgressView);
        // setMax runs before setProgress so the initial progress is clamped against the styled max
        // rather than the default 100.
        setMax(ta.getInteger(0, max));
        setProgress(ta.getInteger(1, progress));
        setProgressColor(ta.getColor(3, barColor));
        setProgressBgColor(ta.getColor(2, unbarColor));
        setRadius(ta.getDimensionPixelSize(4, radius));
        setTouchable(ta.getBoolean(5, touchable));
        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        rect = new RectF();
    }


    private void setProgressByX(float x) {
        if (x < 0) x = 0;
        else if (x > getWidth() - 1) x = getWidth() - 1;
        // Maps x across the full width onto 0..max, truncating toward zero; for example with width
        // 201 and max 100, x = 100 gives 100 / 200 * 100 = 50. The clamp above makes drags past
        // either edge give exactly 0 or max.
        int _p = (int) (x / (getWidth() - 1) * max);

        applyProgress(_p, true);
    }

    /**
     * 应用当前进度
     * @param p         进度
     * @param bFromUser 是否用户引起的
     */
    public void applyProgress(int p, boolean bFromUser) {
        // Out-of-range values are clamped, and the listener is called even when the value did not
        // change.
        if (p < 0) p = 0;
        else if (p > max) p = max;

        progress = p;
        if (listener != null) {
            listener.onProgressChanged(p, max, bFromUser);
        }

        invalidate();
    }

    public int getProgress() { return progress; }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(unbarColor);
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = getWidth() - getPaddingRight();
        rect.bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(barColor);
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        // The fill is the padded width scaled by progress / max; with width 300, padding 10 on
        // each side and progress 25 of 100, right = 10 + 280 * 0.25 = 80. max is at least 1
        // because setMax rejects smaller values.
        rect.right = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * ((progress * 1.f) / max);
        rect.bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when not touchable lets the event pass to other views.
        if (!touchable) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // Stops a parent, such as a scroll container, from taking over the gesture while
                // the bar is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                setProgressByX(event.getX());
                break;

            case MotionEvent.ACTION_MOVE :
                setProgressByX(event.getX());
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP :
                if (listener != null) {
                    listener.onTouchReleased(progress, max);
                }
        }

        return true;
    }

    /**
     * 设置总进度
     *
     * @param max   总进度
     */
    public void setMax(int max) {
        // Non-positive values are ignored, keeping the division by max in onDraw valid; progress
        // above the new max is lowered to it without calling the listener.
        if (max <= 0) return;
        if (max < progress) progress = max;
        this.max = max;
        invalidate();
    }

    /**
     * 设置观察者
     */
    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int progress) { applyProgress(progress, false); }

    /**
     * 设置当前进度，动画变更
     */
    public void setProgressAnim(int progress) {
        // ObjectAnimator drives the "progress" property through setProgress, so each frame passes
        // through applyProgress with fromUser false.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress);
        animator.start();
    }

    /**
     * 设置未达到进度的背景色
     */
    public void setProgressBgColor(int progressBgColor) {
        this.unbarColor = progressBgColor;
        invalidate();
    }

    /**
     * 设置达到处的背景色
     */
    public void setProgressColor(int progressColor) {
        this.barColor = progressColor;
        invalidate();
    }

    /**
     * 设置Radius
     */
    public void setRadius(int radius) {
        if (radius < 0) radius = 0;
        this.radius = radius;
        invalidate();
    }

    /**
     * 设置可触摸可更改进度
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
