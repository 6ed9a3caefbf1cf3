/*
 * Shows one room's devices as a two-column card grid and lets the user switch them or open their
 * details. initData reads the room id that newInstance stores in the arguments. loadDevices then
 * fetches the room's device groups, flattens and sorts them into deviceList, and hands that list
 * to the adapter. The adapter's convert maps each device's offline, on/off and sensor state onto a
 * card. A tap either plays a fill animation and sends a dimmer or switch command, or opens the
 * detail screen, while the empty view and two LiveEventBus events trigger a reload.
 */
package com.garneto.homekit.app.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.request.HouseApi;
import com.garneto.homekit.app.other.DeviceType;
import com.garneto.homekit.app.other.SwitchState;
import com.garneto.homekit.app.produce.bean.DeviceGroupBean;
import com.garneto.homekit.app.produce.bean.DeviceListBean;
import com.garneto.homekit.app.produce.bean.DevicePointBean;
import com.garneto.homekit.app.ui.activity.DeviceDetailActivity;
import com.garneto.homekit.app.utils.HomeUtils;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BaseFragment;

import storage.MmkvStore;
import util.DeviceUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class HomeDeviceListFragment extends BaseFragment {
    /**
     * Assigned by HomeDeviceListFragment_ViewBinding and set back to null on unbind, which is why
     * the failure path in loadDevices checks it before posting.
     */
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    /**
     * Set once in initData from the arguments and passed unchanged to every loadDevices request.
     */
    private String roomId;
    /**
     * The same list object for the fragment's life: loadDevices clears and refills it rather than
     * replacing it, so callers of getDeviceList keep seeing the current devices.
     */
    private List<DeviceListBean> deviceList = new ArrayList<>();

    /**
     * Each card is rebuilt in convert by first hiding or resetting every optional view and then
     * showing only what the current device needs, because a recycled holder still carries the
     * previous device's state.
     */
    private final BaseQuickAdapter<DeviceListBean, BaseViewHolder> adapter = new BaseQuickAdapter<DeviceListBean, BaseViewHolder>(R.layout.item_device_grid) {
        @Override
        protected void convert(@NotNull BaseViewHolder holder, DeviceListBean item) {
            // Hides the tap overlay and its label, which startSwitchAnimation may have left
            // visible on this recycled card.
            holder.setGone(R.id.ov_switch, true);
            holder.setGone(R.id.tv_other, true);

            boolean offline = item.isOffline(); // 是否离线
            StringBuilder sb_svcName = new StringBuilder("[");
            sb_svcName.append(item.getLocation()).append("]");
            List<DevicePointBean> svcList = item.getSvc();
            if (svcList != null && !svcList.isEmpty()) {
                for (DevicePointBean svcBean : svcList) {
                    sb_svcName.append(" ").append(svcBean.getSvcName()).append(" /");
                }
            }

            // Switch icon: the offline image when offline, the on or off image for controllable
            // devices, and hidden for everything else.
            if (offline) { // 离线状态，显示离线图标
                holder.setGone(R.id.iv_switch, false);
                holder.setImageResource(R.id.iv_switch, R.drawable.device_offline);
            } else {
                if (item.needControl()) { // 需要显示控制的开关状态
                    holder.setGone(R.id.iv_switch, false);
                    holder.setImageResource(R.id.iv_switch, item.isOff() ? R.drawable.off : R.drawable.on);
                } else {
                    holder.setGone(R.id.iv_switch, true);
                }
            }

            // Dimmed colours and the off-style icon apply to offline devices and to controllable
            // devices that are off; an online device that needs no control always gets the active
            // style.
            if (offline || (item.needControl() && item.isOff())) {
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black_26));
                holder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.black_26));
                holder.setImageResource(R.id.iv_device, HomeUtils.getIconResFromDeviceTypeOff(item.getWlinkDeviceTypeId()));
            } else {
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black_34));
                holder.setTextColor(R.id.tv_position, ContextCompat.getColor(mContext, R.color.black_54));
                holder.setImageResource(R.id.iv_device, HomeUtils.getIconResFromDeviceType(item.getWlinkDeviceTypeId()));
            }

            holder.setText(R.id.tv_position, item.getLocation());

            // The description line starts hidden and the checks below may each overwrite its text,
            // so the last match wins: a device description replaces the partly-on note, and for
            // temperature devices the AQI level set further down replaces both.
            holder.setGone(R.id.ll_desc, true);
            holder.setGone(R.id.tv_desc, true);
            if (!offline) {
                if (item.needControl() && item.isPartOn()) {
                    holder.setGone(R.id.ll_desc, false);
                    holder.setGone(R.id.tv_desc, false);
                    holder.setText(R.id.tv_desc, "部分开启");
                    holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.black_54));
                }

                if (item.needShowDesc() && !TextUtils.isEmpty(item.getDeviceDesc())) {
                    holder.setGone(R.id.ll_desc, false);
                    holder.setGone(R.id.tv_desc, false);
                    // Infrared and water-leak devices show an alert text stored in MMKV, in red,
                    // when one exists, and a normal label otherwise; their own description text is
                    // not shown.
                    if (DeviceType.Infrared.getDevType().equals(item.getWlinkDeviceTypeId())) {
                        if (!TextUtils.isEmpty(MmkvStore.getDefaultString("infrared_state_info"))) {
                            holder.setText(R.id.tv_desc, MmkvStore.getDefaultString("infrared_state_info"));
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.red_f3));
                        } else {
                            holder.setText(R.id.tv_desc, "正常");
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.black_54));
                        }
                    } else if (DeviceType.Leak_Water.getDevType().equals(item.getWlinkDeviceTypeId())) {
                        if (!TextUtils.isEmpty(MmkvStore.getDefaultString("leak_water_state_info"))) {
                            holder.setText(R.id.tv_desc, MmkvStore.getDefaultString("leak_water_state_info"));
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.red_f3));
                        } else {
                            holder.setText(R.id.tv_desc, "正常");
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.black_54));
                        }
                    } else {
                        holder.setText(R.id.tv_desc, item.getDeviceDesc());
                        // Other devices show their description, drawn in red when attribute 1 is
                        // "1", except magnetic sensors, which stay grey.
                        if ("1".equals(item.getAttrValue1()) && !DeviceType.Magnetic.getDevType().equals(item.getWlinkDeviceTypeId())) {
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.red_f3));
                        } else {
                            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.black_54));
                        }
                    }
                }
            }

            // Selected, which gives the highlighted background and border, only when the device is
            // controllable, online and on; the double negation equals needControl && !offline &&
            // !isOff.
            holder.itemView.setSelected(!(!item.needControl() || offline || item.isOff())); // 开关背景色以及边框色
            holder.setText(R.id.tv_name, item.getDeviceName());

            // 亮度值、温度值
            View viewTemp = holder.getView(R.id.ll_temp);
            // Both reading blocks are hidden first and are shown below only for dimmers and
            // temperature devices that have a value.
            viewTemp.setVisibility(View.GONE);
            View viewHumidity = holder.getView(R.id.ll_humidity);
            viewHumidity.setVisibility(View.GONE);

            String brightness = item.getAttrValue2();
            String temperature = item.getTemperature();
            String humidity = item.getHumidity();
            String aqi = item.getAQI();
            // Dimmers reuse the humidity block to show brightness from attribute 2 as a
            // percentage, and only while online and on.
            if (DeviceType.Dimmer.getDevType().equals(item.getWlinkDeviceTypeId()) && !TextUtils.isEmpty(brightness) && !item.isOff() && !offline) {
                viewHumidity.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_humidity, brightness);
                holder.setText(R.id.tv_humidity_unit, "%");
                holder.setText(R.id.tv_humidity_type, "亮度");
            }

            if (DeviceType.Temperature.getDevType().equals(item.getWlinkDeviceTypeId()) && !item.isOff() && !offline) {
                if (!TextUtils.isEmpty(temperature)) {
                    viewTemp.setVisibility(View.VISIBLE);
                    // Cuts the fraction without rounding: "23.7" shows as 23, and "23" stays 23;
                    // humidity below is handled the same way.
                    holder.setText(R.id.tv_temp, temperature.contains(".") ? temperature.substring(0, temperature.indexOf(".")) : temperature);
                    holder.setText(R.id.tv_temp_unit, "℃");
                    holder.setText(R.id.tv_temperature_type, "温度");
                }

                if (!TextUtils.isEmpty(humidity)) {
                    viewHumidity.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_humidity, humidity.contains(".") ? humidity.substring(0, humidity.indexOf(".")) : humidity);
                    holder.setText(R.id.tv_humidity_unit, "%");
                    holder.setText(R.id.tv_humidity_type, "湿度");
                }

                // An AQI value turns the description line into a level label with a matching
                // colour, replacing any text set above.
                if (!TextUtils.isEmpty(aqi)) {
                    holder.setGone(R.id.ll_desc, false);
                    holder.setGone(R.id.tv_desc, false);
                    holder.setText(R.id.tv_desc, HomeUtils.getLevelFromValue(aqi));
                    holder.setTextColor(R.id.tv_desc, HomeUtils.getLevelColorFromValue(aqi));
                }
            }
        }
    };

    /**
     * Stores the room id in the arguments bundle that initData reads back, so the id survives the
     * fragment being recreated.
     */
    public static HomeDeviceListFragment newInstance(String roomId) {
        HomeDeviceListFragment fragment = new HomeDeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onEmptyViewClick(View view) {
        loadDevices();
    }

    /**
     * Offline devices only get a toast. Controllable devices start the animation and send a dimmer
     * or switch command, depending on their type, and every other device opens its detail screen.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceListBean item = (DeviceListBean) adapter.getItem(position);
        if (item.isOffline()) {
            DeviceUtils.showToast(mContext, "设备已离线");
            return;
        }

        if (item.needControl()) {
            // flag is the current off state: true picks the opening label and the rect drawable,
            // false the closing label and the circular one.
            startSwitchAnimation(position, item.isOff());
            if (DeviceType.Dimmer.getDevType().equals(item.getWlinkDeviceTypeId())) { // 调光器处理
                sendDimmerCommand(item, position);
            } else { // 控制操作
                sendSwitchCommand(item, position);
            }
        } else { // 进入详情
            DeviceDetailActivity.start(mContext, item);
        }
    }

    // 动画效果
    private void startSwitchAnimation(int position, boolean flag) {
        // Does nothing when the card is off screen, because getViewByPosition then returns null,
        // or when its overlay is already showing, so repeated taps do not restart the animation.
        View viewAnimBg = adapter.getViewByPosition(position, R.id.ov_switch);
        TextView tvAnimBg = (TextView) adapter.getViewByPosition(position, R.id.tv_other);
        if (viewAnimBg == null || tvAnimBg == null || viewAnimBg.getVisibility() == View.VISIBLE) {
            return;
        }
        viewAnimBg.setVisibility(View.VISIBLE);
        tvAnimBg.setVisibility(View.VISIBLE);
        tvAnimBg.setText(flag ? "正在打开" : "正在关闭");
        viewAnimBg.setBackgroundResource(flag ? R.drawable.rect : R.drawable.circular_switch);
        // Scales the overlay to 30 times its size on both axes over 300 ms so it covers the card;
        // convert hides it again when the card is next bound.
        ObjectAnimator animX = ObjectAnimator.ofFloat(viewAnimBg, View.SCALE_X, 1F, 30F).setDuration(300);
        ObjectAnimator animY = ObjectAnimator.ofFloat(viewAnimBg, View.SCALE_Y, 1F, 30F).setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animX, animY);
        animatorSet.start();
    }

    // 调光器控制
    private void sendDimmerCommand(DeviceListBean item, int position) {
        // The current state is sent as it is; Offline cannot occur here because onItemClick
        // returns early for offline devices.
        SwitchState state = item.isOffline() ? SwitchState.Offline : item.isOff() ? SwitchState.Off : SwitchState.On;
        StringBuilder builderEp = new StringBuilder();
        if (item.getSvc() != null) {
            for (DevicePointBean pointBean : item.getSvc()) {
                builderEp.append(pointBean.getEp()).append(",");
            }
        }
        // Drops the trailing comma: eps "1" and "2" give "1,2". An empty or missing service list
        // has no such comma and gives an empty string.
        String eps = builderEp.length() > 0 ? builderEp.substring(0, builderEp.length() - 1) : "";
        // The status view also acts as a busy flag: if it is visible, a command for this card is
        // still pending and the tap is ignored. When the card is off screen the view is null and
        // the command is sent without this guard.
        View statusView = adapter.getViewByPosition(position, R.id.ll_status);
        if (statusView != null) { // 显示操作状态，同时防重复操作
            if (statusView.getVisibility() == View.VISIBLE) {
                return;
            }
            statusView.setVisibility(View.VISIBLE);
        }
        // Both callbacks use the status view captured at tap time; if it was null, they return at
        // once and not even the failure toast is shown.
        DeviceApi.controlDevice(state.getStateKey(), item.getDeviceId(), item.getWlinkDeviceTypeId(), eps, null, new BaseCallback<Object>() {
            @Override
            public void failed(String errorMsg) {
                if (statusView == null) {
                    return;
                }
                statusView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(errorMsg)) {
                    DeviceUtils.showToast(mContext, errorMsg);
                } else {
                    DeviceUtils.showToast(mContext, "操作失败：错误信息为空");
                }
            }

            @Override
            public void success(Object data) {
                if (statusView == null) {
                    return;
                }
                statusView.setVisibility(View.GONE);
            }
        });
    }

    // 控制操作
    private void sendSwitchCommand(DeviceListBean item, int position) {
        // Uses the same state and endpoint rules as sendDimmerCommand; only the request differs,
        // going through editDevice instead of controlDevice.
        SwitchState state = item.isOffline() ? SwitchState.Offline : item.isOff() ? SwitchState.Off : SwitchState.On;
        StringBuilder builderEp = new StringBuilder();
        if (item.getSvc() != null) {
            for (DevicePointBean pointBean : item.getSvc()) {
                builderEp.append(pointBean.getEp()).append(",");
            }
        }
        // Gives an empty string for an empty or missing service list, as in sendDimmerCommand.
        String eps = builderEp.length() > 0 ? builderEp.substring(0, builderEp.length() - 1) : "";

        // The same busy guard as in sendDimmerCommand, keyed on this card's status view.
        View statusView = adapter.getViewByPosition(position, R.id.ll_status);
        if (statusView != null) { // 显示操作状态，同时防重复操作
            if (statusView.getVisibility() == View.VISIBLE) {
                return;
            }
            statusView.setVisibility(View.VISIBLE);
        }

        DeviceApi.editDevice(state.getStateKey(), item.getDeviceId(), item.getWlinkDeviceTypeId(), eps, new BaseCallback<Object>() {
            @Override
            public void failed(String errorMsg) {
                if (statusView == null) {
                    return;
                }
                statusView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(errorMsg)) {
                    DeviceUtils.showToast(mContext, errorMsg);
                } else {
                    DeviceUtils.showToast(mContext, "操作失败：错误信息为空");
                }
            }

            @Override
            public void success(Object data) {
                if (statusView == null) {
                    return;
                }
                statusView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both event handlers ignore the payload and reload the whole room list.
     */
    private void onGatewaySettingRefresh(Object data) {
        loadDevices();
    }

    private void onDeviceUpdate(Object data) {
        loadDevices();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_device_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        roomId = getArguments().getString("roomId");
        loadDevices();
    }

    @Override
    protected void initView() {
        // Two columns. Any existing decoration is removed first, so a repeated call does not add a
        // second spacing decoration.
        rvDevices.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (rvDevices.getItemDecorationCount() > 0) {
            rvDevices.removeItemDecorationAt(0);
        }
        int spacing = SizeUtils.dp2px(4.0F);
        rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even adapter positions form the left column and get spacing on the left and
                // bottom; odd positions form the right column and get it on the right and bottom.
                // For example, position 3 gives (0, 0, spacing, spacing).
                int i = parent.getChildAdapterPosition(view) % 2;
                if (i == 0) {
                    outRect.set(spacing, 0, 0, spacing);
                } else {
                    outRect.set(0, 0, spacing, spacing);
                }
            }
        });

        // The adapter shows this view when its list is empty, as after an empty response or a
        // failed load, and a tap on it retries.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_view, null);
        emptyView.setOnClickListener(this::onEmptyViewClick);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        rvDevices.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observers are bound to this fragment's lifecycle, so they stop delivering when it is
        // destroyed.
        LiveEventBus.get("refresh_data_after_setting_gateway").observe(this, this::onGatewaySettingRefresh);
        LiveEventBus.get("push_update_device_event").observe(this, this::onDeviceUpdate);
        if (adapter != null) {
            // Rebinds every card so the infrared and leak texts read from MMKV in convert are
            // current when the user returns.
            adapter.notifyDataSetChanged();
        }
    }

    private void loadDevices() {
        // Every successful response replaces the whole list; the adapter is never updated item by
        // item.
        HouseApi.getDeviceGroupList(roomId, new BaseCallback<List<DeviceGroupBean>>() {
            private void clearAdapter() {
                adapter.setList(null);
            }

            @Override
            public void success(List<DeviceGroupBean> data) {
                // Flattens all groups into one list and skips null or empty groups; a null or
                // empty response gives an empty list and therefore the empty view.
                List<DeviceListBean> list = new ArrayList<>();
                if (data != null && !data.isEmpty()) {
                    for (DeviceGroupBean groupBean : data) {
                        List<DeviceListBean> dListBean = groupBean.getData();
                        if (dListBean != null && !dListBean.isEmpty()) {
                            list.addAll(dListBean);
                        }
                    }
                }

                if (!list.isEmpty()) {
                    // Sorts by device type name, so devices of one type sit together even when
                    // they came from different groups.
                    list.sort(Comparator.comparing(DeviceListBean::getDeviceTypeName));
                }

                deviceList.clear();
                deviceList.addAll(list);
                adapter.setList(deviceList);
            }

            @Override
            public void failed(String errorMsg) {
                // rvDevices is null once the view is unbound, so a failure that arrives late is
                // dropped.
                if (rvDevices == null) {
                    return;
                }
                // Clears the adapter after 500 ms so the empty view appears; deviceList itself
                // keeps the devices from the last successful load.
                rvDevices.postDelayed(this::clearAdapter, 500);
            }
        });
    }

    /**
     * Returns the live list, not a copy; its contents change on each successful load.
     */
    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }
}
