/*
 * Picks the app-specific files directory, external when storage is mounted and internal otherwise,
 * and returns its absolute path with a trailing separator.
 */
package app.support;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static String getStoragePath(Context context) {

        if (context == null) {
            return "";
        }
        File file = getBaseDir(context);
        // getExternalFilesDir can return null even when storage reports mounted; that case, like a
        // null context, yields an empty path.
        if (file != null) {

            return file.getAbsolutePath() + File.separator;
        }
        return "";
    }

    private static File getBaseDir(Context context) {
        File file;
        String extStorageState = Environment.getExternalStorageState();
        if (extStorageState.equals(Environment.MEDIA_MOUNTED)) {
            file = context.getApplicationContext().getExternalFilesDir("");
        } else {
            file = context.getApplicationContext().getFilesDir();
        }
        return file;
    }

}
