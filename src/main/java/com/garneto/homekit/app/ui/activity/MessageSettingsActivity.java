/*
 * Shows the user's overall notification switch and lets it be changed. initDate fetches the
 * current receive status and sets the switch, and the device-list row and its marker view appear
 * only while the switch is on. Tapping the row opens MessageDeviceSettingsActivity. Tapping the
 * modify control sends the opposite status and flips the switch only after the server accepts it.
 * The progress bar also stops requests from overlapping.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.homekit.app.request.MessageApi;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import app.support.AppLogger;
import util.DeviceUtils;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.MessageSettingsActivity.java
 * @Description: 通知设置
 */
public class MessageSettingsActivity extends BaseToolbarActivity {
    private static final String TAG = MessageSettingsActivity.class.getSimpleName();

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.switch_notice)
    Switch switch_notice;
    @BindView(R.id.v_modify_state)
    View v_modify_state;
    @BindView(R.id.pb_set)
    ProgressBar pb_set;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_settings;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        LoadingDialog.showWaittingDialog(this);

        MessageApi.getMessageSet(new BaseCallback<MessageDeviceSetListBean>() {
            @Override
            public void success(MessageDeviceSetListBean data) {
                LoadingDialog.closeWaittingDialog();
                // A null bean or null status leaves the views as the layout declares them,
                // including pb_set's visibility.
                if (data != null && data.getReceiveStatus() != null) {
                    switch_notice.setChecked("1".equals(data.getReceiveStatus()));
                    // The row and the marker both follow the switch, so both are hidden whenever
                    // notifications are off.
                    linearLayout.setVisibility(switch_notice.isChecked() ? View.VISIBLE : View.GONE);
                    v_modify_state.setVisibility(switch_notice.isChecked() ? View.VISIBLE : View.GONE);
                    pb_set.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
            }
        });
    }

    /**
     * 在进入子通知设置界面时调用
     */
    @OnClick(R.id.linearLayout)
    void onClickBtn() {
        MessageDeviceSettingsActivity.start(this);
    }

    /**
     * 在单击状态修改按钮时调用
     */
    @OnClick(R.id.modify_state)
    void onClickModifyState() {
        // A visible progress bar means a request is in flight, so repeat taps are ignored until a
        // callback hides it. The same check also blocks taps whenever pb_set is visible for any
        // other reason, such as before the first load hides it.
        if (pb_set.getVisibility() == View.VISIBLE) {
            return;
        }
        pb_set.setVisibility(View.VISIBLE);
        // The request sends the opposite of the switch: checked sends "0" and unchecked sends "1".
        // The switch itself changes only in success.
        MessageApi.markMessageRead(switch_notice.isChecked() ? "0" : "1", new BaseCallback<Object>() {
            @Override
            public void success(Object data) {
                switch_notice.setChecked(!switch_notice.isChecked());
                linearLayout.setVisibility(switch_notice.isChecked() ? View.VISIBLE : View.GONE);
                v_modify_state.setVisibility(switch_notice.isChecked() ? View.VISIBLE : View.GONE);
                pb_set.setVisibility(View.INVISIBLE);
            }

            @Override
            public void failed(String msg) {
                // On failure the switch is left as it was, and only the in-flight guard is
                // released.
                pb_set.setVisibility(View.INVISIBLE);
                DeviceUtils.showToast(getApplicationContext(), msg);
            }
        });
    }

    /**
     * 启动界面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        try {
            // Exceptions from startActivity are logged rather than passed to the caller.
            context.startActivity(new Intent(context, MessageSettingsActivity.class));
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
