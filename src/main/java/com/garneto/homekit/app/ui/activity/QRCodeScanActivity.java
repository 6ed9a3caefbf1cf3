/*
 * Extends the scanner screen to accept only codes that pass a length and substring check, and
 * confirms each accepted code in a dialog. A valid scan sets resultPending and shows the code in
 * bindDialog. Confirming calls HouseApi.deleteHouse with the code; on success it posts to the
 * "retrieve_gateway_list" channel and finishes the screen. Cancelling or a failed call resets
 * state and restarts the preview. onStop dismisses any open dialog so a later return starts clean.
 */
package com.garneto.homekit.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.request.HouseApi;
import com.garneto.homekit.app.dialog.CancelableTextDialog;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.yzq.zxinglibrary.android.CaptureActivity;

import util.DeviceUtils;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.QRCodeScanActivity.java
 * @Description: QR码识别界面
 */
public class QRCodeScanActivity extends CaptureActivity {

    /**
     * Created on the first valid scan and reused while non-null. Every reset and onStop set it
     * back to null.
     */
    private CancelableTextDialog bindDialog;

    /**
     * 将界面恢复到初始状态
     */
    private void resetState() {
        resultPending = false;
        bindDialog = null;
        restartPreview();
    }

    /**
     * 识别到条码时调用
     *
     * @param code 识别到的Code码
     */
    @Override
    public void onScanResult(String code) {
        // Rejects empty codes, codes that are not exactly 12 characters long, and codes that lack
        // the fixed substring. For example, a 12-character code without the substring is refused
        // just like an 11-character one.
        if (TextUtils.isEmpty(code) || code.length() != 12 || code.indexOf("50294D") == -1) {
            DeviceUtils.showToast(this, "网关设备未识别");
            resultPending = false;
            bindDialog = null;
            // Calls the parent's onResume after the rejection rather than resetState.
            super.onResume();
            return;
        }

        resultPending = true;

        if (bindDialog == null) {
            bindDialog = new CancelableTextDialog(this);
        }

        bindDialog.showMessage(code);

        // The callback is replaced on every scan, so the listener always captures the latest code.
        bindDialog.setCallback(new CancelableTextDialog.CancelListener() {
            @Override
            public void onPositive() {
                if (!LoadingDialog.isShow()) {
                    LoadingDialog.showWaittingDialog(QRCodeScanActivity.this);
                }
                HouseApi.deleteHouse(code, new BaseCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        LoadingDialog.closeWaittingDialog();
                        DeviceUtils.showToast(getApplicationContext(), "绑定成功");
                        // Posts a null payload to observers of this key.
                        LiveEventBus.get("retrieve_gateway_list").post(null);
                        finish();
                    }

                    @Override
                    public void failed(String msg) {
                        LoadingDialog.closeWaittingDialog();
                        DeviceUtils.showToast(getApplicationContext(), msg);
                        resetState();
                    }
                });
            }

            @Override
            public void onCancel() {
                resetState();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing here means no dialog outlives the visible screen, and resultPending starts
        // false on the next scan.
        if (bindDialog != null) {
            bindDialog.dismiss();
            resultPending = false;
            bindDialog = null;
        }
    }
}
