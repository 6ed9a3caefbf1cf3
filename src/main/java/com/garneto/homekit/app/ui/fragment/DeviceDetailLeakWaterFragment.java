/*
 * Shows a water-leak sensor's state with the same layout as the motion sensor. initData sets
 * switchState from the arguments: deviceState "0" means Offline, and otherwise the point bean
 * chooses Off or On. It then draws once. showState shows the offline panel when deviceState is
 * "0". Otherwise it shows a stored alert text once in orange and then removes it, or shows
 * "normal" in blue. Pushed messages redraw through the same method, and status messages are
 * ignored.
 */
package com.garneto.homekit.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.produce.bean.DevicePointBean;

import storage.MmkvStore;

public class DeviceDetailLeakWaterFragment extends BaseMessageFragment{
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.ll_offline)
    View ll_offline;
    private String deviceState;
    private DevicePointBean devicePointBean;
    /**
     * Set only in initData; messages do not change it.
     */
    private SwitchState switchState= SwitchState.Offline;

    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        BaseMessageFragment fragment = new DeviceDetailLeakWaterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", deviceType);
        bundle.putString("deviceState", deviceState);
        bundle.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null tv_txt means the views are unbound, and nothing is drawn.
     */
    private void showState(boolean isOn) {
        if (tv_txt == null) {
            return;
        }
        // "0" marks an offline device
        if ("0".equals(deviceState)) {
            ll_offline.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
        } else {
            ll_offline.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
            // A stored state text is shown once, then cleared
            String leakWaterStateInfo = MmkvStore.getDefaultString("leak_water_state_info");
            // The stored alert is removed right after it is shown, so the next redraw shows
            // "normal" unless a new alert has been stored.
            if(!TextUtils.isEmpty(leakWaterStateInfo)){
                tv_txt.setText(leakWaterStateInfo);
                tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.orange_bf21));
                MmkvStore.removeDefault("leak_water_state_info");
            }else{
                tv_txt.setText("正常");
                tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0177));
            }
        }

    }

    @Override
    public void handleMessage(MessageBean messageBean) {
        // Each pushed message redraws, which is when a newly stored alert text becomes visible.
        showState(isAccepted(messageBean));
    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        deviceState = getArguments().getString("deviceState");
        // Needed unless deviceState is "0": the check below reads isOff from it.
        devicePointBean = (DevicePointBean) getArguments().getSerializable("devicePointBean");

        if ("0".equals(deviceState)) {
            switchState = SwitchState.Offline;
        } else if (devicePointBean.isOff()) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }

        showState(switchState== SwitchState.Off);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getContentLayout() {
        // Uses the motion-sensor layout, which has the same tv_txt and ll_offline ids that the
        // binder looks up.
        return R.layout.fm_device_infrared;
    }
}
