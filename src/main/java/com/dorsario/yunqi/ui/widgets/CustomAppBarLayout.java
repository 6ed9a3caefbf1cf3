/*
 * Inflates a title bar layout and keeps its title, back icon, right text and right icon views in
 * public fields for callers. The title comes from a styled attribute. The back icon closes the
 * page through onBackPressed when the context is an Activity. The setters show, hide or wire the
 * right-hand views after construction.
 */
package com.dorsario.yunqi.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

/**
 * 自定义标题栏，居中标题，点击关闭页面，右边图标和文字
 */
public class CustomAppBarLayout extends LinearLayout {

    public TextView titleView;
    public ImageView backView;
    public TextView rightTextView;
    public ImageView rightImgView;

    public CustomAppBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        Context context1 = context;
        LayoutInflater.from(context).inflate(R.layout.view_app_bar_layout, this);
        titleView = findViewById(R.id.toolbar_title);
        backView = findViewById(R.id.iv_back);
        rightTextView = findViewById(R.id.tv_toolbar_right);
        rightImgView = findViewById(R.id.iv_toolbar_right);

        // Index 0 of the styleable is read as the title; a missing or empty title keeps whatever
        // text the inflated layout already has.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dorsario.yunqi.R.styleable.CustomAppBarLayout);
        if (null != typedArray) {
            String title = typedArray.getString(0);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            typedArray.recycle();
        }

        backView.setOnClickListener(v -> {
            if (context1 instanceof Activity) {
                ((Activity) context1).onBackPressed();
            }
        });
    }

    /**
     * A resId of 0 hides the icon, so passing 0 removes it; any other id sets the image and makes
     * the icon visible.
     */
    public void setRightImg(int resId) {
        if (rightImgView != null && resId != 0) {
            rightImgView.setImageResource(resId);
            rightImgView.setVisibility(VISIBLE);
        } else {
            rightImgView.setVisibility(GONE);
        }
    }

    /**
     * A null listener is ignored rather than clearing one already set.
     */
    public void setRightImgClick(OnClickListener listener) {
        if (rightImgView != null && listener != null) {
            rightImgView.setOnClickListener(listener);
        }
    }

    /**
     * Null or empty text hides the right text view; otherwise the text is set and the view shown.
     */
    public void setRightText(String text) {
        if (rightTextView != null && !TextUtils.isEmpty(text)) {
            rightTextView.setText(text);
            rightTextView.setVisibility(VISIBLE);
        } else {
            rightTextView.setVisibility(GONE);
        }
    }

    public void setRightTextClick(OnClickListener listener) {
        if (rightTextView != null && listener != null) {
            rightTextView.setOnClickListener(listener);
        }
    }

    /**
     * An empty or null title is ignored, so this cannot clear the current title.
     */
    public void setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
