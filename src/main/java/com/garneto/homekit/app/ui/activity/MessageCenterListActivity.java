/*
 * Shows the devices that have messages, with an unread count for each, and opens a device's
 * message records when its row is tapped. initDate fills the shared messages list that the adapter
 * displays, and it runs again whenever "push_update_device_event" or "update_device_message_event"
 * fires. initDate's callbacks use the adapter created in initView, so the adapter must exist by
 * the time a response arrives. The toolbar button opens message settings.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.request.MessageApi;
import com.garneto.homekit.app.ui.adapter.MessageDeviceListAdapter;
import com.garneto.homekit.app.produce.bean.MessageDeviceListBean;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import util.DeviceUtils;
import app.support.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 *
 */
public class MessageCenterListActivity extends BaseToolbarActivity {

    private static final String TAG = MessageCenterListActivity.class.getSimpleName();

    /**
     * The adapter holds this same list object, so clear and addAll change what it shows once
     * notifyDataSetChanged runs. Assigning a new list to this field would break that link.
     */
    private List<MessageDeviceListBean> messages = new ArrayList<>();

    private MessageDeviceListAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, MessageCenterListActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_center_list;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        // The isShow check avoids opening a second waiting dialog when an event triggers a reload
        // while one is already open.
        if (!LoadingDialog.isShow()) LoadingDialog.showWaittingDialog(this);
        MessageApi.getDeviceMessageList(new BaseCallback<List<MessageDeviceListBean>>() {
            @Override
            public void success(List<MessageDeviceListBean> data) {
                if (messages != null) {
                    messages.clear();
                }
                // A null response is treated as an empty result: the old items are cleared and the
                // empty view is set.
                if (data != null) {
                    messages.addAll(data);
                }
                // setEmptyView runs on every empty result and replaces any empty view set before.
                if (messages != null && messages.size() == 0) {
                    View view = View.inflate(MessageCenterListActivity.this, R.layout.layout_empty_message, null);
                    adapter.setEmptyView(view);
                }
                adapter.notifyDataSetChanged();
                LoadingDialog.closeWaittingDialog();
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
                // On failure the items already shown stay in place. The empty view is added only
                // if the adapter had no data.
                if (adapter.getData() != null && adapter.getData().size() == 0) {
                    View view = View.inflate(MessageCenterListActivity.this, R.layout.layout_empty_message, null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new MessageDeviceListAdapter(messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Device id, name and type are read from the tapped entry and become the extras of
                // MessageDeviceListActivity.
                MessageDeviceListActivity.start(MessageCenterListActivity.this, messages.get(position).getDeviceId(), messages.get(position).getDeviceName(), messages.get(position).getDeviceType());
                //刷新列表.将该详细页设置为已读状态
                messages.get(position).setUnreadSize(0);
                // The unread count is reset only in the local list; nothing here informs the
                // server. The list shows server counts again on the next reload.
                MessageCenterListActivity.this.adapter.notifyDataSetChanged();
            }
        });
        iv_toolbar_btn.setImageDrawable(getDrawable(R.drawable.selector_delete_btn));
        iv_toolbar_btn.setVisibility(View.VISIBLE);
        //设备消息更新时，调用接口刷新数据
        LiveEventBus.get("push_update_device_event", MessageBean.class).observe(this, bean -> initDate(null));

        // The posted Bundle is passed to initDate as savedInstanceState. initDate never reads it,
        // so a null payload, as sent from the device records page, is harmless.
        LiveEventBus.get("update_device_message_event", Bundle.class).observe(this, this::initDate);
    }

    @OnClick(R.id.iv_toolbar_btn)
    void onClickToolbarBtn() {
        MessageSettingsActivity.start(this);
    }
}
