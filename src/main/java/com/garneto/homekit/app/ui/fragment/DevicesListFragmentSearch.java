/*
 * Shows device search results as one flat three-column grid. newInstance stores the search key and
 * a loading flag in the arguments, and initData runs the first query once the lazy fragment loads.
 * loadSearchResults asks for the device groups matching the key, merges every group's devices into
 * one list sorted by device type name, and hands that list to searchAdapter. Pull-to-refresh, a
 * tap on the empty view, device-status pushes and the gateway-configured event all rerun the same
 * query. The callbacks check the bound views for null because unbind clears them while a request
 * can still be in flight.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.homekit.app.produce.bean.DeviceListBean;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.ui.activity.DeviceDetailActivity;
import com.garneto.homekit.app.utils.HomeUtils;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BaseFragment;

import util.DeviceUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 设备搜索结果页面
 */
@SuppressLint("NonConstantResourceId")
public class DevicesListFragmentSearch extends BaseFragment {
    //  刷新组件
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    //  设备列表
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    //  设备列表空提示
    @BindView(R.id.jpush_address_error_view)
    View emptyView;
    //  搜索结果设备列表
    private BaseQuickAdapter<DeviceListBean, BaseViewHolder> searchAdapter;

    /**
     * 用于创建DevicesListFragmentSearch对象
     *
     * @param searchKey     搜索关键字
     * @param isShowLoading 是否显示加载弹窗
     * @return DevicesListFragmentSearch对象
     */
    public static DevicesListFragmentSearch newInstance(String searchKey, boolean isShowLoading) {
        // Arguments must be set through this factory, because initData and loadSearchResults read
        // both keys back and call getArguments() without a null check.
        DevicesListFragmentSearch fragment = new DevicesListFragmentSearch();
        Bundle args = new Bundle();
        args.putString("searchKey", searchKey);
        args.putBoolean("isShowLoading", isShowLoading);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_devices_list_search;
    }

    @Override
    protected void initData(Bundle arguments) {
        loadSearchResults(getArguments().getBoolean("isShowLoading"));
    }

    @Override
    protected void initView() {
        //  注册刷新
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        //  监听设备状态改变
        LiveEventBus.get("push_update_device_event")
                .observe(this, this::onDeviceUpdated);
        //  监听网关成功配置上网成功刷新数据事件
        LiveEventBus.get("refresh_data_after_setting_gateway")
                .observe(this, this::onGatewaySettingChanged);
        //  设置列表
        rvDevices.setLayoutManager(new GridLayoutManager(mContext, 3));
        //  搜索结果设备列表
        searchAdapter = new BaseQuickAdapter<DeviceListBean, BaseViewHolder>(R.layout.item_devices_list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DeviceListBean item) {
                helper.setImageResource(R.id.iv_device_icon, HomeUtils.getIconResFromDeviceType(item.getWlinkDeviceTypeId()));
                helper.setText(R.id.tv_device_name, item.getDeviceName());
                helper.setText(R.id.tv_device_position,
                        "[" + item.getLocation() + "]");

            }
        };
        //  绑定列表布局
        rvDevices.setAdapter(searchAdapter);
        //  设备列表空页面
        emptyView = View.inflate(mContext, R.layout.layout_nodata_view, null);
        // The field bound from jpush_address_error_view has just been replaced by a detached
        // no-data layout. The adapter shows it only while its list is empty, and tapping it reruns
        // the query.
        emptyView.setOnClickListener(this::onEmptyViewClick);
        //  设置搜索结果列表空View
        searchAdapter.setEmptyView(emptyView);
        //  设置设备列表item点击监听，打开设备的控制详情页面
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter position indexes directly into the flattened, sorted result list, so
                // the tapped item is the device whose detail page opens.
                DeviceListBean item = (DeviceListBean) adapter.getItem(position);
                DeviceDetailActivity.start(mContext, item);
            }
        });
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        loadSearchResults(true);
    }

    private void onDeviceUpdated(Object o) {
        loadSearchResults(false);
    }

    private void onGatewaySettingChanged(Object o) {
        loadSearchResults(false);
    }


    private void onEmptyViewClick(View v) {
        loadSearchResults(true);
    }

    /**
     * 获取搜索结果
     */
    private void loadSearchResults(boolean isShowDialog) {
        DeviceApi.queryDeviceGroups(getArguments().getString("searchKey"), new BaseCallback<List<DeviceGroupBean>>() {

            @Override
            public void success(List<DeviceGroupBean> groupBeanList) {
                // Returns early if the view has been unbound since the request started, so a late
                // response writes to no cleared field.
                if (smartRefreshLayout == null) {
                    return;
                }
                List<DeviceListBean> deviceList = new ArrayList<>();
                // A null or empty group list, and any group with no devices, adds nothing, so the
                // result is an empty list rather than null.
                if (groupBeanList != null && !groupBeanList.isEmpty()) {
                    for (DeviceGroupBean groupBean : groupBeanList) {
                        List<DeviceListBean> groupList = groupBean.getData();
                        if (groupList != null && !groupList.isEmpty()) {
                            deviceList.addAll(groupList);
                        }
                    }
                }
                smartRefreshLayout.finishRefresh(true);
                // Comparator.comparing orders by the type names' natural String order, so each
                // device needs a non-null type name. For example, types Lamp and Curtain taken
                // from different groups end up with Curtain first.
                if (!deviceList.isEmpty())
                    deviceList.sort(Comparator.comparing(DeviceListBean::getDeviceTypeName));
                searchAdapter.setList(deviceList);
                // An empty result gets a fresh no-data view whose tap retries the query. A
                // non-empty result keeps the previous empty view, which the adapter hides anyway.
                if (deviceList.size() == 0) {
                    View notDataView = View.inflate(getActivity(), R.layout.layout_nodata_view, null);
                    notDataView.setOnClickListener(DevicesListFragmentSearch.this::onEmptyViewClick);
                    searchAdapter.setEmptyView(notDataView);
                }
            }

            @Override
            public void failed(String msg) {
                if (rvDevices == null) {
                    return;
                }
                // The clearing runs on the main thread 500 ms later, after the toast and the
                // empty-view check below, so that check still sees the previous results.
                rvDevices.postDelayed(() -> {
                    resetList();
                }, 500);
                DeviceUtils.showToast(getActivity(), msg);
                // A new retrying empty view is installed only when the list already held nothing
                // before this failure.
                if (searchAdapter.getData() != null && searchAdapter.getData().size() == 0) {
                    View notDataView = View.inflate(getActivity(), R.layout.layout_nodata_view, null);
                    notDataView.setOnClickListener(DevicesListFragmentSearch.this::onEmptyViewClick);
                    searchAdapter.setEmptyView(notDataView);
                }
            }

            private void resetList() {
                // Checked again because the view may have been unbound during the 500 ms delay.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(false);
                // Clearing the data makes the adapter show whichever empty view is currently set.
                searchAdapter.setList(null);
            }
        });


    }
}
