/*
 * Positioned popup showing the signed-in account and the current house name, with entries for the
 * experience center and settings. isPublicHouse is fixed at construction and decides what the
 * experience entry does: it either leaves the experience center through ExperienceApi or opens
 * ExperienceCenterActivity. onCreate looks up every view and fills it from UserManager and
 * MmkvStore, so the popup shows the values current when it was created.
 */
package com.garneto.homekit.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.PositionPopupView;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.ExperienceApi;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.homekit.app.ui.activity.ExperienceCenterActivity;
import com.garneto.homekit.app.ui.activity.SettingActivity;
import com.garneto.tsl_common.base.BaseCallback;

import storage.MmkvStore;
import util.DeviceUtils;

public class HomeMinePopupWindow extends PositionPopupView {

    TextView account;
    View close;
    TextView houseName;
    View layoutHouse;
    View layoutExperience;
    View layoutSetting;
    TextView title;
    TextView houseState;

    /**
     * Stays false unless the two-argument constructor is used. It chooses both the experience
     * label and its click action.
     */
    private boolean isPublicHouse = false;

    public HomeMinePopupWindow(@NonNull Context context) {
        super(context);
    }

    public HomeMinePopupWindow(@NonNull Context context, boolean isPublicHouse) {
        super(context);
        this.isPublicHouse = isPublicHouse;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_window_mine;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.iv_close);
        title = findViewById(R.id.title);
        houseName = findViewById(R.id.house_name);
        account = findViewById(R.id.account);
        houseState = findViewById(R.id.house_state);
        layoutHouse = findViewById(R.id.layout_house);
        layoutExperience = findViewById(R.id.layout_experience);
        layoutSetting = findViewById(R.id.layout_setting);
        UserData data = UserManager.getUser();
        // With no user data the account row is hidden instead of showing an empty number.
        if (data != null) {
            account.setText("账号：" + data.getPhoneNum());
        } else {
            account.setVisibility(View.GONE);
        }

        // The house name is read from the default MMKV store under "HouseName". An empty name
        // hides the title, but houseName is still set, possibly to empty text.
        String name = MmkvStore.getDefaultString("HouseName");
        houseName.setText(name);

        if (!TextUtils.isEmpty(name)) {
            title.setText(name);
        } else {
            title.setVisibility(View.GONE);
        }

        houseState.setText(isPublicHouse ? "退出体验中心" : "体验中心");

        close.setOnClickListener(v -> onCloseClick(v));
        layoutHouse.setOnClickListener(v -> {
        });
        layoutExperience.setOnClickListener(v -> onExperienceClick(v));
        layoutSetting.setOnClickListener(v -> onSettingClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * In public mode the popup stays open while the quit request runs and closes only on success.
     */
    private void onExperienceClick(View v) {
        if (isPublicHouse) {
            experienceCenterQuit();
        } else {
            dismiss();
            ExperienceCenterActivity.start(getContext());
        }
    }

    private void onSettingClick(View v) {
        dismiss();
        SettingActivity.start(getContext());
    }

    private void experienceCenterQuit() {
        // The loading dialog opens before the request and is closed in both the failure and the
        // success callback.
        LoadingDialog.showWaittingDialog(getContext());
        ExperienceApi.quitExperienceCenter(new BaseCallback<Object>() {
            @Override
            public void failed(String msg) {
                LoadingDialog.closeWaittingDialog();
                // On failure the popup stays open and the returned message is shown as a toast.
                DeviceUtils.showToast(HomeMinePopupWindow.this.getContext(), msg);
            }

            @Override
            public void success(Object info) {
                HomeMinePopupWindow.this.dismiss();
                LoadingDialog.closeWaittingDialog();
                // Posts a null payload on the "retrieve_gateway_list" channel, so subscribers
                // react to the event itself.
                LiveEventBus.get("retrieve_gateway_list").post(null);
                DeviceUtils.showToast(HomeMinePopupWindow.this.getContext(), "退出体验中心");
            }
        });


    }
}
