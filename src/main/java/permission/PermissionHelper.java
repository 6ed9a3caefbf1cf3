package permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import e.a.e_2;

public class PermissionHelper {
    public interface PermissionCallback {
        void onResult(Boolean result);

    }

    /**
     * Reports once per request: the last received value on completion, or false on error.
     */
    public static void requestPermissions(final FragmentActivity activity, String[] permissions, final PermissionCallback callback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions).a(new e_2<Boolean>() {
            // Stays false if completion arrives with no value.
            boolean result = false;

            @Override
            public void d(Boolean aBoolean) {
                result = aBoolean;
            }

            @Override
            public void b(io.reactivex.disposables.b_2 d) {

            }

            @Override
            public void c(Throwable e) {
                // Callback may be null; the result is then dropped.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onComplete() {
                // Only the final value reaches the callback, after the stream completes.
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}
