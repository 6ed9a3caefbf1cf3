/*
 * Shows one room as a card with its name, a device count and a two-column grid of its devices.
 * bindData flattens the devices of every type group into one list and stamps each device with its
 * group's icon, which the device cell later loads. It then replaces the grid adapter's items with
 * that list as view type 0.
 */
package com.dorsario.yunqi.ui.home.itemviews;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean;
import com.garneto.homekit.app.R;

import lib.smart.common.utils.CollectionUtil;
import lib.smart.common.utils.adapter.MultiTypeAdapter;
import lib.smart.common.utils.adapter.ItemBinder;
import lib.smart.common.utils.adapter.ItemData;
import lib.smart.common.utils.adapter.ItemUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRoomDetailItemView extends FrameLayout implements ItemBinder<DeviceTypeBean> {
    private TextView mRoomName;
    private TextView mDeviceCount;
    private RecyclerView mDeviceList;

    private MultiTypeAdapter mAdapter = new MultiTypeAdapter();

    public HomeRoomDetailItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.item_home_room_detail, this);

        mRoomName = (TextView) findViewById(R.id.room_name);
        mDeviceCount = (TextView) findViewById(R.id.device_count);
        mDeviceList = (RecyclerView) findViewById(R.id.device_list);

        mDeviceList.setLayoutManager(new GridLayoutManager(context, 2));

        mAdapter.register(0, HomeRoomDetailDeviceItemView.class);
        mDeviceList.setAdapter(mAdapter);
    }

    @Override
    public void bindData(DeviceTypeBean data, ItemData itemData, int position) {
        mRoomName.setText(data.getSpaceName());
        // The count comes from getDeviceNum, not from the flattened list, so the two can differ.
        mDeviceCount.setText(data.getDeviceNum() + " devices");

        List<DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean> deviceInfosBeans = new ArrayList<>();
        List<DeviceTypeBean.DeviceTypeResultsBean> typeResults = data.getDeviceTypeResults();
        // Null or empty groups and device lists are skipped, so a room with none gives an empty
        // grid.
        if (!CollectionUtil.isEmpty(typeResults)) {
            for (DeviceTypeBean.DeviceTypeResultsBean typeResult : typeResults) {
                List<DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean> beans = typeResult.getDeviceInfos();
                if (!CollectionUtil.isEmpty(beans)) {
                    for (DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean infosBean : beans) {
                        // setIcon writes into the bean itself, the same object the device cell
                        // binds. For example, groups of 2 and 3 devices give 5 cells, which fill
                        // three rows of the grid.
                        infosBean.setIcon(typeResult.getIcon());
                        deviceInfosBeans.add(infosBean);
                    }
                }
            }
        }

        mAdapter.setItems(ItemUtils.toItemList(new Pair<>(0, deviceInfosBeans)));
        mAdapter.notifyDataSetChanged();
    }
}
