/*
 * Shows the signed-in account's phone number and the stored house name, and opens the settings and
 * experience-center screens on two taps. initView fills in the phone number and subscribes to the
 * gateway-refresh event. That event's handler reruns initData, so the house-name labels reread
 * MmkvStore. View lookup and click wiring are done by MyFragment_ViewBinding.
 */
package com.garneto.homekit.app.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.produce.bean.UserData;
import com.garneto.homekit.app.ui.activity.ExperienceCenterActivity;
import com.garneto.homekit.app.ui.activity.SettingActivity;
import com.garneto.tsl_common.base.BaseFragment;

import storage.MmkvStore;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_residence_name)
    TextView tv_residence_name;


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my;
    }

    @OnClick(R.id.tv_test)
    void onClickTest() {
        openExperienceCenter();
    }

    @OnClick(R.id.tv_set)
    void onClickSet() {
        SettingActivity.start(getActivity());
    }

    private void onGatewayRefreshed(Object o) {
        System.out.println(" houseBean         " + MmkvStore.getDefaultString("HouseName"));
        // Passing null works because initData never reads the bundle.
        initData(null);
    }


    public void openExperienceCenter() {
        ExperienceCenterActivity.start(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_house_name.setText(MmkvStore.getDefaultString("HouseName"));
        tv_residence_name.setText(MmkvStore.getDefaultString("HouseName"));
    }

    @Override
    protected void initView() {
        UserData user = UserManager.getUser();
        // With no user the method returns before subscribing, so gateway-refresh events then never
        // update the labels.
        if (user == null)
            return;
        tv_phoneNum.setText("账号：" + user.getPhoneNum());
        // Observing with this fragment as lifecycle owner ties the subscription to its lifecycle,
        // so nothing has to remove it by hand.
        LiveEventBus.get("refresh_data_after_setting_gateway").observe(this, (refreshData) -> {
            onGatewayRefreshed(refreshData);
        });
    }

}
