/*
 * Screen with a single action that enters the experience center through ExperienceApi. A tap shows
 * a waiting dialog, and the request callback closes it on either outcome. On failure the returned
 * message is shown as a toast. On success a null event is posted on the retrieve_gateway_list
 * channel, a toast is shown and the screen closes.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.ExperienceApi;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import app.support.AppLogger;
import util.DeviceUtils;

/**
 * <p>Description: 进入体验中心 </p>
 */
public class ExperienceCenterActivity extends BaseToolbarActivity {
    private static final String TAG = ExperienceCenterActivity.class.getSimpleName();

    /**
     * Any exception while starting is logged with its message and swallowed, so a failed launch
     * leaves the caller on its current screen.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ExperienceCenterActivity.class);
            context.startActivity(intent);
        }
        catch(Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return 2131427381;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.tv_experience_center)
    void onClickExperiencen() {
        LoadingDialog.showWaittingDialog(this);
        ExperienceApi.enterExperienceCenter(new BaseCallback<Object>() {

            @Override
            public void failed(String msg) {
                DeviceUtils.showToast(getApplicationContext(), msg);
                LoadingDialog.closeWaittingDialog();
            }

            @Override
            public void success(Object o) {
                LoadingDialog.closeWaittingDialog();
                // The event carries null, so listeners only learn that the channel fired and get
                // no data with it.
                LiveEventBus.get("retrieve_gateway_list").post(null);
                DeviceUtils.showToast(ExperienceCenterActivity.this, "进入到体验中心");
                finish();
            }
        });
    }
}
