/*
 * Shows one gateway's details and offers a restart. initData reads deviceId and devicePosition
 * from the arguments and starts loadGatewayInfo, which fills the text views from the queried
 * gateway data and NetManager's gateway id. Tapping the restart row calls restartGateway, which
 * sends deviceId to DeviceApi.checkGateway and reports the result in a toast. Both requests open
 * the loading dialog and close it in every callback. Pushed messages are accepted but handled by
 * empty methods.
 */
package com.garneto.homekit.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.produce.bean.DeviceGatewayBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;

import app.net.NetManager;

public class DeviceDetailGatewayFragment extends BaseMessageFragment {
    @BindView(R.id.ll_gateway_restart)
    View llRestartGateway;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_ip)
    TextView tv_ip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zigbee)
    TextView tv_zigbee;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_gateway_id)
    TextView tv_gateway_id;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_manufacturer)
    TextView tv_manufacturer;
    private String deviceId;
    private String devicePosition;

    /**
     * On success the Boolean picks the toast: true shows "restarting" and false shows "restart
     * failed". On failure the toast shows the error text that was returned.
     */
    private void restartGateway() {
        LoadingDialog.showWaittingDialog(mContext);
        DeviceApi.checkGateway(deviceId, new BaseCallback<Boolean>() {
            @Override
            public void success(Boolean bool) {
                Toast.makeText(mContext, bool ? "正在重启" : "重启失败", Toast.LENGTH_SHORT).show();
                LoadingDialog.closeWaittingDialog();
            }

            @Override
            public void failed(String errorMessage) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                LoadingDialog.closeWaittingDialog();
            }
        });
    }

    private void loadGatewayInfo() {
        LoadingDialog.showWaittingDialog(mContext);
        DeviceApi.queryGateway(new BaseCallback<DeviceGatewayBean>() {
            @Override
            public void success(DeviceGatewayBean data) {
                // The dialog is closed before the early return, so it also closes when there is no
                // data or the views are already unbound.
                LoadingDialog.closeWaittingDialog();
                // A null tv_position means unbind has already cleared the fields, so nothing is
                // written.
                if (data == null || tv_position == null) {
                    return;
                }
                // The position comes from the fragment arguments, not from the gateway data.
                tv_position.setText(devicePosition);
                tv_ip.setText(data.getGatewayIp());
                tv_time.setText(data.getTimezone());
                tv_zigbee.setText(data.getZigbee());
                // Both tv_no and tv_gateway_id show the same value from NetManager.getGatewayId.
                tv_no.setText(NetManager.getGatewayId());
                tv_gateway_id.setText(NetManager.getGatewayId());
            }

            @Override
            public void failed(String errorMessage) {
                LoadingDialog.closeWaittingDialog();
            }
        });
    }

    /**
     * Stores five values, but initData here reads back only deviceId and devicePosition.
     */
    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, String devicePosition, DevicePointBean devicePointBean) {
        BaseMessageFragment fragment = new DeviceDetailGatewayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", deviceType);
        bundle.putString("deviceState", deviceState);
        bundle.putString("devicePosition", devicePosition);
        bundle.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleMessage(MessageBean messageBean) {

    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        deviceId = getArguments().getString("deviceId");
        devicePosition = getArguments().getString("devicePosition");
        loadGatewayInfo();
    }

    @Override
    protected void initView() {
        // Each tap starts a new request with its own loading dialog.
        llRestartGateway.setOnClickListener(v -> {
            restartGateway();
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fm_device_gateway;
    }
}
