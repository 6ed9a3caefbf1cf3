/*
 * Shows and controls one dimmer endpoint. initData reads the fragment arguments into fields and
 * sets a starting on, off or offline state and percent. refreshUi redraws every view from the
 * shared fields switchState and percent. The image toggles on and off, the add and sub buttons
 * step by 10, and the seek bar sets an exact value; each sends a request through
 * DeviceApi.controlDevice. handleMessage and handleStatusMessage update the same two fields from
 * pushed messages and redraw.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.SwitchPercentType;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.utils.CustomOnTouchListener;
import com.garneto.tsl_common.base.BaseCallback;

public class DeviceDetailDimmerFragment extends BaseMessageFragment {
    @BindView(R.id.pb_loading)
    CircularProgressView pbLoading;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    private String deviceId;
    private String deviceType;
    private String deviceState;
    private DevicePointBean devicePointBean;
    /**
     * Stays Offline until initData sets the state from the arguments, so clicks before that point
     * are ignored or show the offline toast.
     */
    private SwitchState switchState = SwitchState.Offline;
    /**
     * Kept separate from what is drawn: Off and Offline draw 0% but leave this value unchanged, so
     * switching back on shows the earlier level.
     */
    private int percent = 0;
    // Set while a percent change waits for the device's report
    private volatile boolean busy = false;

    /**
     * Puts the values into a Bundle under the keys initData reads back, so a fragment the system
     * recreates gets the same inputs.
     */
    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        BaseMessageFragment fragment = new DeviceDetailDimmerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", deviceType);
        bundle.putString("deviceState", deviceState);
        bundle.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ignored while offline or while an earlier step is still waiting. The result is clamped: from
     * 95, plus 10 gives 105, stored as 100; from 5, minus 10 gives -5, stored as 0.
     */
    private void adjustPercent(int plus) {
        if (switchState == SwitchState.Offline || busy) {
            return;
        }
        busy = true;
        percent += plus;
        if (percent > 100) {
            percent = 100;
        }
        if (percent < 0) {
            percent = 0;
        }
        sendPercent();
    }

    @SuppressLint("SetTextI18n")
    private void refreshUi() {
        // The binder sets pbLoading to null on unbind, so a callback that arrives after the views
        // are gone returns here without touching them.
        if (pbLoading == null) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        pbLoading.stopAnimation();
        // This enabling is overridden at the end of the method, where the add and sub buttons are
        // enabled from percent alone in every state.
        ivAdd.setEnabled(true);
        ivSub.setEnabled(true);
        // Only On passes the stored percent to the label and seek bar; Off and Offline pass 0.
        switch (switchState) {
            case On:
                tvPercent.setText(percent + "%");
                setSeekBarState(true, percent);
                ivImg.setEnabled(true);
                ivImg.setSelected(true);
                ivAdd.setSelected(true);
                ivSub.setSelected(true);
                tvTxt.setText("已开启");
                break;
            case Off:
                tvPercent.setText("0%");
                setSeekBarState(false, 0);
                ivImg.setEnabled(true);
                ivImg.setSelected(false);
                ivAdd.setSelected(false);
                ivSub.setSelected(false);
                tvTxt.setText("已关闭");
                break;
            case Offline:
                tvPercent.setText("0%");
                setSeekBarState(false, 0);
                ivImg.setEnabled(false);
                ivImg.setSelected(false);
                ivAdd.setSelected(false);
                ivSub.setSelected(false);
                tvTxt.setText("已离线");
                break;
            default:
                break;
        }
        // With percent at 100, add is disabled and sub is enabled; with percent at 0, sub is
        // disabled. adjustPercent's offline check is what stops steps while offline.
        ivAdd.setEnabled(percent < 100);
        ivSub.setEnabled(percent > 0);
    }

    /**
     * Redraws before sending, so the label and bar show the new value while the request is in
     * flight.
     */
    private void sendPercent() {
        refreshUi();
        sendAttribute(SwitchPercentType.Percent.getStateKey(), String.valueOf(percent));
    }

    private void sendAttribute(String key, String attribute) {
        // A failure clears the pending flag; otherwise the outcome arrives as a pushed message to
        // handleMessage.
        DeviceApi.controlDevice(key, deviceId, deviceType, devicePointBean.getEp(), attribute, new BaseCallback<Object>() {
            @Override
            public void success(Object o) {
            }

            @Override
            public void failed(String errorMessage) {
                busy = false;
            }
        });
    }

    /**
     * The state is flipped locally before the request, and refreshUi runs on both success and
     * failure; a failed request restores the state from before the flip.
     */
    private void toggleSwitch(String key) {
        // The spinner shown here is hidden again by refreshUi in both callbacks.
        pbLoading.setVisibility(View.VISIBLE);
        pbLoading.startAnimation();
        // Kept as a final local so the failure callback can put it back after the optimistic flip
        // below.
        final SwitchState previousState = switchState;
        if (switchState == SwitchState.On) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        // No attribute value is sent; the key passed in by the click handler, taken before this
        // flip, chooses the action.
        DeviceApi.controlDevice(key, deviceId, deviceType, devicePointBean.getEp(), null, new BaseCallback<Object>() {
            @Override
            public void success(Object o) {
                refreshUi();
            }

            @Override
            public void failed(String errorMessage) {
                switchState = previousState;
                refreshUi();
            }
        });
    }


    /**
     * The percent parameter hides the field. refreshUi passes 0 for Off and Offline, so the bar
     * looks empty while the field keeps the level. Both branches set the progress.
     */
    private void setSeekBarState(boolean enabled, int percent) {
        Drawable drawable;
        if (enabled) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setSelected(true);
            seekBar.setFocusable(true);
            drawable = getResources().getDrawable(R.drawable.seekbar_progressbar);
            seekBar.setProgressDrawable(drawable);
            drawable = getResources().getDrawable(R.drawable.seekbar_dot);
            seekBar.setThumb(drawable);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setSelected(false);
            seekBar.setFocusable(false);
            drawable = getResources().getDrawable(R.drawable.seekbar_progressbar_gray);
            seekBar.setProgressDrawable(drawable);
            drawable = getResources().getDrawable(R.drawable.seekbar_dot_gray);
            seekBar.setThumb(drawable);
        }
        seekBar.setProgress(percent);
    }

    /**
     * Only messages whose endpoint matches this fragment's point bean are handled; any other
     * message returns at once and leaves busy unchanged.
     */
    @Override
    public void handleMessage(MessageBean messageBean) {
        String targetEndPoint = devicePointBean.getEp();
        String messageEndPoint = String.valueOf(messageBean.getEndpoint());

        if (TextUtils.isEmpty(targetEndPoint) || TextUtils.isEmpty(messageEndPoint) || !targetEndPoint.equals(messageEndPoint)) {
            return;
        }
        // Any matching message ends the wait, including attributes other than "1" and "2".
        busy = false;
        // Attribute "1" carries on/off: an accepted message sets Off, any other sets On.
        if ("1".equals(messageBean.getAttrId())) {
            if (isAccepted(messageBean)) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
            }
            refreshUi();
        } else if ("2".equals(messageBean.getAttrId())) {
            // Attribute "2" carries the percent: "35" stores 35 and sets On, and "0" sets Off. A
            // negative number is stored but leaves the state as it was. A value that does not
            // parse throws, and the catch leaves percent and state unchanged.
            try {
                int tempPercent = Integer.parseInt(messageBean.getAttrValue());
                percent = tempPercent;
                if (percent > 0) {
                    switchState = SwitchState.On;
                } else if (percent == 0) {
                    switchState = SwitchState.Off;
                }
                refreshUi();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {
        // Unlike handleMessage, there is no endpoint check here, so any status message clears
        // busy.
        busy = false;
        // An accepted status message marks the device offline; otherwise the current on/off state
        // is kept, and only when leaving offline does it come from the initial point bean.
        if (isAccepted(messageBean)) {
            switchState = SwitchState.Offline;
        } else if (switchState == SwitchState.Offline) {
            if (devicePointBean.isOff()) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
            }
        }
        refreshUi();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requires a non-null devicePointBean: it is read for getPercent in every branch.
        deviceId = getArguments().getString("deviceId");
        deviceType = getArguments().getString("deviceType");
        deviceState = getArguments().getString("deviceState");
        devicePointBean = (DevicePointBean) getArguments().getSerializable("devicePointBean");

        // "0" marks an offline device
        if ("0".equals(deviceState)) {
            switchState = SwitchState.Offline;
        } else if (devicePointBean.isOff()) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        // Taken even when the device is off or offline, so the level is already known when it
        // turns on.
        percent = devicePointBean.getPercent();
        refreshUi();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        ivImg.setOnTouchListener(new CustomOnTouchListener());
        ivAdd.setOnTouchListener(new CustomOnTouchListener());
        ivSub.setOnTouchListener(new CustomOnTouchListener());
        // Dragging only updates the label; a request goes out when the finger lifts. This path
        // neither checks nor sets busy.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvPercent.setText(i + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                percent = seekBar.getProgress();
                sendPercent();
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While offline, a tap shows a short "device offline" toast and sends nothing.
                if (SwitchState.Offline == switchState) {
                    Toast.makeText(mContext, "设备离线中", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The key comes from the state before toggleSwitch flips it.
                toggleSwitch(switchState.getStateKey());
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves the level by 10 points; subtraction uses -10 through the same
                // clamped path.
                adjustPercent(10);
            }
        });
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adjustPercent(-10);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fm_device_dimmer;
    }
}
