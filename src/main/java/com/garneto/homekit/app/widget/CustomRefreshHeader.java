/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation above a status line.
 * The layout calls onInitialized once to load the first animation, then onMoving on each drag
 * offset change, onStateChanged on each state change to set the prompt text, and onFinish when
 * refreshing ends. The field index cycles through three animation assets, 0.json to 2.json. It
 * moves to the next one each time the header returns to fully hidden, so successive pulls play
 * different animations.
 */
package com.garneto.homekit.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.garneto.homekit.app.R;

import app.support.AppLogger;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    LottieAnimationView animationView;
    TextView tvTxt;
    /**
     * Selects the animation asset "<index>.json". onMoving keeps it in the range 0 to 2.
     */
    int index = 0;

    public CustomRefreshHeader(Context context) {
        super(context);
        init();
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this header as the root attaches the layout's children to it, so both
        // lookups below search inside the header.
        View view = inflate(getContext(), R.layout.layout_refresh_head, this);
        animationView = view.findViewById(R.id.lav);
        tvTxt = view.findViewById(R.id.tv_refresh_txt);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Loads the asset for the current index, 0.json at first, before any drag, so the first
        // pull already has an animation to play.
        animationView.setAnimation(index + ".json");
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        AppLogger.debug("CustomRefreshHeader", "onMoving: " + animationView.isAnimating());
        // A percent of 0 means the header is fully hidden again, for example after bouncing back.
        // The next asset is then prepared. With index 2 it becomes 3, wraps to 0, and 0.json is
        // loaded.
        if (percent==0) {
            index++;
            if (index > 2) {
                index = 0;
            }
            animationView.setAnimation(index + ".json");
        }
        // onMoving fires on every offset change, and this check keeps a running animation from
        // restarting on each frame.
        if (!animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        AppLogger.debug("CustomRefreshHeader", "onStartAnimator: " + height);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            tvTxt.setText("刷新成功");
        } else {
            tvTxt.setText("刷新失败");
        }
        // The returned value is the delay in milliseconds before the layout retracts the header,
        // so the success or failure text stays visible for 500 ms.
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh share one prompt. Other states, such as the finishing state,
        // keep whatever text onFinish set.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tvTxt.setText("下拉开始刷新");
                break;
            case Refreshing:
                tvTxt.setText("正在刷新...");
                break;
            case ReleaseToRefresh:
                tvTxt.setText("释放立即刷新");
                break;
        }
    }
}
