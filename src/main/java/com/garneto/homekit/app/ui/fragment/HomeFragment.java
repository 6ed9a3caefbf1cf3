/*
 * Drives the home screen. It fetches the house list and picks a house: the first one whose
 * publicGateway is "1", otherwise the first entry. It stores that house's gateway id in
 * NetManager, then loads temperature readings, common scenes and a room list that becomes one
 * device-list tab per room after an "all devices" tab. Three panels take turns on screen (content,
 * bind-gateway prompt, retry view), and the show methods switch between them. LiveEventBus events
 * re-run these loads, and popups anchored on the top bar let the user switch house, jump to a room
 * tab, scan a code or open the message center.
 */
package com.garneto.homekit.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.request.DeviceApi;
import com.garneto.homekit.app.request.ExperienceApi;
import com.garneto.homekit.app.request.HouseApi;
import com.garneto.homekit.app.request.SceneApi;
import com.garneto.homekit.app.ui.adapter.HomeDeviceFragmentAdapter;
import com.garneto.homekit.app.ui.adapter.SceneInfoAdapter;
import com.garneto.homekit.app.jpush.MessageBean;
import com.garneto.homekit.app.other.DeviceType;
import com.garneto.homekit.app.produce.bean.DeviceTemperatureBean;
import com.garneto.homekit.app.produce.bean.HomeRoomBean;
import com.garneto.homekit.app.produce.bean.HouseBean;
import com.garneto.homekit.app.produce.bean.SceneControlBean;
import com.garneto.homekit.app.produce.bean.SceneTypeListBean;
import com.garneto.homekit.app.ui.activity.ExperienceCenterActivity;
import com.garneto.homekit.app.ui.activity.MessageCenterListActivity;
import com.garneto.homekit.app.ui.activity.QRCodeScanActivity;
import com.garneto.homekit.app.widget.HomeHouseListPopupWindow;
import com.garneto.homekit.app.widget.HomeMinePopupWindow;
import com.garneto.homekit.app.widget.HomeMorePopupWindow;
import com.garneto.homekit.app.widget.HomeMoreRoomListPopupWindow;
import com.garneto.homekit.app.widget.LoadingDialog;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.BaseFragment;

