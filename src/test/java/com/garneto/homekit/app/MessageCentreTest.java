/*
 * Drives the message centre end to end with Robolectric, against the Model state that
 * TestSupport.backend() reloads before each test. Setup signs in, opens the centre from
 * MainActivity and waits until its three seeded device rows are loaded. Tests then change the
 * server state directly, by adding messages or removing devices, click through to the records,
 * settings and per-device screens, and poll with TestSupport.waitUntil until the asynchronous
 * answers reach the adapters. Push tests feed a JPush CustomMessage or a registration broadcast
 * into the app, then check the notification, the activity it starts or the stored registration id.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.ui.activity.MessageCenterListActivity;
import com.garneto.homekit.app.ui.activity.MessageDeviceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Model;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

/** Message centre, its record list, notification settings and push intake, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    /**
     * The live state the app's requests read and write; tests change it in place to arrange
     * refusals and check what the app sent.
     */
    private Model server;
    private Activity centre;

    /** Signed in on the main screen, then the message centre as Home's "more" popup opens it. */
    @Before
    public void openCentre() {
        // Called first so that any session left by an earlier test is signed out before login()
        // signs in again.
        server = TestSupport.backend();
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageCenterListActivity.start(main);
        centre = Robolectric.buildActivity(MessageCenterListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The seed has three devices with messages, so every test begins with the centre's adapter
        // filled.
        TestSupport.waitUntil(() -> rows(centre) == 3);
    }

    @Test
    public void listsTheServersDevicesWithMessages() {
        // row() searches only the RecyclerView children that are laid out, so this device's row
        // must be among them.
        View door = row(centre, "卧室门磁");
        assertEquals("门磁已关闭", text(door, R.id.tv_message));
        assertEquals("卧室", text(door, R.id.tv_room_name));
        assertEquals(View.VISIBLE, door.findViewById(R.id.iv_red_dot).getVisibility());
        assertFalse(row(centre, "入户门锁").findViewById(R.id.iv_red_dot).isShown());
    }

    @Test
    public void recordsPageAndClear() {
        // The door sensor d1009 has 2 seeded messages, so after this loop it has 14 in all.
        for (int i = 0; i < 12; i++) message("d1009", "门磁已打开 " + i);
        Activity records = open(centre, row(centre, "卧室门磁"));
        // Opening the records clears this row's red dot in the centre, which is still attached.
        assertFalse(row(centre, "卧室门磁").findViewById(R.id.iv_red_dot).isShown());
        // The first page holds 10 of the 14 records.
        TestSupport.waitUntil(() -> rows(records) == 10);
        ((RecyclerView) records.findViewById(R.id.recyclerView)).scrollToPosition(10);
        TestSupport.waitUntil(() -> rows(records) == 14);

        // The records toolbar button asks for confirmation in a dialog, and the clearing only
        // starts from its positive button.
        records.findViewById(R.id.iv_toolbar_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestSupport.waitUntil(() -> rows(records) == 0);
        assertTrue(server.messages.stream().noneMatch(m -> m.deviceId.equals("d1009")));
        // With none of its messages left, d1009 drops out of the centre, so the count goes from 3
        // to 2.
        TestSupport.waitUntil(() -> rows(centre) == 2); // the centre counts again
    }

    @Test
    public void clearingShowsTheServersRefusal() {
        Activity records = open(centre, row(centre, "卧室门磁"));
        TestSupport.waitUntil(() -> rows(records) == 2);
        // With the device gone from the server, the clear request is refused; the toast shows the
        // server's message and both records stay.
        server.devices.removeIf(d -> d.deviceId.equals("d1009"));
        records.findViewById(R.id.iv_toolbar_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("设备不存在", text(ShadowToast.getLatestToast().getView(), R.id.tv_message));
        assertEquals(2, rows(records));
    }

    @Test
    public void bothSwitchesChangeTheServersSettings() {
        // Here the centre's toolbar button opens the notification settings, not a clear dialog.
        Activity settings = open(centre, centre.findViewById(R.id.iv_toolbar_btn));
        // pb_set stays visible until the settings have loaded, so the switch state is read only
        // after that.
        TestSupport.waitUntil(() -> settings.findViewById(R.id.pb_set).getVisibility() != View.VISIBLE);
        assertTrue(((Switch) settings.findViewById(R.id.switch_notice)).isChecked());

        // linearLayout opens the per-device list; the seed has 10 devices.
        Activity devices = open(settings, settings.findViewById(R.id.linearLayout));
        TestSupport.waitUntil(() -> rows(devices) == 10);
        // Tapping a row toggles that device's notice setting; the server then stores "0", and the
        // row's switch turns off once the answer arrives.
        row(devices, "客厅窗帘").performClick();
        TestSupport.waitUntil(() -> "0".equals(device("d1001").receiveNotice));
        TestSupport.waitUntil(() -> !((Switch) row(devices, "客厅窗帘").findViewById(R.id.switch_message_set)).isChecked());
        // Removing d1002 first makes the toggle for 客厅调光灯 fail; the wait ends on the error toast
        // and on that row's progress bar being hidden.
        server.devices.remove(device("d1002"));
        row(devices, "客厅调光灯").performClick();
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null
                && row(devices, "客厅调光灯").findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);

        // modify_state toggles notices for the whole account, and the per-device entry is hidden
        // once they are off.
        settings.findViewById(R.id.modify_state).performClick();
        TestSupport.waitUntil(() -> "0".equals(server.accounts.get(0).receiveStatus));
        TestSupport.waitUntil(() -> !((Switch) settings.findViewById(R.id.switch_notice)).isChecked());
        assertFalse(settings.findViewById(R.id.linearLayout).isShown());
    }

    @Test
    public void aPushedDeviceMessageRefreshesTheOpenScreensAndNotifies() {
        Activity records = open(centre, row(centre, "卧室门磁"));
        TestSupport.waitUntil(() -> rows(records) == 2);
        // The new message goes onto the server first, so the records list that the push refreshes
        // comes back with 3 rows instead of 2.
        message("d1009", "门磁已打开");
        pushDoorMessage();
        TestSupport.waitUntil(() -> rows(records) == 3);
        TestSupport.waitUntil(() -> "门磁已打开".equals(text(row(centre, "卧室门磁"), R.id.tv_message)));
        NotificationManager nm = (NotificationManager) centre.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification, which carries the pushed content.
        assertEquals(1, shown.size());
        assertEquals("门磁已打开", shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void tappingADeviceMessageNotificationOpensThatDevicesRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pushDoorMessage();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestSupport.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDeviceListActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries source "jpush", which sets it apart from an open made from
        // the centre.
        assertEquals("jpush", next.getStringExtra("source"));
        Activity records = Robolectric.buildActivity(MessageDeviceListActivity.class, next).setup().get();
        // The opened records load d1009's 2 seeded messages.
        TestSupport.waitUntil(() -> rows(records) == 2);
    }

    private static void pushDoorMessage() {
        CustomMessage push = new CustomMessage();
        // The payload names device d1009 and its content, which the push tests expect to see in
        // the notification and the centre row.
        push.message = "{\"msgType\":\"device_detail\",\"action\":\"1\",\"deviceId\":\"d1009\",\"deviceType\":\"03\","
                + "\"deviceName\":\"卧室门磁\",\"content\":\"门磁已打开\"}";
        // The assertion requires the app to take the message as delivered.
        assertTrue(JPushInterface.deliverCustomMessage(RuntimeEnvironment.getApplication(), push));
    }

    @Test
    public void anAnnouncedRegistrationIdIsBoundAtTheServer() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast explicit, so it reaches this app's own receiver.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a1b2c3d4e5"));
        // accounts.get(0) is the seed account that login() signed in.
        TestSupport.waitUntil(() -> "1a0018970a1b2c3d4e5".equals(server.accounts.get(0).registrationId));
    }

    private void message(String deviceId, String content) {
        Model.Message m = new Model.Message();
        // nextId is taken and increased, so each added message gets its own id.
        m.id = server.nextId++;
        m.deviceId = deviceId;
        m.content = content;
        m.createTime = "2024-05-03 09:00:00";
        server.messages.add(m);
    }

    private Model.Device device(String id) {
        for (Model.Device d : server.devices) if (d.deviceId.equals(id)) return d;
        return null;
    }

    /** Clicks the view and builds the activity it starts. */
    private static Activity open(Activity from, View click) {
        click.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class comes from the started intent's component, so any activity can be opened this
        // way; a missing class fails the test with an AssertionError.
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // This counts the adapter's data, not the laid-out children, so rows that are off screen
        // count as well.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // A missing row fails the test right away instead of returning null.
        throw new AssertionError("no row " + text);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static boolean find(View v, String text) {
        // The match is on a TextView's full text, searched depth-first through every descendant.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
