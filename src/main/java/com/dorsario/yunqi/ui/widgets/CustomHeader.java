/*
 * Serves as a pull-to-refresh header for the SmartRefreshLayout library: it inflates a layout with
 * a loading image and a hint text and reacts only to state changes. Each pull state sets its own
 * hint. The released state starts an endless rotation of the image, and the finished state stops
 * it. The other RefreshHeader callbacks are empty or return fixed values.
 */
package com.dorsario.yunqi.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义刷新header
 */
public class CustomHeader extends FrameLayout implements RefreshHeader {

    public View loadingImg;
    public TextView hintView;

    public CustomHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both views are looked up once here and reused by onStateChanged on every state change.
        LayoutInflater.from(context).inflate(R.layout.view_custom_header, this);
        loadingImg = findViewById(R.id.header_loading_img);
        hintView = findViewById(R.id.header_loading_hint);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as Refreshing or None, leave the hint text and the
        // animation as they are.
        switch (newState) {
            case PullDownToRefresh:
                hintView.setText("下拉可以刷新");
                break;

            case ReleaseToRefresh:
                hintView.setText("松开立即刷新");
                break;

            case RefreshReleased:
                hintView.setText("加载中...");
                // Pivots at 0.5 of the image's own width and height turn it about its centre; with
                // INFINITE repeats and 1000 ms per turn it spins once a second until RefreshFinish
                // clears it.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setDuration(1000);
                loadingImg.startAnimation(rotateAnimation);

                break;

            case RefreshFinish:
                hintView.setText("刷新完毕");
                loadingImg.clearAnimation();
                break;

            default:

        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the refresh layout for no extra delay before the header closes after a
        // refresh ends.
        return 0;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false reports that this header does not support horizontal drag.
        return false;
    }
}
