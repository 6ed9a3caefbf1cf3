/*
 * Shows the detail screen for a switch-like device (socket, lamp or lock) and toggles it through
 * DeviceApi. initData turns the arguments into a SwitchState and picks the icon by switch type. A
 * tap flips the state at once and sends the previous state's key, restoring that state if the call
 * fails. Pushed messages set On or Off, status messages move the device to or from Offline, and
 * updateView draws each change and hides the spinner.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.other.SwitchType;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.utils.CustomOnTouchListener;
import com.garneto.tsl_common.base.BaseCallback;

@SuppressLint("NonConstantResourceId")
public class DeviceDetailSwitchFragment extends BaseMessageFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.pb_loading)
    CircularProgressView pbLoading;

    private String deviceId;

    private String deviceState;

    /**
     * Starts as Offline, so a tap that comes before initData only shows the offline toast.
     */
    private SwitchState switchState = SwitchState.Offline;
    private String deviceType;
    /**
     * Kept from the arguments for the value sent with each toggle, and for the on/off state used
     * when the device comes back online.
     */
    private DevicePointBean devicePoint;


    public static BaseMessageFragment newInstance(SwitchType switchType, String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailSwitchFragment fragment = new DeviceDetailSwitchFragment();

        Bundle args = new Bundle();
        // The switch type is stored by its key string; initData compares it against the same keys
        // to choose the icon.
        args.putString("switchType", switchType.getTypeKey());
        args.putString("deviceId", deviceId);
        args.putString("deviceType", deviceType);
        args.putString("deviceState", deviceState);
        args.putSerializable("devicePointBean", devicePointBean);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_device_switch_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        ivImg.setOnTouchListener(new CustomOnTouchListener());
        ivImg.setOnClickListener(this::onIconClick);
    }

    @Override
    public void handleMessage(MessageBean message) {
        // An accepted message means Off and any other means On; unlike the status handler, this
        // one never yields Offline.
        if (isAccepted(message)) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        updateView();
    }

    @Override
    public void handleStatusMessage(MessageBean message) {
        // An accepted status message marks the device offline; otherwise the current on/off state
        // is kept, and only when leaving offline does it come from the initial device point.
        if (isAccepted(message)) {
            switchState = SwitchState.Offline;
        } else if (switchState == SwitchState.Offline) {
            if (devicePoint.isOff()) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
            }
        }
        updateView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String switchTypeName = bundle.getString("switchType");
        deviceId = bundle.getString("deviceId");
        deviceType = bundle.getString("deviceType");
        deviceState = bundle.getString("deviceState");
        devicePoint = (DevicePointBean) bundle.getSerializable("devicePointBean");
        // Only the string "0" gives Offline; otherwise the device point decides, so
        // devicePointBean must be present whenever the device is not offline.
        if ("0".equals(deviceState)) {//0：设备离线
            switchState = SwitchState.Offline;
        } else if (devicePoint.isOff()) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        updateView();

        // switchTypeName is dereferenced here, so the switchType argument must be set. A key that
        // matches none of the three leaves the icon's current image unchanged.
        if (switchTypeName.equals(SwitchType.Socket.getTypeKey())) {
            ivImg.setImageResource(R.drawable.icon_shebeixiangqing_socket);
        } else if (switchTypeName.equals(SwitchType.Lamp.getTypeKey())) {
            ivImg.setImageResource(R.drawable.icon_shebeixiangqing_socket);
        } else if (switchTypeName.equals(SwitchType.Lock.getTypeKey())) {
            ivImg.setImageResource(R.drawable.icon_shebeixiangqing_lock);
        }

    }


    private void updateView() {
        // pbLoading is null before binding and after unbind; returning then keeps late callbacks
        // and messages from touching views.
        if (pbLoading == null) {
            return;
        }
        pbLoading.stopAnimation();
        pbLoading.setVisibility(View.GONE);
        switch (switchState) {
            case On:
                ivImg.setEnabled(true);
                ivImg.setSelected(true);
                tvTxt.setText("已开启");
                break;
            case Off:
                ivImg.setEnabled(true);
                ivImg.setSelected(false);
                tvTxt.setText("已关闭");
                break;
            // Offline disables the icon and leaves its selected flag as it was.
            case Offline:
                ivImg.setEnabled(false);
                tvTxt.setText("已离线");
                break;
            default:
                break;
        }
    }

    /**
     * icon点击事件
     */
    private void onIconClick(View view) {
        // Offline taps only show a toast; On and Off both go on to toggle.
        if (SwitchState.Offline == switchState) {
            Toast.makeText(mContext, "设备离线中", Toast.LENGTH_SHORT).show();
            return;
        }
        toggleState();
    }

    private void toggleState() {
        pbLoading.setVisibility(View.VISIBLE);
        pbLoading.startAnimation();
        // The key of the state before the flip is sent. For example, a tap while On sends On's
        // key, switchState becomes Off at once, and success redraws Off.
        String stateKey = switchState.getStateKey();
        // Saved so the failure callback can undo the flip.
        final SwitchState previousState = switchState;
        if (switchState == SwitchState.On) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        DeviceApi.editDevice(stateKey, deviceId, deviceType, devicePoint.getEp(), new BaseCallback<Object>() {
            @Override
            public void success(Object o) {
                // Success redraws the already flipped state and hides the spinner.
                updateView();
            }

            @Override
            public void failed(String error) {
                // On failure the state before the flip is restored, so the UI shows the device's state.
                switchState = previousState;
                updateView();
            }
        });
    }


}
