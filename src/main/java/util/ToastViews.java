/*
 * Inflates a fresh toast layout without a parent on each call and puts the given text into its
 * message TextView; DeviceUtils.showToast uses it for every toast.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garneto.tsl_lib.tsl_common.R;

public class ToastViews {
    public static synchronized View createToastView(Context context, String toastString) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.toast_text_layout, null);
        TextView textView = rootView.findViewById(R.id.tv_message);
        textView.setText(toastString);
        return rootView;
    }
}
