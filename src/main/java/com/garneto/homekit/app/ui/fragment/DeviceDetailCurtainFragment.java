/*
 * Control panel for a curtain device. newInstance stores the id, type, state and a DevicePointBean
 * as arguments. initData maps them to a SwitchState (Offline for state "0", otherwise Off or On
 * from the bean), and refreshViewState redraws the controls from that state. The open and close
 * buttons send On, Off or Pause, and releasing the seek bar sends a Percent command; both go
 * through sendControlCommand to DeviceApi.controlDevice, whose failure callback resets the
 * buttons. Pushed data and status messages change switchState and redraw.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.SwitchPercentType;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.utils.CustomOnTouchListener;
import com.garneto.tsl_common.base.BaseCallback;

public class DeviceDetailCurtainFragment extends BaseMessageFragment {

    @BindView(R.id.iv_on)
    ImageView ivOn;
    @BindView(R.id.iv_off)
    ImageView ivOff;
    @BindView(R.id.ll_offline)
    View ll_offline;
    @BindView(R.id.pb_loading_on)
    ProgressBar pbLoadingOn;
    @BindView(R.id.pb_loading_off)
    ProgressBar pbLoadingOff;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    private String deviceId;
    private String deviceType;
    private String deviceState;
    /**
     * Starts as Offline and is replaced in initData and in both message handlers before each
     * redraw.
     */
    private SwitchState switchState = SwitchState.Offline;
    private DevicePointBean devicePointBean;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_device_curtain;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        ivOn.setOnTouchListener(new CustomOnTouchListener());
        ivOff.setOnTouchListener(new CustomOnTouchListener());
        ivOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSwitchButtons(true);
            }
        });

        ivOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSwitchButtons(false);
            }
        });
        // onProgressChanged also fires for setProgress calls from setSeekBarState, which keeps the
        // percent label in step after each redraw.
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tvPercent.setText(progress + "%");
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The command is sent only once the drag is released, as the whole-number
                        // progress in text form; for example, a release at 40 sends "40".
                        sendControlCommand(SwitchPercentType.Percent.getStateKey(), String.valueOf(seekBar.getProgress()));
                    }
                });
    }

    /**
     * Toggles the tapped button and clears the other one. From both unselected, tapping On selects
     * ivOn, shows its spinner and sends On. Tapping On again deselects it, and with neither
     * selected the command becomes Pause. Tapping Off while On is selected deselects On, selects
     * Off and sends Off.
     */
    private void updateSwitchButtons(boolean isOn) {

        pbLoadingOn.setVisibility(isOn && !ivOn.isSelected() ? View.VISIBLE : View.GONE);
        ivOn.setSelected(isOn && !ivOn.isSelected());

        pbLoadingOff.setVisibility(!isOn && !ivOff.isSelected() ? View.VISIBLE : View.GONE);
        ivOff.setSelected(!isOn && !ivOff.isSelected());
        SwitchPercentType switchPercentType;
        if (!ivOn.isSelected() && !ivOff.isSelected()) {
            switchPercentType = SwitchPercentType.Pause;
        } else {
            switchPercentType = isOn ? SwitchPercentType.On : SwitchPercentType.Off;
        }
        // Switch commands carry no spec value; only the percent command passes one.
        sendControlCommand(switchPercentType.getStateKey(), null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Assumes the fragment was made through newInstance; without arguments, getArguments
        // returns null and this line throws.
        deviceId = getArguments().getString("deviceId");
        deviceType = getArguments().getString("deviceType");
        deviceState = getArguments().getString("deviceState");
        devicePointBean = (DevicePointBean) getArguments().getSerializable("devicePointBean");
        // A missing state counts as online, and then devicePointBean must not be null.
        if ("0".equals(deviceState)) {
            switchState = SwitchState.Offline;
        } else {
            if (devicePointBean.isOff()) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
            }
        }
        refreshViewState();
    }

    public static BaseMessageFragment newInstance(String deviceId, String type, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailCurtainFragment fragment = new DeviceDetailCurtainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("deviceType", type);
        bundle.putString("deviceState", deviceState);
        bundle.putSerializable("devicePointBean", devicePointBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both branches reset the label and seek bar to 0, whatever the device's actual position.
     * Offline disables the seek bar and hides both buttons; online enables it and shows both
     * buttons enabled and deselected.
     */
    private void refreshViewState() {
        if (SwitchState.Offline == switchState) {
            tvPercent.setText("0%");
            setSeekBarState(false, 0);
            ll_offline.setVisibility(View.VISIBLE);
            ivOn.setVisibility(View.GONE);
            ivOff.setVisibility(View.GONE);
        } else {
            tvPercent.setText("0%");
            setSeekBarState(true, 0);
            ll_offline.setVisibility(View.GONE);
            ivOn.setVisibility(View.VISIBLE);
            ivOff.setVisibility(View.VISIBLE);
            ivOn.setEnabled(true);
            ivOn.setSelected(false);
            ivOff.setEnabled(true);
            ivOff.setSelected(false);
        }
    }

    private void sendControlCommand(String key, String spec) {
        // The command is sent with the endpoint from devicePointBean. Success is ignored; a failure
        // hides the spinners and deselects both buttons.
        DeviceApi.controlDevice(key, deviceId, deviceType, devicePointBean.getEp(), spec, new BaseCallback<Object>() {
            @Override
            public void success(Object object) {

            }

            @Override
            public void failed(String msg) {
                // The callback can arrive after the fragment's view is gone; this check keeps the
                // view fields from being touched then.
                if (getView() == null) {
                    return;
                }
                pbLoadingOn.setVisibility(View.GONE);
                pbLoadingOff.setVisibility(View.GONE);
                ivOn.setSelected(false);
                ivOff.setSelected(false);
            }
        });
    }

    /**
     * isOn picks the enabled drawables (seekbar, cursor) or the disabled ones (seekbar2, cursor2).
     * Progress is set last, so the listener updates the percent label.
     */
    private void setSeekBarState(boolean isOn, int progress) {
        if (isOn) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setSelected(true);
            seekBar.setFocusable(true);
            Drawable drawable = getResources().getDrawable(R.drawable.seekbar);
            seekBar.setProgressDrawable(drawable);
            Drawable snap = getResources().getDrawable(R.drawable.cursor);
            seekBar.setThumb(snap);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setSelected(false);
            seekBar.setFocusable(false);
            Drawable drawable = getResources().getDrawable(R.drawable.seekbar2);
            seekBar.setProgressDrawable(drawable);
            Drawable snap = getResources().getDrawable(R.drawable.cursor2);
            seekBar.setThumb(snap);
        }
        seekBar.setProgress(progress);
    }

    @Override
    public void handleMessage(MessageBean messageBean) {
        // When isAccepted reports true for a data message the curtain is treated as Off, and
        // otherwise as On.
        if (isAccepted(messageBean)) {
            switchState = SwitchState.Off;
        } else {
            switchState = SwitchState.On;
        }
        refreshViewState();
    }

    @Override
    public void handleStatusMessage(MessageBean messageBean) {
        // Here isAccepted marks the device Offline; otherwise On or Off is taken again from the
        // bean passed in the arguments, not from the message.
        if(isAccepted(messageBean)){
            switchState = SwitchState.Offline;
        }else {
            if (devicePointBean.isOff()) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
            }
        }
        refreshViewState();
    }
}
