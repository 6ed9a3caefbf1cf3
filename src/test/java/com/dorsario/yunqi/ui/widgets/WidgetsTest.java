package com.dorsario.yunqi.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garneto.homekit.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The other version's widgets read their styleables by index and keep their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadErrorViewShowsTheHintAndButtonTextItIsGiven() {
        LoadErrorView view = new LoadErrorView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.errorHint, "No rooms").addAttribute(R.attr.errorBtnText, "Again").build());
        assertEquals("No rooms", ((TextView) view.findViewById(R.id.load_error_hint)).getText().toString());
        assertEquals("Again", view.refreshBtn.getText().toString());
    }

    @Test
    public void maxHeightRecyclerViewNeverGrowsPastItsMaxHeight() {
        MaxHeightRecyclerView view = new MaxHeightRecyclerView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build());
        view.setMinimumHeight(300);
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        assertEquals(100, view.getMeasuredHeight());
    }

    @Test
    public void easyProgressViewMapsATouchToProgressWithinItsMax() {
        EasyProgressView view = new EasyProgressView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.epvMax, "50").build());
        new FrameLayout(context).addView(view);
        view.layout(0, 0, 201, 10);
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 5, 0));
        assertEquals(25, view.getProgress());
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 900, 5, 0));
        assertEquals(50, view.getProgress());
    }
}
