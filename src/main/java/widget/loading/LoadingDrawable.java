/*
 * Draws a spinner of twelve capsule-shaped spokes around the centre and turns the whole ring in
 * 30-degree jumps. A looping ValueAnimator drives the angle, and each update redraws the drawable;
 * start and stop attach and detach it as the update listener.
 */
package widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected ValueAnimator animator;

    protected int cachedWidth=0;
    protected int cachedHeight=0;

    protected int angle=0;

    protected Path path=new Path();

    public LoadingDrawable(){
        super();
        // Counts linearly from 30 to 3600 every 10 seconds and restarts, so the angle advances one
        // 30-degree step roughly every 84 ms.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width: at width 44, sp is 2, so a spoke runs from x 32 to 44
        // along the horizontal centre line, a rect capped by two circles of radius 2.
        float sp = Math.max(1, width / 22f);
        if(cachedWidth != width || cachedHeight != height){
            path.reset();
            path.addCircle(width-sp, height/2.0f, sp , Path.Direction.CW);
            path.addRect(width - 5 * sp, height / 2.0f - sp, width - sp, height / 2.0f + sp, Path.Direction.CW);
            path.addCircle(width - 5 * sp, height / 2.0f, sp, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.save();
        canvas.rotate(angle, width / 2.0f, height / 2.0f);
        // 12 spokes, each one more opaque than the previous
        for(int i=0;i<12;i++){
            // Alpha starts at 0x55 and rises by 0x11 per spoke.
            paint.setAlpha(0x11*(i+5));
            canvas.rotate(30, width / 2.0f, height / 2.0f);
            canvas.drawPath(path,paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * Integer division drops the remainder before multiplying back, so 95 becomes 90 and 3599
     * becomes 3570.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // rotate in whole 30 degree steps
        angle = ((int) valueAnimator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    /**
     * The listener is added only when the animator is not already running, and stop removes it, so
     * repeated start calls do not stack duplicate listeners.
     */
    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
