/*
 * Reads the system status bar height once and caches it, and applies dark status bar icons to an
 * activity through ImmersionBar.
 */
package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.gyf.immersionbar.ImmersionBar;

@SuppressLint("InlinedApi")
public class StatusBarUtils {

    private static int statusBarHeight = -1;

    /**
     * -1 means not yet known: if the system resource is missing the value stays -1 and the lookup
     * is retried on the next call, and if the lookup throws, 20dp converted to pixels is cached
     * instead.
     */
    public static int getStatusBarHeight(Application context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        try {
            int resourceId = context.getResources().
                    getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelOffset(resourceId);
            }
        }catch (Exception e){
            statusBarHeight = DeviceUtils.dp2px(context,20);
        }
        return statusBarHeight;
    }

    public static void applyDarkStatusBar(Activity activity){
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

}
