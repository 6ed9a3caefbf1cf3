/*
 * Abstract Drawable that owns one anti-aliased fill Paint, grey by default, for subclasses to draw
 * with; color, alpha and color filter changes all go to that paint, and opacity is always reported
 * as translucent.
 */
package widget.loading;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
    protected Paint paint;
    protected BasePaintDrawable(){
        paint=new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffAAAAAA);
    }

    /**
     * Setting a full ARGB color also replaces any alpha set earlier through setAlpha.
     */
    public void setColor(int color){
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
