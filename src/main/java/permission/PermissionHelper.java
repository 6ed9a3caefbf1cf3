/*
 * Requests Android runtime permissions through RxPermissions bound to the given activity and
 * reports a single Boolean to the callback once the request stream ends.
 */
package permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PermissionHelper {
    public interface PermissionCallback {
        void onResult(Boolean result);

    }

    public static void requestPermissions(final FragmentActivity activity, String[] permissions, final PermissionCallback callback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions).subscribe(new Observer<Boolean>() {
            // Keeps only the last value seen by onNext; it stays false if the stream completes
            // without emitting anything.
            boolean result = false;

            @Override
            public void onNext(Boolean aBoolean) {
                result = aBoolean;
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // An error reports false instead of the last value, and a null callback is skipped
            // here just as in onComplete.
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}
