/*
 * End-to-end Robolectric tests of the device detail screen. Each test logs in, types a device name
 * into the search screen, replays the intent the search started into a DeviceDetailActivity and
 * clicks a tab. Actions are done by clicking views; TestSupport.waitUntil then polls the backend
 * Model's device points or the page's text until the request has come back. The detail field is
 * shared by open, tab and unlock, so open must run first in each test.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garneto.homekit.app.jpush.ExampleUtil;
import com.garneto.homekit.app.ui.activity.DeviceDetailActivity;
import com.garneto.homekit.app.ui.activity.DeviceSearchActivity;

import cn.jpush.android.api.CustomMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Model;

/** Device detail pages against the backend stand-in; each device is opened from a name search. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {
    private Model server;
    /**
     * Set by open and read by tab and unlock; the last device opened owns it.
     */
    private DeviceDetailActivity detail;

    @Before
    public void setUp() {
        // backend() hands back the Model the app's requests reach, and login is called after it so
        // requests carry a session.
        server = TestSupport.backend();
        TestSupport.login();
    }

    @Test
    public void curtainOpensThenMovesToPosition() {
        View page = open("客厅窗帘", 0);
        // Key "2" of endpoint "1" follows the position here: 100 after the open click, then the
        // seek bar's 40.
        Model.Point point = point("d1001", "1");
        page.findViewById(R.id.iv_on).performClick();
        TestSupport.waitUntil(() -> "100".equals(point.get("2")));
        SeekBar bar = page.findViewById(R.id.seekBar);
        bar.setProgress(40);
        // The command is sent from onStopTrackingTouch, which setProgress does not call, so the
        // test calls it as lifting a finger would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        TestSupport.waitUntil(() -> "40".equals(point.get("2")));
    }

    @Test
    public void dimmerStepsSlidesAndSwitchesOff() {
        View page = open("客厅调光灯", 0);
        Model.Point point = point("d1002", "1");
        page.findViewById(R.id.iv_add).performClick();
        // One press of iv_add must take key "2" to 70 from the value the Model starts with.
        TestSupport.waitUntil(() -> "70".equals(point.get("2")));
        SeekBar bar = page.findViewById(R.id.seekbar);
        bar.setProgress(30);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        TestSupport.waitUntil(() -> "30".equals(point.get("2")));
        page.findViewById(R.id.iv_img).performClick();
        // Key "1" is the one iv_img switches; waiting for the spinner to hide makes sure the
        // answer was handled before the label is read.
        TestSupport.waitUntil(() -> "0".equals(point.get("1")));
        TestSupport.waitUntil(() -> page.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        assertEquals("已关闭", text(page, R.id.tv_txt));
    }

    @Test
    public void switchTogglesTheKeyOfItsTab() {
        // Tab 1 drives endpoint "2": the click writes its key "1", and the last assert shows
        // endpoint "1" keeps its value 1.
        View page = open("卧室开关", 1);
        page.findViewById(R.id.iv_img).performClick();
        TestSupport.waitUntil(() -> "1".equals(point("d1003", "2").get("1")));
        TestSupport.waitUntil(() -> "已开启".equals(text(page, R.id.tv_txt)));
        assertEquals("1", point("d1003", "1").get("1"));
    }

    @Test
    public void pushedStateReachesTheOpenPage() {
        View page = open("卧室开关", 0);
        assertEquals("已开启", text(page, R.id.tv_txt));
        CustomMessage push = new CustomMessage();
        // The push names attribute 1 with value 0 for device type Bu; ExampleUtil.Jump must route
        // it to the open detail activity, whose page then shows the off label.
        push.message = "{\"msgType\":\"device_detail\",\"deviceType\":\"Bu\",\"attrId\":\"1\",\"attrValue\":\"0\"}";
        ExampleUtil.Jump(detail, push);
        TestSupport.waitUntil(() -> "已关闭".equals(text(page, R.id.tv_txt)));
    }

    @Test
    public void failedSwitchAnswerStopsTheSpinner() {
        View page = open("床头插座", 0);
        // Marking the device's state "0" in the Model before the click makes the switch command
        // fail; the spinner must still hide and key "1" and the label stay at off.
        device("d1004").state = "0";
        page.findViewById(R.id.iv_img).performClick();
        TestSupport.waitUntil(() -> page.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        assertEquals("0", point("d1004", "1").get("1"));
        assertEquals("已关闭", text(page, R.id.tv_txt));
    }

    @Test
    public void lockOpensOnlyWithTheRightPassword() {
        View page = open("入户门锁", 0);
        // A wrong password puts the label back to its idle text, hides the spinner and leaves the
        // failure message; the right one then records the unlock message and shows the in-progress
        // label.
        unlock(page, "000000");
        TestSupport.waitUntil(() -> "点击开锁".equals(text(page, R.id.tv_txt)));
        assertEquals(View.GONE, page.findViewById(R.id.pb_loading).getVisibility());
        assertEquals("远程开锁失败：密码错误", lastMessage("d1005"));
        unlock(page, "123456");
        TestSupport.waitUntil(() -> "远程开锁".equals(lastMessage("d1005")));
        assertEquals("开锁中", text(page, R.id.tv_txt));
    }

    @Test
    public void gatewayShowsTheServersGatewayAndRestarts() {
        View page = open("ZigBee 网关", 0);
        // The IP and time zone shown come from the gateway the Model returns; the restart click is
        // checked only through the toast text.
        TestSupport.waitUntil(() -> "192.168.1.20".equals(text(page, R.id.tv_ip)));
        assertEquals("GMT+08:00", text(page, R.id.tv_time));
        page.findViewById(R.id.ll_gateway_restart).performClick();
        TestSupport.waitUntil(() -> "正在重启".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void airBoxShowsItsPointsOnTwoPages() {
        View aqi = open("空气盒子", 0);
        assertEquals("35", text(aqi, R.id.tv_aqi));
        assertEquals("优", text(aqi, R.id.tv_air));
        // Tab 1 switches the same activity to the second page; the first page's values are read
        // before the switch.
        View climate = tab(1);
        assertEquals("24.5℃", text(climate, R.id.tv_temperature));
        assertEquals("48%", text(climate, R.id.tv_humidity));
    }

    @Test
    public void doorMagnetShowsItsPointAndOfflineHidesIt() {
        View page = open("卧室门磁", 0);
        assertEquals("关闭", text(page, R.id.tv_txt));
        // With d1008's state set to "0", the page opened next must show ll_offline and hide
        // tv_txt.
        device("d1008").state = "0";
        View offline = open("客厅人体感应", 0);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ll_offline).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.tv_txt).getVisibility());
    }

    private void unlock(View page, String password) {
        page.findViewById(R.id.iv_img).performClick();
        // The password dialog lives in the activity's window, not the page, so its views are found
        // from the decor view.
        View root = detail.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.password_edit)).setText(password);
        root.findViewById(R.id.confirm_btn).performClick();
    }

    private View open(String name, int index) {
        DeviceSearchActivity search = Robolectric.buildActivity(DeviceSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        // Results come back from a request, so this waits until the first row's name equals the
        // one searched.
        TestSupport.waitUntil(() -> {
            TextView first = search.findViewById(R.id.tv_device_name);
            return first != null && name.contentEquals(first.getText());
        });
        ((View) search.findViewById(R.id.tv_device_name).getParent()).performClick();
        // The click only records an intent; the detail activity is built from it by hand and
        // becomes the shared detail.
        Intent next = shadowOf(search).getNextStartedActivity();
        detail = Robolectric.buildActivity(DeviceDetailActivity.class, next).setup().get();
        return tab(index);
    }

    /** Clicks the tab of the page at index, as a person does, and returns the page. */
    private View tab(int index) {
        ((RecyclerView) detail.findViewById(R.id.rv_tab_selector)).getChildAt(index).performClick();
        // Idling the main looper for a second lets the tab switch and the pager's scroll settle
        // before its pages are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2's first child is its internal RecyclerView; the page is the view holder at
        // the adapter position, null if it is not laid out.
        RecyclerView pages = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.vp_device_controller)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(index).itemView;
    }

    private Model.Point point(String deviceId, String ep) {
        return device(deviceId).point(ep);
    }

    private Model.Device device(String deviceId) {
        for (Model.Device d : server.devices) {
            if (d.deviceId.equals(deviceId)) return d;
        }
        // An unknown id fails the test with the id as its message instead of returning null.
        throw new AssertionError(deviceId);
    }

    private String lastMessage(String deviceId) {
        // Scans all messages and keeps the last match in list order; null when the device has
        // none.
        String content = null;
        for (Model.Message m : server.messages) {
            if (m.deviceId.equals(deviceId)) content = m.content;
        }
        return content;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
