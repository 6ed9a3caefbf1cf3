/*
 * Inflates an error page with a hint text, an image and a retry button, overriding each from
 * styled attributes when one is given. Two data binding adapters expose the button's visibility
 * and click listener as layout attributes.
 */
package com.dorsario.yunqi.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.garneto.homekit.app.R;

/**
 * 页面加载错误view
 */
public class LoadErrorView extends ConstraintLayout {

    /**
     * Kept as a field so the static binding adapters can reach the button through getBtn.
     */
    public TextView refreshBtn;

    public LoadErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_load_error, this);
        // Index 1 is the hint, 0 the button text and 2 the image; an empty string or an image id
        // of -1 leaves the inflated layout's own content in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dorsario.yunqi.R.styleable.LoadErrorView);
        String hint = typedArray.getString(1);
        String btnText = typedArray.getString(0);
        int imgResource = typedArray.getResourceId(2, -1);


        if (!TextUtils.isEmpty(hint)) {
            TextView hintView = findViewById(R.id.load_error_hint);
            hintView.setText(hint);
        }

        refreshBtn = findViewById(R.id.refresh_btn);
        if (!TextUtils.isEmpty(btnText)) {
            refreshBtn.setText(btnText);
        }

        if (imgResource != -1) {
            ImageView imageView = findViewById(R.id.load_error_img);
            imageView.setImageResource(imgResource);
        }
    }

    /**
     * With requireAll false each adapter applies on its own; false uses GONE, so the hidden button
     * takes no space.
     */
    @BindingAdapter(value = "btnVisible", requireAll = false)
    public static void setBtnVisible(LoadErrorView view, boolean visible) {
        TextView btn = view.getBtn();
        btn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "onBtnClick", requireAll = false)
    public static void setBtnClickListener(LoadErrorView view, View.OnClickListener listener) {
        TextView btn = view.getBtn();
        btn.setOnClickListener(listener);
    }

    private TextView getBtn() {

        return refreshBtn;
    }
}
