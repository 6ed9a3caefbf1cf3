/*
 * Hosts the app's three main tabs and sends the stored push registration ID to the server.
 * initView starts push, sends the ID once and again on every "jpush_binding_event", then loads the
 * home, device list and scene fragments into a ViewPager2. Swiping is turned off, so pages change
 * only through the bottom layout's callback. Each send stores its result under
 * "jpush_binding_state" and posts it on "jpush_binding_state_event" for other screens; no
 * presenter or contract is used.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.TslApplication;
import com.garneto.homekit.app.request.AccountApi;
import com.garneto.homekit.app.ui.adapter.SceneFragmentPagerAdapter;
import com.garneto.homekit.app.ui.fragment.DevicesListFragmentNew;
import com.garneto.homekit.app.ui.fragment.HomeFragment;
import com.garneto.homekit.app.ui.fragment.SceneFragment;
import com.garneto.homekit.app.widget.MainBottomLayout;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseView;

import storage.MmkvStore;
import util.DeviceUtils;
import app.support.AppLogger;
import app.net.NetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseView {

    private static final String TAG = MainActivity.class.getSimpleName();

    private SceneFragmentPagerAdapter pagerAdapter;
    /**
     * fragments and titles go to the adapter together: the entry at index i of fragments is page
     * i, and titles holds one empty string per page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Starts at 0 and is written only in onBackPressed, when a press is swallowed.
     */
    private long lastBackPressTime = 0;

    @BindView(R.id.majorLayout)
    MainBottomLayout majorLayout;

    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    /**
     * Any exception from startActivity is logged and swallowed, so the caller gets no sign that
     * the launch failed.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.error(TAG, e.getMessage());
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化极光推送
        TslApplication.getInstance().initJPush();
        // Passing null is fine because registerJPush ignores its argument. The same method is the
        // observer below, so each event payload is ignored too and every event triggers a fresh
        // send.
        registerJPush(null);
        // 监听极光推送注册事件
        LiveEventBus.get("jpush_binding_event").observe(this, this::registerJPush);

        // Clearing first keeps fragments from doubling if initView runs again on the same
        // instance.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new DevicesListFragmentNew());
        fragments.add(new SceneFragment());

        titles.add("");
        titles.add("");
        titles.add("");
        // The key handed to switchTab is used as the page index, so it must be 0, 1 or 2 to match
        // the fragment order above.
        majorLayout.setCallback(this::switchTab);
        pagerAdapter = new SceneFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments, titles);
        //配置Adapter
        viewpager.setAdapter(pagerAdapter);
        //取消滑动到边缘时的回弹效果
        View childView = viewpager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. The instanceof check makes this
        // step a no-op if that child is of any other type.
        if (childView instanceof RecyclerView) {

            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        //禁止划动Viewpager2
        viewpager.setUserInputEnabled(false);
    }

    /**
     * 向服务端对接极光推送的注册ID
     */
    private void registerJPush(Object state) {
        // A null ID means nothing was stored yet. In that case no request is made and no state is
        // written or posted.
        String registrationID = MmkvStore.getDefaultString("registrationID");
        if (registrationID != null) {
            // The gateway ID and registration ID are sent through AccountApi.logout. Success and
            // failure both write jpush_binding_state and post the same boolean, so later reads and
            // live listeners always agree.
            AccountApi.logout(NetManager.getGatewayId(), registrationID, new BaseCallback() {
                @Override
                public void success(Object data) {
                    AppLogger.debug(TAG, "  success  " + "极光推送对接成功");
                    MmkvStore.putDefaultValue("jpush_binding_state", true);
                    LiveEventBus.get("jpush_binding_state_event").post(true);
                }

                @Override
                public void failed(String msg) {
                    AppLogger.debug(TAG, "  failed  " + "极光推送对接失败");
                    DeviceUtils.showToast(MainActivity.this, msg);
                    MmkvStore.putDefaultValue("jpush_binding_state", false);
                    LiveEventBus.get("jpush_binding_state_event").post(false);
                }
            });
        }
    }


    private void switchTab(int key) {
        // false turns off the smooth scroll, so the pager jumps straight to the page.
        viewpager.setCurrentItem(key, false);
    }

    @Override
    public void onBackPressed() {
        // With lastBackPressTime at 0, a press at any current clock time is far more than 1500 ms
        // later, so the default back runs. Only a press within 1500 ms of a stored time is
        // consumed, and that press also refreshes the stored time.
        if (System.currentTimeMillis() - lastBackPressTime < 1500) {
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

}
