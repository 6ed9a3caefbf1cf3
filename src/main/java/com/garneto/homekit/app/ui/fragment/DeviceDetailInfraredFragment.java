/*
 * Shows a motion sensor's state. When deviceState is "0" an offline panel replaces the status
 * text. Otherwise each pushed message draws the result of isAccepted, and a delayed task switches
 * the text back to the normal state five seconds after the latest message. A text stored in
 * MmkvStore takes priority, is shown once and is then removed.
 */
package com.garneto.homekit.app.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;

import storage.MmkvStore;

public class DeviceDetailInfraredFragment extends BaseMessageFragment {
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.ll_offline)
    View ll_offline;
    Handler handler = new Handler();
    /**
     * Kept in a field so that removeCallbacks can find the same instance that postDelayed queued.
     */
    Runnable refreshTask = this::onRefreshTick;
    private String deviceState;

    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState) {
        BaseMessageFragment fragment = new DeviceDetailInfraredFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", deviceType);
        bundle.putString("deviceState", deviceState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs when the five-second timer fires and redraws the normal state.
     */
    private void onRefreshTick() {
        showState(true);
    }

    private void showState(boolean isOn) {
        // A null tv_txt means the views are unbound; this covers a timer that fires late.
        if (tv_txt == null) {
            return;
        }
        // "0" marks an offline device
        if ("0".equals(deviceState)) {
            ll_offline.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
        } else {
            ll_offline.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
            // A stored state text is shown once, then cleared
            String stateInfo = MmkvStore.getDefaultString("infrared_state_info");
            if (!TextUtils.isEmpty(stateInfo)) {
                tv_txt.setText(stateInfo);
                tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.orange_bf21));
                MmkvStore.removeDefault("infrared_state_info");
            } else {
                // true shows "normal" in blue, and false shows "someone passed by" in orange.
                tv_txt.setText(isOn ? "正常" : "有人经过");
                tv_txt.setTextColor(ContextCompat.getColor(mContext, isOn ? R.color.blue_0177 : R.color.orange_bf21));
            }
        }

    }

    @Override
    public void handleMessage(MessageBean messageBean) {
        showState(isAccepted(messageBean));
        // Fall back to the normal state five seconds after the last report
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 5000);
    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read once here; status messages do not change it, because handleStatusMessage is empty.
        deviceState = getArguments().getString("deviceState");
        showState(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending timer so it does not run after the fragment is destroyed.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fm_device_infrared;
    }
}
