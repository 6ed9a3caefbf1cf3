/*
 * Shows a lock's detail screen as an icon, a status text and a spinner, all driven by a
 * three-value SwitchState (Offline, Off, On). initData sets the state from the arguments. A tap on
 * the icon while Off opens a password popup whose callback sends the password through DeviceApi.
 * Pushed messages then move the state to On or Off, and after an On message a delayed task returns
 * it to Off; onDestroy cancels that task. updateView maps the state onto the views and hides the
 * spinner.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.lxj.xpopup.XPopup;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.utils.CustomOnTouchListener;
import com.garneto.homekit.app.widget.InputPasswordPopupWindow;
import com.garneto.tsl_common.base.BaseCallback;

import util.DeviceUtils;

@SuppressLint("NonConstantResourceId")
public class DeviceDetailLockFragment extends BaseMessageFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.pb_loading)
    CircularProgressView pbLoading;

    /**
     * Starts as Offline, so a tap that comes before initData has set the state only shows the
     * offline toast.
     */
    private SwitchState switchState = SwitchState.Offline;

    private String deviceId;
    private String deviceState;


    /**
     * Stores the values in the fragment's argument Bundle, which the system restores when it
     * re-creates the fragment; initData reads deviceId and deviceState back from it.
     */
    public static BaseMessageFragment newInstance(String deviceId, String deviceType, String deviceState, DevicePointBean devicePointBean) {
        DeviceDetailLockFragment fragment = new DeviceDetailLockFragment();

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
        return R.layout.fragment_detail_lock_detail;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        ivImg.setOnTouchListener(new CustomOnTouchListener());
        ivImg.setOnClickListener(this::onLockClick);
    }

    @Override
    public void handleStatusMessage(MessageBean message) {

    }

    /**
     * 解锁
     */
    private void onLockClick(View view) {
        // Only the Off state goes on to the password prompt; Offline and On each show a toast and
        // return.
        if (SwitchState.Offline == switchState) {
            DeviceUtils.showToast(mContext, "设备离线中");
            return;
        } else if (SwitchState.On == switchState) {
            DeviceUtils.showToast(mContext, "设备已开启");
            return;
        }
        // The entered password reaches unlock only through this callback, so nothing is sent until
        // the popup calls it.
        InputPasswordPopupWindow inputPasswordPopupWindow = new InputPasswordPopupWindow(mContext);
        inputPasswordPopupWindow.setCallback(password -> unlock(password));
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(view);
        builder.autoOpenSoftInput(true);
        builder.asCustom(inputPasswordPopupWindow);
        inputPasswordPopupWindow.show();

    }

    private void unlock(String password) {
        // The pending text and spinner stay up until updateView runs. That happens here on
        // failure, or later when a pushed message arrives, because success does nothing.
        tvTxt.setText("开锁中");
        pbLoading.setVisibility(View.VISIBLE);
        pbLoading.startAnimation();

        DeviceApi.deleteDevice(deviceId, password, new BaseCallback<Object>() {
            @Override
            public void success(Object o) {
            }

            @Override
            public void failed(String error) {
                // On failure the unchanged switchState is redrawn, which hides the spinner, and
                // the error text is shown as a toast.
                updateView();
                DeviceUtils.showToast(mContext, error);
            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, which is where the reset
     * task will run.
     */
    Handler handler = new Handler();
    /**
     * Returns the lock to Off after an On message; handleMessage posts it with a 5000 ms delay.
     */
    Runnable resetStateTask = new Runnable() {
        @Override
        public void run() {
            switchState = SwitchState.Off;
            updateView();
        }
    };

    /**
     * 属性14表示开锁失败；开锁成功后延时5秒切换回关闭状态
     */
    @Override
    public void handleMessage(MessageBean message) {
        // Attribute id "14" is checked before isAccepted. The state is left as it is, the view is
        // redrawn, and then the text is overwritten with the failure text.
        if (message != null && "14".equals(message.getAttrId())) {//开锁失败
            updateView();
            tvTxt.setText("开锁失败");
        } else {
            // Each other message picks Off or On. For On, any pending reset is removed first, so
            // repeated On messages restart the 5 second timer instead of queuing several resets.
            if (isAccepted(message)) {
                switchState = SwitchState.Off;
            } else {
                switchState = SwitchState.On;
                handler.removeCallbacks(resetStateTask);
                handler.postDelayed(resetStateTask, 5000);
            }
            updateView();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        deviceId = bundle.getString("deviceId");
        deviceState = bundle.getString("deviceState");
        // Only the exact string "0" means offline; any other value, including null, starts the
        // lock as Off.
        if ("0".equals(deviceState)) {//0：设备离线
            switchState = SwitchState.Offline;
        } else {
            switchState = SwitchState.Off;
        }
        updateView();
    }


    private void updateView() {
        // pbLoading is null before the views are bound and after unbind nulls it, so redraws from
        // late callbacks or messages are skipped then.
        if (pbLoading == null) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        pbLoading.stopAnimation();
        switch (switchState) {
            case On:
                ivImg.setEnabled(true);
                ivImg.setSelected(true);
                tvTxt.setText("已开锁");
                break;
            case Off:
                ivImg.setEnabled(true);
                ivImg.setSelected(false);
                tvTxt.setText("点击开锁");
                break;
            case Offline:
                ivImg.setEnabled(false);
                tvTxt.setText("已离线");
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the reset task keeps it from running against this fragment after it is
        // destroyed.
        handler.removeCallbacks(resetStateTask);
    }

}
