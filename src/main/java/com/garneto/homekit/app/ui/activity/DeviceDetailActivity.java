/*
 * Shows one device's header and a tab strip over a pager of control pages, one page per service
 * point of the device passed in through the launch intent. start packs the device into the intent
 * and initDate reads it back and subscribes to device push events. populateDetail then fills the
 * header and builds the fragment list, tab titles and pager adapter together, so that tab i and
 * page i refer to the same point. currentPosition is shared by the swipe callback, the tab click
 * handler and the tab adapter's row binding, which colors the row at that index as selected. Push
 * messages that match the device type are passed to every page fragment.
 */
package com.garneto.homekit.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.DeviceType;
import com.garneto.homekit.app.other.SwitchType;
import com.garneto.homekit.app.produce.bean.DeviceListBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.ui.fragment.BaseMessageFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailAQIFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailCurtainFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailDimmerFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailGatewayFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailInfraredFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailLeakWaterFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailLockFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailMagicFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailSwitchFragment;
import com.garneto.homekit.app.ui.fragment.DeviceDetailTemperatureFragment;
import com.garneto.homekit.app.utils.HomeUtils;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class DeviceDetailActivity extends BaseToolbarActivity {

    /**
     * Device read from the launch intent in initDate; when the extra is missing it is null and
     * populateDetail returns without touching any view.
     */
    private DeviceListBean deviceListBean;

    private Context context;
    /**
     * Index of the highlighted tab and shown page, written by the swipe callback and by onTabClick
     * and read by the tab adapter's convert, which compares it with each row's layout position.
     */
    private int currentPosition = 0;
    /**
     * Page fragments filled by populateDetail; index i is pager page i and tab i. The push
     * observer loops over this list, so a fragment only receives messages once it has been added
     * here.
     */
    private final List<BaseMessageFragment> fragments = new ArrayList<>();

    @BindView(R.id.layout_empty)
    ViewStub layout_empty;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_tab_selector)
    RecyclerView rvTabSelector;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_device_icon)
    ImageView tvDeviceLogo;
    @BindView(R.id.vp_device_controller)
    ViewPager2 vpDeviceController;

    /**
     * Keeps the tab strip in step with swipes, then scrolls the strip so the selected tab comes
     * into view.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int oldPosition = currentPosition;
            currentPosition = position;
            // Rebinding only the new and the previous row is enough because convert takes the
            // color from currentPosition alone, so the old row loses the selected color and the
            // new one gains it.
            tabAdapter.notifyItemChanged(currentPosition);
            tabAdapter.notifyItemChanged(oldPosition);
            rvTabSelector.smoothScrollToPosition(position);
        }
    };

    private final FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // Hands back the prebuilt fragment at that index instead of creating a new one; the
            // item count follows the list size, which is why populateDetail attaches this adapter
            // only after the list is filled.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    };

    /**
     * Tab titles. convert reads context, which initView sets before attaching this adapter to the
     * RecyclerView, so rows are bound only after context exists.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(2131427464) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            boolean isSelect = currentPosition == helper.getLayoutPosition();
            helper.setText(R.id.tv_name, item).setTextColor(R.id.tv_name, ContextCompat.getColor(context, isSelect ? 2131034178 : 2131034188));
        }
    };

    /**
     * The device travels as a Serializable extra under the same key that initDate reads, so the
     * two keys must stay equal.
     */
    public static void start(Context c, DeviceListBean deviceListBean) {
        Intent intent = new Intent(c, DeviceDetailActivity.class);
        intent.putExtra("deviceListBean", deviceListBean);
        c.startActivity(intent);
    }

    /**
     * The device type is matched once per service point, so a switch device with three points gets
     * three switch pages and three tabs.
     */
    private void populateDetail() {
        if (deviceListBean == null) return;
        tvDeviceLogo.setImageResource(HomeUtils.getIconResFromDeviceType(deviceListBean.getWlinkDeviceTypeId()));
        tvTitle.setText(deviceListBean.getDeviceName());
        StringBuilder builder = new StringBuilder();
        // The description is the location in brackets, followed by each point's service name and a
        // " /" separator.
        builder.append("[").append(deviceListBean.getLocation()).append("]");
        List<DevicePointBean> pointBeans = deviceListBean.getSvc();
        if (pointBeans != null && !pointBeans.isEmpty()) {
            for (DevicePointBean point : pointBeans) {
                builder.append(" ").append(point.getSvcName()).append(" /");
            }
        }
        // Example: location Kitchen with points Light and Fan builds "[Kitchen] Light / Fan /",
        // and the substring below turns it into "[Kitchen] Light / Fan ".
        String temp = builder.toString();
        // drop the last character (the trailing separator)
        String str = temp.substring(0, temp.length() - 1);
        tvDesc.setText(str);

        List<String> tabs = new ArrayList<>();
        String deviceType = deviceListBean.getWlinkDeviceTypeId();
        String deviceId = deviceListBean.getDeviceId();
        String deviceName = deviceListBean.getWlinkDeviceTypeId();
        String deviceState = deviceListBean.getState();

        if (pointBeans != null && !pointBeans.isEmpty()) {
            for (DevicePointBean point : pointBeans) {
                String ep = point.getEp();
                if (DeviceType.Curtain.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailCurtainFragment.newInstance(deviceId, deviceName, deviceState, point));
                } else if (DeviceType.Gateway.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailGatewayFragment.newInstance(deviceId, deviceName, deviceState, deviceListBean.getLocation(), point));
                } else if (DeviceType.Leak_Water.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailLeakWaterFragment.newInstance(deviceId, deviceName, deviceState, point));
                } else if (DeviceType.Socket.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailSwitchFragment.newInstance(SwitchType.Socket, deviceId, deviceName, deviceState, point));
                } else if (DeviceType.Switch.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailSwitchFragment.newInstance(SwitchType.Lamp, deviceId, deviceName, deviceState, point));
                } else if (DeviceType.Temperature.getDevType().equals(deviceType)) {
                    // Temperature devices split by endpoint: the point whose ep is "1" gets the
                    // AQI page, and any other endpoint, including null, gets the temperature page.
                    if ("1".equals(ep)) {
                        fragments.add(DeviceDetailAQIFragment.newInstance(deviceId, deviceName, deviceState, point));
                    } else {
                        fragments.add(DeviceDetailTemperatureFragment.newInstance(deviceId, deviceName, deviceState, point));
                    }
                } else if (DeviceType.Infrared.getDevType().equals(deviceType)) {
                    // Infrared pages take no point, so several infrared points give pages built
                    // from the same arguments.
                    fragments.add(DeviceDetailInfraredFragment.newInstance(deviceId, deviceName, deviceState));
                } else if (DeviceType.Magnetic.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailMagicFragment.newInstance(deviceId, deviceName, deviceState, point));
                } else if (DeviceType.SmartLock.getDevType().equals(deviceType)) {
                    fragments.add(DeviceDetailLockFragment.newInstance(deviceId, deviceName, deviceState, point));
                } else if (DeviceType.Dimmer.getDevType().equals(deviceType)) {
                    // An unknown type adds no fragment, so no tab is added for it below and the tab
                    // and page counts stay equal.
                    fragments.add(DeviceDetailDimmerFragment.newInstance(deviceId, deviceName, deviceState, point));
                }
                // Each pass adds at most one fragment, so a size gap means this point just got a
                // page, and its service name becomes the tab at the same index.
                if (fragments.size() > tabs.size()) tabs.add(point.getSvcName());
            }
        }
        // Tabs and pager are set last; with no points both stay empty.
        tabAdapter.setList(tabs);
        vpDeviceController.setAdapter(pagerAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Mirrors the swipe callback for taps: the old and new rows are rebound for their colors, then
     * the pager animates to the matching page.
     */
    private void onTabClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int oldPosition = currentPosition;
        currentPosition = position;
        tabAdapter.notifyItemChanged(currentPosition);
        tabAdapter.notifyItemChanged(oldPosition);
        vpDeviceController.setCurrentItem(position, true);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish() so it applies to this transition.
        super.finish();
        overridePendingTransition(R.anim.devices_stay, R.anim.devices_slide_out_right);
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        // If another Serializable type sits under this key, the cast throws ClassCastException; a
        // missing extra gives null.
        deviceListBean = (DeviceListBean) getIntent().getSerializableExtra("deviceListBean");
        // The observer is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        LiveEventBus
                .get("push_update_device_event")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Assumes this channel carries only MessageBean; any other payload type
                        // throws ClassCastException here.
                        MessageBean bean = (MessageBean) o;
                        // Filters only on device type, comparing this device's type id with the
                        // message's type; the device id is not compared, so a message for any
                        // device of this type passes.
                        if (deviceListBean == null || deviceListBean.getWlinkDeviceTypeId() == null || !deviceListBean.getWlinkDeviceTypeId().equals(bean.getDeviceType()))
                            return;
                        if (fragments == null) return;
                        // Every page gets the same message: "device_online" goes to the status
                        // handler, "device_detail" to the detail handler, and other message types
                        // are ignored.
                        for (BaseMessageFragment fragment : fragments) {
                            if ("device_online".equals(bean.getMsgType())) {
                                fragment.handleStatusMessage(bean);
                            } else if ("device_detail".equals(bean.getMsgType())) {
                                fragment.handleMessage(bean);
                            }
                        }
                    }
                });
        populateDetail();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be set before the tab adapter is attached below, because convert reads it.
        context = this;
        ivBack.setOnClickListener(this::onBackClick);
        rvTabSelector.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter.setOnItemClickListener(this::onTabClick);
        rvTabSelector.setAdapter(tabAdapter);
        // Registered with the same field instance that onDestroy unregisters.
        vpDeviceController.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry animation is applied right after super.onCreate; finish applies the matching exit
        // pair.
        overridePendingTransition(R.anim.devices_slide_in_right, R.anim.devices_stay);
    }

    @Override
    protected int getContentLayout() {
        return 2131427378;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vpDeviceController.unregisterOnPageChangeCallback(pageChangeCallback);
    }
}
