/*
 * Reads the app's version name from the package manager once a NetManager context exists, caches
 * it, and wraps URL encoding, toasts and the package name.
 */
package app.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.net.NetManager;

/**
 * App facts the requests carry (application id, version), and small helpers.
 */
public class AppUtils {
    /**
     * Stays empty until a read succeeds, and the empty value is what makes init try again.
     */
    private static String version = "";

    /**
     * Reads the app's version once, as soon as NetManager holds a context.
     */
    public static void init() {
        Context context = NetManager.getInstance().getContext();
        if (!version.isEmpty() || context == null) {
            return;
        }
        try {
            // A null versionName becomes the text "null", which then counts as read.
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static String getApplicationId(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getVersion() {
        init();
        return version;
    }

    public static String encode(String value) throws UnsupportedEncodingException {
        // Form encoding: a space becomes '+', e.g. "a b" gives "a+b".
        return URLEncoder.encode(value, "UTF-8");
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
