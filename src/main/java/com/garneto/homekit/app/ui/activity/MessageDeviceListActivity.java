/*
 * Shows one device's message records page by page, lets the user clear them, and decides where
 * back leads. initView reads the device extras and builds the adapter over records. initDate loads
 * the first page, and the adapter's load-more hook fetches later pages while the server reports
 * more. Clearing calls the delete API, empties the list and posts "update_device_message_event" so
 * the message center reloads. The toolbar back icon and the hardware back key both go through
 * backToMain.
 */
package com.garneto.homekit.app.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.request.MessageApi;
import com.garneto.homekit.app.ui.adapter.MessageDeviceRecordAdapter;
import com.garneto.homekit.app.dialog.MessageDialog;
import com.garneto.homekit.app.produce.bean.MessageDeviceRecordBean;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import util.DeviceUtils;
import app.support.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个设备的消息记录列表
 *
 */
public class MessageDeviceListActivity extends BaseToolbarActivity {

    private static final String TAG = MessageDeviceListActivity.class.getSimpleName();

    /**
     * deviceId is sent with every record and delete request, deviceName becomes the title, and
     * deviceTypeId is handed to the adapter.
     */
    private String deviceId;
    private String deviceName;
    private String deviceTypeId;
    /**
     * The last page number the server returned, or 0 before any load. Requests ask for page + 1,
     * so the first request is for page 1.
     */
    private int page = 0;
    /**
     * Read from the "source" extra, which a tapped push notification sets (start() doesn't). When
     * it is set, back goes through the check that reopens the main screen.
     */
    private String source;

    private MessageDeviceRecordAdapter adapter;

    private List<MessageDeviceRecordBean.DatasBean> records = new ArrayList<>();

    private MessageDialog clearDialog;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;

    /**
     * The type ID is stored under "wlinkDeviceTypeId", the key initView reads back. The keys must
     * stay in step even though the field is named deviceTypeId.
     */
    public static void start(Context context, String deviceId, String deviceName, String wlinkDeviceTypeId) {
        try {
            Intent intent = new Intent(context, MessageDeviceListActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("wlinkDeviceTypeId", wlinkDeviceTypeId);
            intent.putExtra("deviceName", deviceName);
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_device_list;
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
        loadRecords(true);
    }

    @Override
    protected void initToolbarHelper() {
        super.initToolbarHelper();
        setTitle(deviceName);
        // Sends the toolbar back icon through backToMain, the same path the hardware back key
        // takes.
        this.iv_back.setOnClickListener(this::onClickBack);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        deviceTypeId = getIntent().getStringExtra("wlinkDeviceTypeId");
        source = getIntent().getStringExtra("source");

        adapter = new MessageDeviceRecordAdapter(this, records, deviceTypeId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        iv_toolbar_btn.setImageDrawable(getDrawable(R.drawable.ic_menu_clear_message));
        iv_toolbar_btn.setVisibility(View.VISIBLE);
        // A push for any device reloads this list from page 1; the bean is not compared with
        // deviceId.
        LiveEventBus.get("push_update_device_event", MessageBean.class).observe(this, bean -> initDate(null));
    }

    @OnClick(R.id.iv_toolbar_btn)
    void onClickToolbarBtn() {
        // The dialog and its callback are built on the first tap and reused. Because deviceId is
        // read as a field when the user confirms, it is the current value at that moment.
        if (clearDialog == null) {
            clearDialog = new MessageDialog(this);
            clearDialog.setMessage("确认清除所有设备消息？");
            clearDialog.setCallback(new MessageDialog.TwoActionListener() {
                @Override
                public void onPositive() {
                    LoadingDialog.showWaittingDialog(MessageDeviceListActivity.this);
                    // On success the list is cleared locally instead of being reloaded from the
                    // server.
                    MessageApi.deleteMessage(deviceId, new BaseCallback<Object>() {
                        @Override
                        public void success(Object data) {
                            if (records != null) {
                                records.clear();
                            }
                            // After the clear the list is always empty, so every successful delete
                            // sets the empty view.
                            if (records != null && records.size() == 0) {
                                View view = View.inflate(MessageDeviceListActivity.this, R.layout.layout_empty_message, null);
                                adapter.setEmptyView(view);
                            }
                            // 刷新消息中心新消息数量
                            LiveEventBus.get("update_device_message_event").post(null);
                            adapter.notifyDataSetChanged();
                            LoadingDialog.closeWaittingDialog();
                        }

                        @Override
                        public void failed(String msg) {
                            DeviceUtils.showToast(getApplicationContext(), msg);
                            LoadingDialog.closeWaittingDialog();
                        }
                    });
                }

                @Override
                public void onNegative() {

                }
            });
        }
        clearDialog.show();
    }

    private void loadRecords(boolean isInit) {
        // An initial load resets page to 0, so the request asks for page 1. A load-more call keeps
        // page and asks for the next one: after page 2 of 5 has arrived, page is 2 and the request
        // is for 3.
        if (isInit) {
            if (!LoadingDialog.isShow()) LoadingDialog.showWaittingDialog(this);
            page = 0;
        }
        MessageApi.getMessageRecord(page + 1, deviceId, new BaseCallback<MessageDeviceRecordBean>() {
            @Override
            public void success(MessageDeviceRecordBean data) {
                LoadingDialog.closeWaittingDialog();
                // The old records are cleared inside the callback, not before the request, so they
                // stay visible until the first page arrives.
                if (isInit && records != null) records.clear();
                // A null response stops here after the dialog closes, and the adapter is not
                // notified.
                if (data == null) return;
                // page is taken from the server's currentPage rather than counted locally.
                page = data.getCurrentPage();
                if (records != null) {
                    records.addAll(data.getDatas());
                }
                // Example: currentPage 1 and totalPages 3 keep load more on, and the listener will
                // request page 2. At currentPage 3 load more is turned off. loadMoreComplete ends
                // the current loading state so the next scroll to the end can start another load.
                if (data.getCurrentPage() < data.getTotalPages()) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // 上拉加载更多
                            loadRecords(false);
                        }
                    });
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
                if (records != null && records.size() == 0) {
                    View view = View.inflate(MessageDeviceListActivity.this, R.layout.layout_empty_message, null);
                    adapter.setEmptyView(view);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
                // Only a load-more failure is reported to the load-more module. A failed first
                // load just leaves the list as it was.
                if (!isInit) adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void onClickBack(View view) {
        backToMain();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not run; backToMain
        // finishes the activity itself.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backToMain();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // 从其他来源打开且主界面不在任务栈中时，先启动主界面再关闭本页
    private void backToMain() {
        // Without a source, back only finishes. With one, the app's tasks are checked, and
        // MainActivity is started if none of them has it as the base activity.
        if (!TextUtils.isEmpty(source)) {
            ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isActive = false;
            List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();
            if (appTaskList != null && appTaskList.size() > 0) {
                for (ActivityManager.AppTask appTask : appTaskList) {
                    // The match is a substring test on the ComponentName string, so any base
                    // activity whose class name contains "MainActivity" counts as active.
                    if (appTask.getTaskInfo().baseActivity.toString().contains("MainActivity")) {
                        isActive = true;
                        break;
                    }
                }
            }
            if (!isActive) {
                MainActivity.start(this);
            }
        }
        // finish runs in every case, after MainActivity has been started if that was needed.
        finish();
    }
}