import app.support.AppLogger;
import app.net.NetManager;
import storage.MmkvStore;
import permission.PermissionHelper;
import util.DeviceUtils;
import util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    @BindView(2131231417) View tvBind;
    @BindView(2131231437) View tvExperience;
    @BindView(2131230890) View jpushErrorView;
    @BindView(2131230888) View bindGatewayView;
    @BindView(2131230887) View dataEmptyView;
    @BindView(R.id.coordinator) CoordinatorLayout coordinatorLayout;
    @BindView(2131231259) SmartRefreshLayout smartRefreshLayout;
    @BindView(2131231038) ImageView iv_head_img;
    @BindView(2131231041) View ivImage;
    @BindView(2131231490) TextView tv_temperature;
    @BindView(2131231447) TextView tv_humidity;
    @BindView(2131231415) TextView tv_aqi;
    @BindView(2131231445) TextView tv_house_name;
    @BindView(2131231522) ViewPager2 viewPager;
    @BindView(2131231347) TabLayout tabLayout;
    @BindView(2131231258) RecyclerView recyclerViewCommonScenes;
    @BindView(2131231423) TextView tv_common_scene_title;
    @BindView(2131231397) View top_bar;
    @BindView(2131231043) View ivMore;
    @BindView(2131231044) View ivMoreRoom;
    /**
     * Replaced with a new adapter each time loadRooms runs, built over the same list instances
     * held below.
     */
    HomeDeviceFragmentAdapter pagerAdapter;
    /**
     * fragments, tabTitles and deviceCounts stay index-aligned, with index 0 being the all-devices
     * tab; a pager page, tab title and popup row with the same index describe the same room.
     */
    private final List<HomeDeviceListFragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final List<String> deviceCounts = new ArrayList<>();

    /**
     * Wraps commonScenes directly, so that list is cleared and refilled in place and then the
     * adapter is notified.
     */
    private SceneInfoAdapter sceneAdapter;
    private final List<SceneTypeListBean.SceneInfoListBean> commonScenes = new ArrayList<>();
    /**
     * True after loadHouses picked a house flagged "1" as public gateway. It is passed to the mine
     * popup and makes switchHouse refuse non-public houses.
     */
    private boolean hasPublicGateway = false;

    /**
     * The last non-empty house list received. Its size decides whether the swap arrow shows and
     * whether the house popup opens at all.
     */
    private List<HouseBean> houses = new ArrayList<>();
    /**
     * Set while a room request is in flight so a second loadRooms call returns at once instead of
     * tearing down the tabs again; cleared in both callbacks.
     */
    boolean roomsLoading = false;
    /**
     * The tab-0 fragment created with a null room id; its device list size becomes the first count
     * shown in the room popup.
     */
    HomeDeviceListFragment allDevicesFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Only wires listeners and layout margins; the first data load starts in initData.
     */
    @Override
    protected void initView() {
        initCommonScenes();
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        iv_head_img.setOnClickListener(this::showMinePopup);
        tvBind.setOnClickListener(this::onScanClick);
        tvExperience.setOnClickListener(this::onExperienceClick);
        ivMoreRoom.setOnClickListener(this::showRoomListPopup);
        ivMore.setOnClickListener(this::showMorePopup);

        // Pushes the empty and push-error panels below the status bar plus top bar, e.g. a 24px
        // status bar and a 56px bar dimension give an 80px top margin.
        int statusAndTitleBarHeight = (int) (StatusBarUtils.getStatusBarHeight(getActivity().getApplication()) + getResources().getDimension(R.dimen.home_top_bar_height));
        ((ConstraintLayout.LayoutParams) dataEmptyView.getLayoutParams()).topMargin = statusAndTitleBarHeight;
        ((ConstraintLayout.LayoutParams) jpushErrorView.getLayoutParams()).topMargin = statusAndTitleBarHeight;
    }

    /**
     * 推送绑定状态变化
     */
    private void onJpushBindingState(Boolean isBinding) {
        // When binding succeeds the error banner hides, and houses are fetched again only if
        // content is not already visible, meaning the last load ended on the retry or bind-gateway
        // panel.
        if (isBinding) {
            jpushErrorView.setVisibility(View.GONE);
            if (coordinatorLayout.getVisibility() != View.VISIBLE) {
                loadHouses(true);
            }
        } else {
            jpushErrorView.setVisibility(View.VISIBLE);
            // Tapping the banner posts an event with no payload on the binding-request channel.
            jpushErrorView.setOnClickListener(v -> LiveEventBus.get("jpush_binding_event").post(null));
        }
    }

    private void initCommonScenes() {
        sceneAdapter = new SceneInfoAdapter(commonScenes);
        // Snaps the horizontal list so a scrolled item aligns its start edge.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerViewCommonScenes);
        recyclerViewCommonScenes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Removes an earlier decoration so calling this again does not stack the spacing twice.
        if (recyclerViewCommonScenes.getItemDecorationCount() > 0) {
            recyclerViewCommonScenes.removeItemDecorationAt(0);
        }

        // Each item gets 18dp on its left, and only the last one also gets 18dp on its right. For
        // three scenes, positions 0 and 1 get left spacing, while position 2 gets both.
        int spacing = SizeUtils.dp2px(18.0F);
        recyclerViewCommonScenes.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 判断是否是最后一个item，最后一个设置不同的左右padding
                int position = parent.getChildAdapterPosition(view);
                if (position == sceneAdapter.getItemCount() - 1) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(spacing, 0, 0, 0);
                }
            }
        });
        recyclerViewCommonScenes.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener(this::onCommonSceneClick);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Houses load first, then the subscriptions follow, each tied to this fragment's lifecycle
        // so they stop delivering once it is destroyed.
        loadHouses(true);
        // The string payload names the sender; loadCommonScenes ignores "HomeFragment", which this
        // fragment posts itself after a scene click.
        LiveEventBus.get("sceneCommon_update_event", String.class).observe(this, this::loadCommonScenes);
        LiveEventBus.get("push_update_scene_event", MessageBean.class).observe(this, this::onSceneUpdate);
        LiveEventBus.get("retrieve_gateway_list").observe(this, this::onGatewayListRetrieved);
        LiveEventBus.get("push_update_room_event").observe(this, this::onRoomUpdate);
        LiveEventBus.get("push_update_device_event").observe(this, this::onDeviceUpdate);

        // 订阅 推送绑定状态
        LiveEventBus.get("jpush_binding_state_event", Boolean.class).observe(this, this::onJpushBindingState);
    }

    /**
     * Any value other than "HomeFragment" makes loadCommonScenes refetch, so "SYS" forces a
     * reload.
     */
    private void onSceneUpdate(MessageBean messageBean) {
        // 设备那边的场景有变化时  刷新
        loadCommonScenes("SYS");
    }

    /**
     * Passes false so the house and readings refresh while the existing room tabs are kept;
     * loadHouses ends the refresh animation in both callbacks.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadHouses(false);
    }

    /**
     * 设备更新（推送）
     */
    private void onDeviceUpdate(Object body) {
        // A null message fails all three checks below and nothing happens.
        MessageBean msg = (MessageBean) body;
        // 温度更新
        if (msg !=null && DeviceType.Temperature.getDevType().equals(msg.getDeviceType())) {
            loadTemperature();
        }
        // 人体检测
        if (msg !=null && "device_detail".equals(msg.getMsgType())
                && DeviceType.Infrared.getDevType().equals(msg.getDeviceType())
                && "1".equals(msg.getAttrId()) && "1".equals(msg.getAttrValue())) {
            // Stores the current time with a fixed text, e.g. a push at 14:05 stores "14:05有人经过",
            // overwriting the previous entry.
            MmkvStore.putDefaultValue("infrared_state_info", TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm") + "有人经过");
        }
        // 水浸检测
        if (msg !=null && "device_detail".equals(msg.getMsgType())
                && DeviceType.Leak_Water.getDevType().equals(msg.getDeviceType())
                && "1".equals(msg.getAttrId()) && "1".equals(msg.getAttrValue())) {
            // A leak push stores a fixed text under its own key, with no time attached.
            MmkvStore.putDefaultValue("leak_water_state_info", "有漏水");
        }
    }

    /**
     * 我的
     */
    private void showMinePopup(View view) {
        // A new popup is built on each tap because isDestroyOnDismiss discards the old one. It is
        // centred, 36dp narrower than the screen and placed 90dp below the anchor.
        BasePopupView popup = new HomeMinePopupWindow(mContext, hasPublicGateway);
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(view);
        builder.isCenterHorizontal(true);
        builder.popupWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0F));
        builder.animationDuration(200);
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop);
        builder.offsetY(SizeUtils.dp2px(90.0F));
        builder.isDestroyOnDismiss(true);
        builder.asCustom(popup);
        popup.show();
    }

    /**
     * 扫一扫
     */
    private void onScanClick(View v) {
        requestScan();
    }

    /**
     * 体验中心
     */
    private void onExperienceClick(View v) {
        ExperienceCenterActivity.start(getActivity());
    }

    /**
     * 房间列表
     */
    private void showRoomListPopup(View view) {
        // With no tabs yet (rooms never loaded), there is nothing to list.
        if (tabTitles.isEmpty()){
            return;
        }
        // Tab 0's count starts as "" in loadRooms and is filled here from the all-devices
        // fragment's current list, e.g. 7 devices gives "7"; the other counts come from each
        // room's deviceNum.
        if (allDevicesFragment != null && allDevicesFragment.getDeviceList() != null) {
            deviceCounts.set(0, String.valueOf(allDevicesFragment.getDeviceList().size()));
        }
        HomeMoreRoomListPopupWindow popupWindow = new HomeMoreRoomListPopupWindow(mContext, tabTitles, deviceCounts);
        // The chosen row index is used directly as the pager page, which works because the titles
        // and pages share order.
        popupWindow.setCallback(position -> {
            selectTab(position);
        });

        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(view);
        builder.offsetX(12);
        builder.animationDuration(200);
        builder.isDestroyOnDismiss(true);
        builder.asCustom(popupWindow);
        popupWindow.show();
    }

    /**
     * 更多
     */
    private void showMorePopup(View view) {
        // Anchored on the whole top bar and opened to its right, unlike the room popup, which is
        // anchored on the tapped icon.
        HomeMorePopupWindow popup = new HomeMorePopupWindow(mContext);
        popup.setCallback(this::onMoreItemSelected);

        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(top_bar);
        builder.offsetX(12);
        builder.popupPosition(PopupPosition.Right);
        builder.animationDuration(200);
        builder.isDestroyOnDismiss(true);
        builder.asCustom(popup);
        popup.show();
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Row 0 starts scanning and row 1 opens the message center; any other index does nothing.
     */
    private void onMoreItemSelected(int position) {
        if (position == 0) {
            requestScan();
        } else if (position == 1) {
            MessageCenterListActivity.start(getActivity());
        }
    }

    /**
     * Called by the tab mediator for each page; each tab gets a transparent background and the
     * title at the same index.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        tab.setText(tabTitles.get(position));
    }

    /**
     * 点击重试 （网关列表）
     */
    private void onRetryClick(View view) {
        loadHouses(true);
    }

    /**
     * 权限申请结果
     */
    private void onCameraPermissionResult(Boolean granted) {
        // Only a granted camera permission opens the scanner; a denial does nothing.
        if (granted) {
            startActivity(new Intent(getActivity(), QRCodeScanActivity.class));
        }
    }

    /**
     * 房屋列表
     */
    private void loadHouses(boolean needLogoutExperience) {
        // needLogoutExperience is handed to applyHouse, where it decides whether the room tabs are
        // rebuilt.
        HouseApi.getHouseList(new BaseCallback<List<HouseBean>>() {
            @Override
            public void success(List<HouseBean> houseList) {
                // A reply that arrives after the views were unbound is dropped.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh(true);

                // A null or empty list is treated as having no gateway, not as an error.
                if (houseList == null || houseList.isEmpty()) {
                    showBindGateway();
                    return;
                }

                houses.clear();
                houses.addAll(houseList);

                HouseBean first = null;
                // The first house flagged "1" wins immediately. Otherwise the first entry is used,
                // for example houses [A "0", B "1"] selects B with the flag set, and [A "0", C
                // "0"] selects A with the flag cleared. A null first entry becomes first, and
                // applyHouse then shows the bind panel.
                for (HouseBean house: houseList) {
                    if (house != null && house.getPublicGateway() != null && "1".equals(house.getPublicGateway())) {
                        hasPublicGateway = true;
                        applyHouse(house, needLogoutExperience);
                        return;
                    }
                    if (first == null) {
                        hasPublicGateway = false;
                        first = house;
                    }
                }

                applyHouse(first, needLogoutExperience);
            }

            @Override
            public void failed(String s) {
                if (smartRefreshLayout == null) {
                    return;
                }
                // Reports the refresh as failed and shows the retry panel, whose tap calls
                // loadHouses(true).
                smartRefreshLayout.finishRefresh(false);
                showEmptyView();
            }
        });
    }

    /**
     * 加载房间列表
     */
    private void loadRooms() {

        if (roomsLoading) {
            return;
        }
        roomsLoading = true;

        // Avoids stacking a second waiting dialog over one opened by switchToPublicGateway.
        if (!LoadingDialog.isShow()) {
            LoadingDialog.showWaittingDialog(getContext());
        }

        // Tabs and the three aligned lists are reset before the request, so the pager starts with
        // only the "全部" page.
        tabLayout.removeAllTabs();
        fragments.clear();
        tabTitles.clear();
        deviceCounts.clear();

        // A null room id makes this page the all-devices list.
        allDevicesFragment = HomeDeviceListFragment.newInstance(null);
        fragments.add(allDevicesFragment);
        tabTitles.add("全部");
        deviceCounts.add("");

        pagerAdapter = new HomeDeviceFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Passing true keeps tabs in step with later adapter changes, so notifyDataSetChanged in
        // the callback also adds the room tabs.
        new TabLayoutMediator(tabLayout, viewPager, true, this::configureTab).attach();
        // ViewPager2's first child is its inner RecyclerView; turning off its overscroll removes
        // the edge glow.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        HouseApi.getHomeRoomList(new BaseCallback<List<HomeRoomBean>>() {
            @Override
            public void success(List<HomeRoomBean> rooms) {
                LoadingDialog.closeWaittingDialog();

                // No rooms leaves just the all-devices tab.
                if (rooms == null || rooms.size() == 0) {
                    roomsLoading = false;
                    return;
                }

                // Each room appends its fragment, name and deviceNum at the same index, keeping
                // the three lists aligned.
                for (int i = 0; i < rooms.size(); i++) {
                    fragments.add(HomeDeviceListFragment.newInstance(rooms.get(i).getRoomId()));
                    tabTitles.add(rooms.get(i).getRoomName());
                    deviceCounts.add(rooms.get(i).getDeviceNum());
                }

                pagerAdapter.notifyDataSetChanged();

                roomsLoading = false;
            }

            @Override
            public void failed(String s) {
                LoadingDialog.closeWaittingDialog();

                // On failure the all-devices tab stays as the only page.
                roomsLoading = false;
            }
        });
    }

    private void loadCommonScenes(String sceneType) {
        // Only the "HomeFragment" value is skipped; null and every other value, including "SYS",
        // reload the list.
        if ("HomeFragment".equals(sceneType)){// 首页点击的不刷新
            return;
        }
        SceneApi.getSceneTypeList("0", new BaseCallback<List<SceneTypeListBean>>() {
            @Override
            public void success(List<SceneTypeListBean> data) {
                AppLogger.debug("HomeFragment", "常用情景：success: " + data);

                // The list is cleared before checking the reply, so an empty reply hides both the
                // title and the list.
                commonScenes.clear();
                if (data == null || data.size() == 0) {
                    // 没有常用情景
                    tv_common_scene_title.setVisibility(View.GONE);
                    recyclerViewCommonScenes.setVisibility(View.GONE);
                } else {
                    // Only the scenes of the first group in the reply are shown.
                    commonScenes.addAll(data.get(0).getSceneInfoList());
                    tv_common_scene_title.setVisibility(View.VISIBLE);
                    recyclerViewCommonScenes.setVisibility(View.VISIBLE);
                }
                sceneAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String s) {
                AppLogger.debug("HomeFragment", "常用情景：failed: " + s);
            }
        });
    }

    private void loadTemperature() {
        DeviceApi.queryTemperature(new BaseCallback<DeviceTemperatureBean>() {
            @Override
            public void success(DeviceTemperatureBean body) {
                // A null reply or a failure leaves the previous readings on screen.
                if (body == null){
                    return;
                }
                tv_aqi.setText(body.getAQI());
                tv_humidity.setText(body.getHumidity());
                tv_temperature.setText(body.getTemperature());
            }

            @Override
            public void failed(String s) {
            }
        });
    }

    /**
     * 某房屋没有网关
     */
    private void showBindGateway() {
        // Clears the stored house name and gateway id and tells other screens to refresh, so
        // nothing keeps pointing at the previous house.
        MmkvStore.removeDefault("HouseName");
        NetManager.setGatewayId(null);
        LiveEventBus.get("refresh_data_after_setting_gateway").post(null);
        hasPublicGateway = false;

        bindGatewayView.setVisibility(View.VISIBLE);
        dataEmptyView.setVisibility(View.GONE);
        coordinatorLayout.setVisibility(View.GONE);
    }

    /**
     * normal
     */
    private void showContent() {
        // The three panels are set together so that exactly one of them is visible after each show
        // call.
        bindGatewayView.setVisibility(View.GONE);
        dataEmptyView.setVisibility(View.GONE);
        coordinatorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 网络异常 重试
     */
    private void showEmptyView() {
        dataEmptyView.setVisibility(View.VISIBLE);
        // The retry tap reloads houses with room tabs rebuilt.
        dataEmptyView.setOnClickListener(this::onRetryClick);
        coordinatorLayout.setVisibility(View.GONE);
        bindGatewayView.setVisibility(View.GONE);
    }

    /**
     * 房屋列表
     */
    private void showHouseListPopup(View view) {
        // With fewer than two houses there is nothing to switch to, so the tap is ignored.
        if (houses.size() < 2) {
            return;
        }

        HomeHouseListPopupWindow popupWindow = new HomeHouseListPopupWindow(mContext, houses);
        popupWindow.setCallback(this::switchHouse);

        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.atView(view);
        builder.offsetX(18);
        builder.offsetY(-4);
        builder.animationDuration(200);
        builder.popupPosition(PopupPosition.Left);
        builder.isDestroyOnDismiss(true);
        builder.asCustom(popupWindow);
        popupWindow.show();
    }

    /**
     * 请求相机权限
     */
    private void requestScan() {
        // The result arrives in onCameraPermissionResult.
        PermissionHelper.requestPermissions(getActivity(), new String[]{"android.permission.CAMERA"}, this::onCameraPermissionResult);
    }

    /**
     * 切换房屋
     * @param position 房屋索引
     */
    private void switchHouse(int position) {
        // An index past the end of the list is ignored.
        if (houses.size() <= position) {
            return;
        }

        HouseBean house = houses.get(position);

        String currentGatewayId = NetManager.getGatewayId();
        String gatewayId = house.getGatewayId();
        String houseName = MmkvStore.getDefaultString("HouseName");
        // If the chosen house has the same gateway id and stored name as the current one, it is
        // already shown and nothing reloads; an empty value on either side skips this check.
        if (!TextUtils.isEmpty(currentGatewayId) && !TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(houseName)
                && NetManager.getGatewayId().equals(house.getGatewayId())
                && houseName.equals(house.getHouseName())) {
            return;
        }

        // 公网网关 不能切换房屋（网关）
        if (hasPublicGateway && !"1".equals(house.getPublicGateway())) {
            // Instead of applying the chosen house, the app quits the experience center and
            // reloads the list, where the house selection rules in loadHouses run again.
            switchToPublicGateway();
            return;
        }

        // Passing true rebuilds the room tabs for the new house.
        applyHouse(house, true);
    }

    private void applyHouse(HouseBean latestHouse, boolean needLogoutExperience) {
        // A missing house or one with no gateway id shows the bind panel instead.
        if (latestHouse == null || latestHouse.getGatewayId() == null) {
            showBindGateway();
        } else {
            tv_house_name.setText(latestHouse.getHouseName());
            // The swap arrow appears only when there are two or more houses; 0 removes the
            // drawable.
            int houseSwapId = houses.size() > 1 ? R.drawable.selector_house_swap : 0;
            tv_house_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, houseSwapId, 0);
            bindHouseNameClick();

            // The gateway id is stored before the temperature, scene and room loads are started.
            NetManager.setGatewayId(latestHouse.getGatewayId());
            loadTemperature();
            loadCommonScenes(null);

            // Rooms are rebuilt only when asked to; pull-to-refresh passes false and keeps the
            // current tabs.
            if (needLogoutExperience) {
                loadRooms();
            }
            // This stored name is what switchHouse compares against to detect the current house.
            MmkvStore.putDefaultValue("HouseName", latestHouse.getHouseName());
            LiveEventBus.get("refresh_data_after_setting_gateway").post(null);
            showContent();
        }
    }

    private void switchToPublicGateway() {
        LoadingDialog.showWaittingDialog(mContext);
        // Failure shows the server message as a toast; success reloads the houses with rooms
        // rebuilt.
        ExperienceApi.quitExperienceCenter(new BaseCallback<Object>() {
            @Override
            public void failed(String s) {
                LoadingDialog.closeWaittingDialog();
                DeviceUtils.showToast(mContext, s);
            }

            @Override
            public void success(Object dataBean) {
                LoadingDialog.closeWaittingDialog();
                loadHouses(true);
            }
        });
    }

    /**
     * 显示房屋列表
     */
    private void bindHouseNameClick() {
        tv_house_name.setOnClickListener(this::showHouseListPopup);
    }

    /**
     * 点击常用情景的item
     */
    private void onCommonSceneClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on an item whose request is still pending are ignored, which stops duplicate
        // commands.
        if (commonScenes.get(position).isLoading()) {
            return;
        }
        commonScenes.get(position).setLoading(true);
        sceneAdapter.notifyItemChanged(position);

        String sceneId = commonScenes.get(position).getSceneId();
        String sceneType = commonScenes.get(position).getSceneType();
        // Non-"1" types always send "1". Type "1" scenes toggle, so a state of "2" sends "3" and
        // any other state sends "2".
        String sceneOperat = "1";
        if ("1".equals(sceneType)) {// 情景可按（closed 关、opened 开）
            sceneOperat = "2".equals(commonScenes.get(position).getState()) ? "3" : "2";
        }
        // The position goes with the request and comes back in the callback, so the reply updates
        // the item it started from, if the list reloaded in the meantime still holds it there.
        SceneApi.controlScene(sceneId, sceneOperat, sceneType, position, new SceneApi.SceneControlCallback<SceneControlBean.Parameter>() {
            @Override
            public void failed(int position, String message) {
                // The loading flag is cleared only if the same scene id still sits at that index,
                // so a reloaded list is not changed by mistake.
                if (position < commonScenes.size() && sceneId.equals(commonScenes.get(position).getSceneId())) {
                    commonScenes.get(position).setLoading(false);
                }
                if (sceneAdapter != null) {
                    sceneAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void success(SceneControlBean.Parameter parameter) {
                // The same check is done using the position echoed back in the reply.
                boolean sameScene = parameter != null && parameter.getPosition() < commonScenes.size()
                        && sceneId.equals(commonScenes.get(parameter.getPosition()).getSceneId());
                if (sameScene) {
                    commonScenes.get(parameter.getPosition()).setLoading(false);
                }

                // For every scene type but "0", the returned operation becomes the item's state.
                // The "HomeFragment" event then lets other observers refresh, while this
                // fragment's own loader ignores it.
                if (parameter != null && !"0".equals(parameter.getSceneType())) {
                    if (sameScene) {
                        commonScenes.get(parameter.getPosition()).setState(parameter.getSceneOperat());
                    }
                    LiveEventBus.get("sceneCommon_update_event").post("HomeFragment");
                }

                if (sceneAdapter != null && sameScene) {
                    sceneAdapter.notifyItemChanged(parameter.getPosition());
                }
            }
        });
    }

    /**
     * 重新获取网关列表
     */
    private void onGatewayListRetrieved(Object hasGatewayList) {
        // Reloads houses and rebuilds the room tabs whenever the gateway list is fetched again.
        loadHouses(true);
    }

    private void onRoomUpdate(Object msgBean) {
        // Rebuilds the room tabs on a room push; it is skipped if a room load is already running.
        loadRooms();
    }
}
