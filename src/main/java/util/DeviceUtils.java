/*
 * Static Android helpers for dp-to-pixel conversion, screen size, hiding the soft keyboard,
 * showing one reused custom toast and parsing digit-only strings. Screen size and the toast live
 * in static fields, so the first successful lookup and the first toast are reused by later calls.
 */
package util;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.regex.Pattern;

public class DeviceUtils {


    private static Point screenSize = new Point(-1, -1);

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 5dp at density 1.5 gives 7.5 +
     * 0.5 = 8. If the density lookup throws, the dip value is returned truncated.
     */
    public static int dp2px(Context context, float dip) {
        try {
            final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
            return (int) (dip * scale + 0.5f);
        } catch (Exception e) {
            return (int) dip;
        }
    }


    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }


    /**
     * After the first lookup with a positive width and height, the same Point object is returned
     * on every call without querying the display again.
     */
    public static Point getScreenSize(Context context) {
        if (screenSize.x > 0 && screenSize.y > 0) {
            return screenSize;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenSize.x = outMetrics.widthPixels;
        screenSize.y = outMetrics.heightPixels;
        return screenSize;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static Toast toast;

    /**
     * Synchronized so concurrent calls share one Toast; empty or null text is ignored, and each
     * call replaces the toast's view with a fresh one from ToastViews.
     */
    public synchronized static void showToast(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setView(ToastViews.createToastView(context, text));
        toast.show();

    }

    public static int parseIntSafe(String result) {
        // Only digits pass, so negatives give 0; more than ten digits or above Integer.MAX_VALUE
        // also gives 0.
        if (!TextUtils.isEmpty(result) && Pattern.compile("[0-9]*").matcher(result).matches()) {
            try {
                return Integer.parseInt(result);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

}
