/*
 * Shows the scene log as a paged list that loads more on demand, and lets the user clear it.
 * loadPage does all the loading. A refresh resets currentPage and replaces dataList, while a
 * load-more appends the next page, and the server's reply decides whether more pages are offered.
 * emptyView is built once in initView, appears when the list ends up empty, and reloads from the
 * first page when tapped. The toolbar button opens a confirmation dialog, created once and reused,
 * whose positive action empties the local list after the request succeeds.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.SceneLogListBean;
import com.garneto.homekit.app.request.SceneApi;
import com.garneto.homekit.app.ui.adapter.SceneLogAdapter;
import com.garneto.homekit.app.dialog.MessageDialog;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import app.support.AppLogger;
import util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.SceneLogActivity.java
 * @Description:情景日志
 */
public class SceneLogActivity extends BaseToolbarActivity {
    private static final String TAG = SceneLogActivity.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 用于清除情景日志的图标按钮
     */
    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;

    //当前页数
    private int currentPage = 0;
    //情景日志列表
    private List<SceneLogListBean.DatasBean> dataList = new ArrayList<>();
    /**
     * Created in initView and used by loadPage and the dialog callbacks, so initView must run
     * before initDate.
     */
    private SceneLogAdapter adapter;
    //空列表视图
    private View emptyView;
    /**
     * 确认清除日志对话框
     */
    private MessageDialog confirmDialog;

    /**
     * 在空视图被单击时调用
     *
     * @param v 被单击的视图
     */
    private void onEmptyViewClick(View v) {
        // A tap on the empty view triggers a full refresh.
        loadPage(true);
    }

    /**
     * 加载日志列表
     */
    private void loadPage(boolean isRefresh) {
        if (isRefresh) {
            if (!LoadingDialog.isShow()) {
                LoadingDialog.showWaittingDialog(this);
            }
            // Reset to 0 so the request asks for page 1. After a response, currentPage holds the
            // page number the server reported.
            currentPage = 0;
        }
        // Requests the page after the last one loaded, so with currentPage at 2, page 3 is
        // fetched.
        SceneApi.getSceneLog(currentPage + 1, new BaseCallback<SceneLogListBean>() {
            @Override
            public void success(SceneLogListBean data) {
                LoadingDialog.closeWaittingDialog();
                // Old rows are dropped only when a successful response arrives, so a failed
                // refresh keeps what was shown.
                if (isRefresh && dataList != null) {
                    dataList.clear();
                }
                // A null body returns here, before currentPage changes or the adapter is notified.
                if (data == null) {
                    return;
                }
                // Takes the page number the server reports instead of counting pages locally.
                currentPage = data.getCurrentPage();
                if (dataList != null) {
                    dataList.addAll(data.getDatas());
                }
                // Example: page 1 of 3 keeps load-more enabled, and reaching page 3 of 3 turns it
                // off.
                if (data.getCurrentPage() < data.getTotalPages()) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The listener is set again on each response, and each load-more passes false
                    // so the new page is appended.
                    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            loadPage(false);
                        }
                    });
                    // Ends the current load-more so the module can trigger the next page.
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
                if (dataList == null || dataList.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
                // Only a load-more failure is reported to the module; a failed refresh just closes
                // the waiting dialog.
                if (!isRefresh) adapter.getLoadMoreModule().loadMoreFail();
                if (dataList == null || dataList.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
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
            // Launch errors are logged instead of thrown.
            context.startActivity(new Intent(context, SceneLogActivity.class));
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_scene_log;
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
        iv_toolbar_btn.setVisibility(View.VISIBLE);

        adapter = new SceneLogAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Inflated once and reused for every empty state.
        emptyView = View.inflate(this, R.layout.item_empty_message, null);
        TextView tv_empty_view = emptyView.findViewById(R.id.tv_empty_view);
        tv_empty_view.setText("暂无日志");
        emptyView.setOnClickListener(v -> onEmptyViewClick(v));
        iv_toolbar_btn.setImageDrawable(getDrawable(R.drawable.ic_clear));
        iv_toolbar_btn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        loadPage(true);
    }

    /**
     * 在单击清除日志图标时调用
     */
    @OnClick(R.id.iv_toolbar_btn)
    void onClickToolbarBtn() {
        // The dialog and its callback are built on the first tap only and shown again on later
        // taps.
        if (confirmDialog == null) {
            confirmDialog = new MessageDialog(this);
            confirmDialog.setMessage("确认清除所有情景日志？");
            confirmDialog.setCallback(new MessageDialog.TwoActionListener() {
                @Override
                public void onPositive() {
                    if (!LoadingDialog.isShow()) {
                        LoadingDialog.showWaittingDialog(SceneLogActivity.this);
                    }
                    // On success only the local list is emptied, and nothing is reloaded from the
                    // server.
                    SceneApi.getSceneList(new BaseCallback() {
                        @Override
                        public void success(Object data) {
                            dataList.clear();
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
        confirmDialog.show();
    }
}
