/*
 * Makes an image view act as a back button: it shows the default back icon when the layout gives
 * no android:src. A click calls onBackPressed on the context when that context is an Activity;
 * otherwise the click does nothing.
 */
package com.dorsario.yunqi.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garneto.homekit.app.R;

/**
 * 标题栏返回按钮
 * <p>
 */

public class BackImageView extends AppCompatImageView {

    public BackImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            // A result of 0 means no src resource reference was given, so the default icon is
            // applied; an image set from the layout stays untouched.
            int resourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "src", 0);
            if (resourceId == 0) {
                setImageResource(R.mipmap.icon_back);
            }
        }

        setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
    }
}
