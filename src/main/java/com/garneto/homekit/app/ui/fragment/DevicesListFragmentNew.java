package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.homekit.app.produce.bean.DeviceListBean;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.ui.activity.DeviceDetailActivity;
import com.garneto.homekit.app.ui.activity.DeviceSearchActivity;
import com.garneto.homekit.app.utils.HomeUtils;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BaseFragment;

import storage.MmkvStore;
import util.StatusBarUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Device list page Grouping page
 */
@SuppressLint("NonConstantResourceId")
public class DevicesListFragmentNew extends BaseFragment {
    //  Refresh component
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    //  Top toolbar
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //  Toolbar right button
    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;
    //  Device list list
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    //  Jpush address error tips
    @BindView(R.id.jpush_address_error_view)
    View jpushErrorView;
    //  Device list empty prompt
    @BindView(R.id.data_error_view)
    View dataEmptyView;
    //  Grouping device list
    private BaseQuickAdapter<DeviceGroupBean, BaseViewHolder> groupAdapter;

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_devices_list_new;
    }

    @Override
    protected void initData(Bundle arguments) {
        // The first load shows the blocking dialog; later reloads triggered by events or
        // pull-to-refresh pass false and stay silent.
        loadDevices(true);

        //  Listen for whether the jpush binding succeeded
        LiveEventBus.get("jpush_binding_state_event", Boolean.class)
                .observe(this, this::updateJpushBinding);
        // The event only reports changes, so the stored flag is read once here to show the error
        // tip when binding had already failed before this page existed.
        if (!MmkvStore.getDefaultBool("jpush_binding_state")) {
            updateJpushBinding(false);
        }
    }

    /**
     *  Update the page status of whether Jpush binding is successful
     * @param isBinding Whether the binding is successful
     */
    private void updateJpushBinding(Boolean isBinding) {
        //  Jpush binding succeeded
        if (isBinding) {
            //  Hide error tips
            jpushErrorView.setVisibility(View.GONE);
            //  Reload the device list only when it is empty
            if (groupAdapter != null && (groupAdapter.getData() == null || groupAdapter.getData().size() == 0)) {
                // Reload only when nothing is shown yet, so a successful binding does not replace
                // a populated list.
                loadDevices(false);
            }
        } else {
            //  Display error tips
            jpushErrorView.setVisibility(View.VISIBLE);
            // Tapping the tip posts a request to retry binding; the result comes back through the
            // binding state event observed in initData.
            jpushErrorView.setOnClickListener(v -> LiveEventBus.get("jpush_binding_event")
                    .post(null));
        }
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("设备");
        //  Right search button
        Drawable drawable = getContext().getDrawable(R.drawable.selector_icon_search);
        iv_toolbar_btn.setImageDrawable(drawable);
        iv_toolbar_btn.setVisibility(View.VISIBLE);
        iv_toolbar_btn.setOnClickListener(this::onSearchClick);
        //  Register to refresh
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        //  Monitoring device status changes
        LiveEventBus.get("push_update_device_event")
                .observe(this, this::onDeviceUpdated);
        //  Monitor the event that the gateway successfully configures the Internet access to refresh the data
        LiveEventBus.get("refresh_data_after_setting_gateway")
                .observe(this, this::onGatewaySettingChanged);
        //  Set up the list
        rvDevices.setLayoutManager(new LinearLayoutManager(mContext));
        // Each group row builds its own three-column grid and a fresh child adapter on every bind,
        // so a recycled row never keeps the previous group's devices.
        groupAdapter = new BaseQuickAdapter<DeviceGroupBean, BaseViewHolder>(R.layout.item_devices_grouped) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DeviceGroupBean bean) {
                //  Grouping title
                helper.setText(R.id.tv_title, bean.getGroupName());
                //  Grouping equipment
                RecyclerView rvDevices = helper.getView(R.id.rv_device_group);
                rvDevices.setLayoutManager(new GridLayoutManager(mContext, 3));
                BaseQuickAdapter<DeviceListBean, BaseViewHolder>
                        childAdapter = new BaseQuickAdapter<DeviceListBean, BaseViewHolder>(
                        R.layout.item_devices_list, bean.getData()) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, DeviceListBean item) {
                        helper.setImageResource(R.id.iv_device_icon,
                                HomeUtils.getIconResFromDeviceType(item.getWlinkDeviceTypeId()));
                        helper.setText(R.id.tv_device_name, item.getDeviceName());
                        helper.setText(R.id.tv_device_position,
                                "[" + item.getLocation() + "]");
                    }
                };
                rvDevices.setAdapter(childAdapter);
                // The click handler is attached after setAdapter, to the child adapter, so the
                // position it gets indexes into this group's own device list.
                childAdapter.setOnItemClickListener(this::openDeviceDetail);
            }

            //  Open device details
            private void openDeviceDetail(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because every child adapter is typed to DeviceListBean.
                DeviceListBean item = (DeviceListBean) adapter.getItem(position);
                DeviceDetailActivity.start(mContext, item);
            }
        };
        rvDevices.setAdapter(groupAdapter);
        //  Device list empty page
        dataEmptyView.setOnClickListener(this::onEmptyViewClick);
        //  Set the margin of the prompt page of the request error page, you need to consider the height of the status bar
        Activity activity = getActivity();
        // Example: a 24px status bar plus a 48px toolbar dimension gives a top margin of 72px, so
        // the tips start below the toolbar instead of behind it.
        int topMargin = (int) (StatusBarUtils.getStatusBarHeight(activity.getApplication())
                + getResources().getDimension(R.dimen.toolbar_height));
        RelativeLayout.LayoutParams dataEmptyLayoutParams = ((RelativeLayout.LayoutParams) dataEmptyView.getLayoutParams());
        // The layout params are changed in place without requestLayout; this relies on initView
        // running before the first layout pass.
        dataEmptyLayoutParams.topMargin = topMargin;
        RelativeLayout.LayoutParams jpushErrorLayoutParams = ((RelativeLayout.LayoutParams) jpushErrorView.getLayoutParams());
        jpushErrorLayoutParams.topMargin = topMargin;
    }

    //  Click on the search device button
    private void onSearchClick(View v) {
        DeviceSearchActivity.start(mContext);
    }

    //  Refresh pull-down refresh
    private void onRefresh(RefreshLayout refreshLayout) {
        loadDevices(false);
    }

    //  The device status changes, refresh the data again
    private void onDeviceUpdated(Object o) {
        loadDevices(false);
    }

    //  The gateway configuration is successful, refresh the data again
    private void onGatewaySettingChanged(Object o) {
        loadDevices(false);
    }

    //  Click on the empty page, reload the data
    private void onEmptyViewClick(View v) {
        loadDevices(true);
    }

    /**
     * 获取设备组列表
     */
    private void loadDevices(boolean isShowDialog) {
        if (isShowDialog) {
            LoadingDialog.showWaittingDialog(mContext);
        }
        DeviceApi.queryDeviceGroups(null, new BaseCallback<List<DeviceGroupBean>>() {

            @Override
            public void success(List<DeviceGroupBean> groupBeanList) {
                // The callback can arrive after the views were unbound; the refresh layout is null
                // then, and returning early avoids touching cleared views.
                if (smartRefreshLayout == null) {
                    return;
                }
                LoadingDialog.closeWaittingDialog();
                // Ends the pull-to-refresh animation as successful; the dialog is closed first so
                // it does not outlive a fast response.
                smartRefreshLayout.finishRefresh(true);
                groupAdapter.setList(groupBeanList);
                // A null list from the API would throw here, because only an empty list is
                // handled.
                if (groupBeanList.size() == 0) {
                    dataEmptyView.setVisibility(View.VISIBLE);
                } else {
                    dataEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String msg) {
                // Uses rvDevices as the unbound check because the delayed reset is posted on it.
                if (rvDevices == null) {
                    return;
                }
                // After a 500ms delay the list is cleared and refresh is marked as failed, so
                // stale groups do not stay shown after a failed request.
                rvDevices.postDelayed(() -> {
                    resetList();
                }, 500);
                // This check sees the data as it was before the delayed reset clears it, so a page
                // that had groups hides the empty tip until the reset empties the list and shows
                // it.
                if (groupAdapter.getData() == null || groupAdapter.getData().size() == 0) {
                    dataEmptyView.setVisibility(View.VISIBLE);
                } else {
                    dataEmptyView.setVisibility(View.GONE);
                }
                LoadingDialog.closeWaittingDialog();
            }

            private void resetList() {
                // Checked again because the view can be unbound during the 500ms delay.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(false);
                groupAdapter.setList(null);
                dataEmptyView.setVisibility(View.VISIBLE);
            }
        });


    }
}
