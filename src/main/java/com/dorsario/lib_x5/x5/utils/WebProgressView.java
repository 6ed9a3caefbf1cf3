/*
 * Draws a bar filled left to right in proportion to a progress value from 0 to 100. setProgress
 * clamps the request into targetProgress, and animateToProgress runs the shared ValueAnimator from
 * currentProgress toward it. Each frame returns through onAnimationUpdate, which stores the value,
 * hides the view at 100, shows it otherwise and requests a redraw in onDraw.
 */
package com.dorsario.lib_x5.x5.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

public class WebProgressView extends View implements ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public Drawable progressDrawable = new ColorDrawable();
    public int currentProgress;
    public int targetProgress;

    public WebProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        animator = new ValueAnimator();
        animator.addUpdateListener(this);
    }

    /**
     * Cancelling first makes the new run start from the value the last run reached, since cancel
     * leaves currentProgress where it stopped.
     */
    public final void animateToProgress() {
        if(animator.isRunning()) {
            animator.cancel();
        }
        animator.setIntValues(currentProgress, targetProgress);
        animator.start();
    }

    public void setColor(int color) {
        if(progressDrawable instanceof ColorDrawable) {
            ((ColorDrawable) progressDrawable).setColor(color);
            invalidate();
        }
    }

    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /**
     * Clamping turns 150 into 100 and -5 into 0. An equal target only stops a running animation,
     * so the bar stays where it is.
     */
    public void setProgress(int progress) {
        if(progress > 100) {
            progress = 100;
        }else if(progress < 0) {
            progress = 0;
        }
        this.targetProgress = progress;
        if(currentProgress < targetProgress) {
            animateToProgress();
        }else if(currentProgress > targetProgress) {
            // restart the animation from zero when the progress goes backwards
            currentProgress = 0;
            animateToProgress();
        }else {
            if(animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because setIntValues makes every animated value an Integer.
        this.currentProgress = (int) animation.getAnimatedValue();

        if(currentProgress == 100) {
            if(getVisibility() != GONE) {
                setVisibility(GONE);
            }
        }else {
            if(getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }

        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(progressDrawable != null) {
            // Example: 37 on a 1080-pixel-wide view gives 0.37 × 1080 = 399.6, drawn as 400; the
            // float cast keeps 37 / 100 from becoming 0.
            int width = Math.round((float) currentProgress / 100 * getWidth());
            progressDrawable.setBounds(0, 0, width, getBottom());
            progressDrawable.draw(canvas);
        }
    }
}
