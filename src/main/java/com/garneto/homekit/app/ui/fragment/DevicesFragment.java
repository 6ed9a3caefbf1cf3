/*
 * Shows a toolbar with the devices title and an add button that opens the device search screen; it
 * has no data to load.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.ui.activity.DeviceSearchActivity;
import com.garneto.tsl_common.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
@Deprecated
public class DevicesFragment extends BaseFragment {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_toolbar_btn)
    ImageView iv_toolbar_btn;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_devices;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        toolbarTitle.setText("设备");
        // The icon is set and the button made visible before the click listener is attached; a
        // click starts DeviceSearchActivity using mContext.
        iv_toolbar_btn.setImageDrawable(getContext().getDrawable(R.drawable.icon_shouye_xinzeng));
        iv_toolbar_btn.setVisibility(View.VISIBLE);
        iv_toolbar_btn.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        DeviceSearchActivity.start(mContext);
    }

}
