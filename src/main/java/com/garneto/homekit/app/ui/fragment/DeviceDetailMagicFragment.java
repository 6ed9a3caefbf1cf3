/*
 * Shows an on/off text for a device, or an offline panel, using the state and device point from
 * its arguments. initData draws the first state from the device point's off flag, and each pushed
 * message redraws it from isAccepted. The offline check reads only deviceState from the arguments,
 * so messages cannot bring the view out of offline.
 */
package com.garneto.homekit.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;

public class DeviceDetailMagicFragment extends BaseMessageFragment {

    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.ll_offline)
    View ll_offline;

    private DevicePointBean devicePoint;
    private String deviceState;

    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailMagicFragment fragment = new DeviceDetailMagicFragment();

        Bundle args = new Bundle();
        args.putString("deviceId", deviceId);
        args.putString("deviceType", deviceType);
        args.putString("deviceState", deviceState);
        args.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_detail_magic_detail;
    }


    @Override
    protected void initView() {

    }

    @Override
    public void handleMessage(MessageBean message) {
        // An accepted message is shown as off, any other as on.
        boolean accepted = isAccepted(message);
        updateView(accepted);
    }

    @Override
    public void handleStatusMessage(MessageBean message) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // getArguments is dereferenced directly, so this fragment must be created through
        // newInstance with a devicePointBean.
        deviceState = getArguments().getString("deviceState");
        devicePoint = (DevicePointBean) getArguments().getSerializable("devicePointBean");

        updateView(devicePoint.isOff());
    }


    private void updateView(boolean off) {
        // tv_txt is null until the views are bound and after unbind, so a message arriving then is
        // ignored.
        if (tv_txt == null) {
            return;
        }
        if ("0".equals(deviceState)) {//0：设备离线
            ll_offline.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
        } else {
            ll_offline.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
            // Both labels use the same colour; only the text changes between off and on.
            tv_txt.setText(off ? "关闭" : "打开");
            tv_txt.setTextColor(ContextCompat.getColor(mContext, R.color.color_336DF7));
        }
    }

}
