/*
 * Lists the devices that send messages and lets the user turn message receipt on or off for each
 * one. initView builds the adapter over deviceList, and the network callbacks change that same
 * list before notifying the adapter. initDate loads the list once. Tapping a row marks it as
 * loading, sends the flipped receive status, and clears the marker when the call succeeds or
 * fails. initView must run before initDate, since both callbacks use adapter.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.MessageDeviceSetListBean;
import com.garneto.homekit.app.request.MessageApi;
import com.garneto.homekit.app.ui.adapter.MessageDeviceSetAdapter;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import app.support.AppLogger;
import util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.MessageDeviceSettingsActivity.java
 * @Description: 消息设备列表
 */
public class MessageDeviceSettingsActivity extends BaseToolbarActivity {
    private static final String TAG = MessageDeviceSettingsActivity.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter shares this list, so it is cleared and refilled in place rather than replaced,
     * which keeps the adapter on the same instance.
     */
    private List<MessageDeviceSetListBean> deviceList = new ArrayList<>();
    private MessageDeviceSetAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_device_list;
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
        adapter = new MessageDeviceSetAdapter(this, deviceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field, so toggleReceiveStatus reaches the
        // field through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> toggleReceiveStatus(adapter, view, position));
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        // Prevents a second waiting dialog from opening while one is already showing.
        if (!LoadingDialog.isShow()) {
            LoadingDialog.showWaittingDialog(this);
        }

        MessageApi.getMessageSetList(new BaseCallback<List<MessageDeviceSetListBean>>() {
            @Override
            public void success(List<MessageDeviceSetListBean> data) {
                LoadingDialog.closeWaittingDialog();
                if (deviceList != null) {
                    deviceList.clear();
                }
                if (deviceList != null) {
                    deviceList.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // The empty view is set only when the server returns zero devices.
                if (deviceList != null && deviceList.size() == 0) {
                    View emptyView = View.inflate(MessageDeviceSettingsActivity.this, R.layout.item_empty_message, null);
                    adapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
                // On failure the previous rows stay, and the empty view appears only if the
                // adapter holds no data.
                if (adapter.getData()!=null && adapter.getData().size() == 0) {
                    View emptyView = View.inflate(MessageDeviceSettingsActivity.this, R.layout.item_empty_message, null);
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }

    /**
     * 切换设备接收状态
     *
     * @param adapter  设备列表适配器
     * @param view     被单击的列表项视图
     * @param position 当前项的位置
     */
    private void toggleReceiveStatus(BaseQuickAdapter adapter, View view, int position) {
        MessageDeviceSetListBean device = deviceList.get(position);
        // Both callbacks reset this state to null, so the row leaves the loading state once the
        // request ends either way.
        device.setState("loading");
        this.adapter.notifyItemChanged(position);
        // Any status other than "1", including null, counts as off. "1" sends "0", while "0" or
        // null sends "1".
        String status = "1".equals(device.getReceiveStatus()) ? "0" : "1";
        MessageApi.setMessageStatus(device.getDeviceId(), status, new BaseCallback<Object>() {
            @Override
            public void success(Object data) {
                // The new status is written locally only after the server accepts it, using the
                // position captured when the row was tapped.
                deviceList.get(position).setReceiveStatus(status);
                deviceList.get(position).setState(null);
                MessageDeviceSettingsActivity.this.adapter.notifyItemChanged(position);
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                deviceList.get(position).setState(null);
                MessageDeviceSettingsActivity.this.adapter.notifyItemChanged(position);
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
            // Launch failures, such as the exception a null context raises, are logged instead of
            // thrown.
            context.startActivity(new Intent(context, MessageDeviceSettingsActivity.class));
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }
}
