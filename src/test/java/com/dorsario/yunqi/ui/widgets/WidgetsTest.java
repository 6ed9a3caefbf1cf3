/*
 * Robolectric tests of custom widgets, each built from an attribute set made in code so the values
 * it reads are known. They check text taken from attributes, a height cap during measure, the
 * mapping of a touch's x to progress, and the captcha view's flow from its loading spinner to
 * handing back a ticket. Each view is driven directly through its methods or its JavaScript
 * bridge, and the main looper is idled before results posted to it are checked.
 */
package com.dorsario.yunqi.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorsario.yunqi.databinding.LayoutDialogLoadingProgressBinding;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.widget.LoadingDialog;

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
        // Attributes are given by resource id; the view must copy them into its hint TextView and
        // into refreshBtn.
        LoadErrorView view = new LoadErrorView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.errorHint, "No rooms").addAttribute(R.attr.errorBtnText, "Again").build());
        assertEquals("No rooms", ((TextView) view.findViewById(R.id.load_error_hint)).getText().toString());
        assertEquals("Again", view.refreshBtn.getText().toString());
    }

    @Test
    public void maxHeightRecyclerViewNeverGrowsPastItsMaxHeight() {
        MaxHeightRecyclerView view = new MaxHeightRecyclerView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100px").build());
        // Both the minimum height of 300 and the exact parent spec of 500 ask for more than the
        // 100px cap, so a measured 100 shows the cap wins over each.
        view.setMinimumHeight(300);
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
        assertEquals(100, view.getMeasuredHeight());
    }

    @Test
    public void easyProgressViewMapsATouchToProgressWithinItsMax() {
        EasyProgressView view = new EasyProgressView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.epvMax, "50").build());
        // Attached to a parent and laid out 201 px wide, spanning x 0 to 200, so touches have a
        // width to be mapped against.
        new FrameLayout(context).addView(view);
        view.layout(0, 0, 201, 10);
        long t = SystemClock.uptimeMillis();
        // x=100 is half of the 200 px span, and half of max 50 is 25.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 5, 0));
        assertEquals(25, view.getProgress());
        // x=900 lies far past the right edge; the scaled value would be 225, so 50 shows progress
        // is clamped at max.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 900, 5, 0));
        assertEquals(50, view.getProgress());
    }

    /** The page is the app's asset; it answers through jsBridge, called here as the page calls it. */
    @Test
    public void captchaViewWaitsBehindTheSpinnerForItsPageAndHandsOnTheTicket() throws Exception {
        // A set-up Activity gives the view a window for its content and the spinner dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TencentCaptchaView view = new TencentCaptchaView(activity, null);
        activity.setContentView(view);
        String url = shadowOf(view).getLastLoadedUrl();
        // Opening the asset path taken from the loaded file URL throws if the page is not
        // packaged, so this line checks it exists.
        activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
        String[] ticket = new String[1];
        view.setCallback(result -> ticket[0] = result);
        view.showCaptcha();
        // The spinner lives in the shared LoadingDialog; its parent layout is bound to check that
        // the loading view is animating.
        View spinner = LoadingDialog.getDialog().findViewById(R.id.loading);
        assertNotNull(LayoutDialogLoadingProgressBinding.bind((View) spinner.getParent()).loading.getAnimation());

        TencentCaptchaView.JsBridge bridge = new TencentCaptchaView.JsBridge(view);
        // The test idles the main looper after each bridge call before checking the view, so work
        // the bridge posts has run.
        bridge.loadingComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoadingDialog.isShow());
        assertEquals(View.VISIBLE, view.getVisibility());
        // ret 0 with a ticket is the success answer; the callback must get a string holding the
        // ticket and the view hides again.
        bridge.getData("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ticket[0].contains("t1"));
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
