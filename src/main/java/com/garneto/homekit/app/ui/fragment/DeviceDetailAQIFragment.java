/*
 * Shows an air-quality device's reading. newInstance packs the device id, type, state and a
 * DevicePointBean into the fragment arguments, and initData reads the state and bean back to fill
 * two text views. When the state is "0" the offline panel and dash placeholders are shown;
 * otherwise tv_aqi shows attrValue1 and tv_air shows the level text that HomeUtils derives from
 * attrValue9. The message handlers are empty, so the values stay as set in initData.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.utils.HomeUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailAQIFragment extends BaseMessageFragment {

    @BindView(R.id.cl_bottom)
    View cl_bottom;

    @BindView(R.id.ll_offline)
    View ll_offline;

    @BindView(R.id.tv_aqi)
    TextView tv_aqi;

    @BindView(R.id.tv_air)
    TextView tv_air;

    @BindView(R.id.lineChart)
    LineChart lineChart;

    private String deviceState;
    private List<String> list = new ArrayList<>();

    private DevicePointBean devicePointBean;

    /**
     * The bundle keys written here are the ones initData reads back, so any key change must be
     * made in both places.
     */
    public static BaseMessageFragment newInstance(String deviceId, String type, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailAQIFragment fragment = new DeviceDetailAQIFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", type);
        bundle.putString("deviceState", deviceState);
        bundle.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_device_aqi;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments, the views keep whatever the layout gives them.
        if(bundle == null)return;
        deviceState = bundle.getString("deviceState");
        devicePointBean = (DevicePointBean) bundle.getSerializable("devicePointBean");
        // Calling equals on the literal avoids a null pointer exception when no state was passed;
        // a null state takes the online branch, which needs a non-null bean.
        if ("0".equals(deviceState)) {
            ll_offline.setVisibility(View.VISIBLE);
            tv_air.setText("一 一");
            tv_aqi.setText("一 一");
        } else {
            tv_aqi.setText(devicePointBean.getAttrValue1());
            tv_air.setText(HomeUtils.getLevelFromValue(devicePointBean.getAttrValue9()));
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Pushed data and status messages are ignored, so the display never changes after initData.
     */
    @Override
    public void handleMessage(MessageBean messageBean) {

    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {

    }
}
