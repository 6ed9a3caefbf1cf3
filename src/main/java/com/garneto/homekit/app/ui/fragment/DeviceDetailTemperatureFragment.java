/*
 * Shows a sensor's temperature and humidity from the device point in its arguments, or placeholder
 * dashes and an offline panel when the device state is "0". All values are set once in initData
 * and both message handlers do nothing, so the readings do not change while the screen is open.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;

import java.util.ArrayList;

public class DeviceDetailTemperatureFragment extends BaseMessageFragment {

    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_temperature)
    TextView tv_temperature;
    @BindView(R.id.tv_humidity)
    TextView tv_humidity;
    @BindView(R.id.cl_bottom)
    View cl_bottom;
    @BindView(R.id.ll_offline)
    View ll_offline;
    private String deviceState;

    private DevicePointBean devicePoint;
    private ArrayList<String> xValuesList = new ArrayList<>();
    private ArrayList<Entry> Y1Values = new ArrayList<>();

    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailTemperatureFragment fragment = new DeviceDetailTemperatureFragment();

        Bundle args = new Bundle();
        args.putString("deviceId", deviceId);
        args.putString("deviceType", deviceType);
        args.putString("deviceState", deviceState);
        args.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleMessage(MessageBean message) {

    }

    @Override
    public void handleStatusMessage(MessageBean message) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_detail_temperature_detail;
    }


    @Override
    protected void initView() {


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        bundle.getString("deviceId");
        deviceState = bundle.getString("deviceState");
        devicePoint = (DevicePointBean) bundle.getSerializable("devicePointBean");
        // Only the string "0" counts as offline. The offline panel is shown, and the value views
        // keep their visibility but display dash placeholders.
        if ("0".equals(deviceState)) {//0：设备离线
            ll_offline.setVisibility(View.VISIBLE);
            tv_temperature.setText("一 一");
            tv_humidity.setText("一 一");
        } else {
            // attrValue1 is shown as temperature and attrValue2 as humidity, each with its unit
            // appended; for example, "23" and "45" show as 23℃ and 45%. devicePointBean must be
            // present when the device is online.
            tv_temperature.setText(devicePoint.getAttrValue1() + "℃");
            tv_humidity.setText(devicePoint.getAttrValue2() + "%");
        }
    }

}
