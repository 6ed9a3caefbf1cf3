/*
 * Robolectric tests that drive the app's screens (password login, main screen, settings and
 * experience centre) by typing and clicking in their views, then check the activity each screen
 * started and the backend Model state that the app's requests changed. Each test gets `server`
 * from TestSupport.backend() in setUp. Tests arrange input by editing it and read results from it,
 * often by polling with TestSupport.waitUntil because answers arrive asynchronously. Every screen
 * is opened through open(), which records its controller so tearDown can end it. The helpers find,
 * waitText and click locate a shown text in the decor view and click it as a user would.
 */
package com.garneto.homekit.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.TestSupport;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.ui.activity.ExperienceCenterActivity;
import com.garneto.homekit.app.ui.activity.LoginPwdActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.ui.activity.MessageCenterListActivity;
import com.garneto.homekit.app.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.net.NetManager;
import backend.Model;

/** Main screen, Home tab, settings and the experience centre, through the app against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set before every test; tests change its accounts, devices and scenes before opening a
     * screen, and assert on its fields afterwards.
     */
    private Model server;
    /**
     * Each controller built by open(), in opening order, so tearDown can take every screen through
     * the end of its lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestSupport.backend();
    }

    /** Ends the screens a test opened, so their observers don't answer the next test's events. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop, then destroy mirrors the resume, start, create order that setup() ran.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity and makes it visible, so its views are
        // laid out and take clicks as soon as it returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void loginOpensMainWithThreeTabs() {
        // A null intent lets Robolectric build a default intent for the class.
        LoginPwdActivity login = open(LoginPwdActivity.class, null);
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(TestSupport.PHONE);
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText(TestSupport.PASSWORD);
        login.findViewById(R.id.ll_login).performClick();
        // peek does not consume the recorded start, so getNextStartedActivity below still returns
        // it.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Opening with the very intent that login started passes on any extras it carries.
        MainActivity main = open(MainActivity.class, next);
        ViewGroup tabs = main.findViewById(R.id.majorLayout);
        assertEquals(3, tabs.getChildCount());
        // The third tab is child index 2, and it is expected to move the pager to page 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        // The account's registrationId is set only by the /notice/update/registrationId route, so
        // this waits for the main screen to report it.
        TestSupport.waitUntil(() -> server.accountByPhone(TestSupport.PHONE).registrationId != null);
    }

    @Test
    public void homeListsRoomsAndDevicesAndToggles() {
        MainActivity main = startMain();
        // Rooms and devices load after the screen opens, so the test waits for one room and one
        // device; the next two lookups do not wait, so their texts are expected to arrive with the
        // answers waited for here.
        waitText(main, "卧室");
        waitText(main, "床头插座");
        assertNotNull(find(main, "厨房"));
        assertNotNull(find(main, "卧室开关"));

        click(find(main, "床头插座"));
        // The switch route writes "1" to attribute "1" only for operate "0", so this passes once
        // the click's command turns endpoint "1" of d1004 on.
        TestSupport.waitUntil(() -> "1".equals(device("d1004").point("1").get("1")));
    }

    @Test
    public void aSwitchWithoutServicePointsStillSendsItsCommand() {
        // With svc emptied before the screen loads, the switch route's points() returns the empty
        // list and changes nothing, so the test can only check the request body, not a point
        // value.
        device("d1004").svc.clear();
        MainActivity main = startMain();
        click(waitText(main, "床头插座"));
        TestSupport.waitUntil(() -> server.lastBody != null && server.lastBody.contains("\"d1004\""));
    }

    @Test
    public void commonSceneSwitchesOff() {
        MainActivity main = startMain();
        click(waitText(main, "观影模式"));
        // The scene control route stores sceneOperate as state only for sceneType "1" scenes and
        // rejects "2" for others, so this passes only if scene 303 is such a scene and the click
        // sends "2".
        TestSupport.waitUntil(() -> "2".equals(scene("303").state));
    }

    @Test
    public void houseWithoutGatewayShowsBindView() {
        // With no house ids, and not in the experience centre, housesOf gives an empty list; the
        // test expects the bind-gateway view in that case.
        server.accountByPhone(TestSupport.PHONE).houses.clear();
        MainActivity main = startMain();
        TestSupport.waitUntil(() -> main.findViewById(R.id.bindGatewayView).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_experience).performClick();
        // Read without waiting, so the start must already be recorded when the click returns.
        assertEquals(ExperienceCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void roomPopupSelectsRoomAndMorePopupOpensMessages() {
        MainActivity main = startMain();
        waitText(main, "厨房");
        main.findViewById(R.id.iv_more_room).performClick();
        // "全部" appears only once the room popup has filled, so waiting for it ensures the list
        // below exists.
        waitText(main, "全部");
        // Searching inside rv_common_list alone keeps the match off the room tabs, which may show
        // "卧室" as well.
        click(find(main.getWindow().getDecorView().findViewById(R.id.rv_common_list), "卧室"));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());

        main.findViewById(R.id.iv_more).performClick();
        click(waitText(main, "消息中心"));
        assertEquals(MessageCenterListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesHouse() {
        MainActivity main = startMain();
        // Kept so the wait below can watch this same view's text change to the chosen house.
        TextView house = waitText(main, "阳光花园 3-1201");
        house.performClick();
        click(waitText(main, "湖畔小屋"));
        TestSupport.waitUntil(() -> "湖畔小屋".contentEquals(house.getText()));
        // The app's current gateway becomes the chosen house's, so later calls send that gatewayId
        // and its rooms ("书房") load.
        assertEquals("gw-1002", NetManager.getGatewayId());
        waitText(main, "书房");
    }

    @Test
    public void entersAndQuitsDemoHouse() {
        TestSupport.login();
        ExperienceCenterActivity enter = open(ExperienceCenterActivity.class, null);
        enter.findViewById(R.id.tv_experience_center).performClick();
        // The screen finishes itself after the enter call, so the server flag is read only then.
        TestSupport.waitUntil(enter::isFinishing);
        assertTrue(server.accountByPhone(TestSupport.PHONE).inExperience);

        MainActivity main = open(MainActivity.class, null);
        // housesOf adds houses with publicGateway "1" while inExperience is true, which brings in
        // the demo house name.
        waitText(main, "体验中心样板间");
        main.findViewById(R.id.iv_head_img).performClick();
        click(waitText(main, "退出体验中心"));
        TestSupport.waitUntil(() -> !server.accountByPhone(TestSupport.PHONE).inExperience);
        // After quit only the account's own houses are listed, so its house name shows again.
        waitText(main, "阳光花园 3-1201");
    }

    @Test
    public void settingsLogOutBackToLogin() {
        TestSupport.login();
        SettingActivity setting = open(SettingActivity.class, null);
        setting.findViewById(R.id.tv_logout).performClick();
        // Logout asks first; the dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestSupport.waitUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK makes the login screen replace the whole task rather than sit on top of
        // settings.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserManager.isLoggedIn());
        // The logout route removes only the token the call carried, so the map is empty only if
        // that was the sole token issued.
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void settingsChangePassword() {
        TestSupport.login();
        // The update route stores the digest of the new password, so the test checks only that the
        // stored value differs from this seed.
        String seed = server.accountByPhone(TestSupport.PHONE).password;
        SettingActivity setting = open(SettingActivity.class, null);
        ((EditText) setting.findViewById(R.id.password_edit)).setText("654321");
        setting.findViewById(R.id.tv_change_password).performClick();
        TestSupport.waitUntil(() -> !seed.equals(server.accountByPhone(TestSupport.PHONE).password));
    }

    @Test
    public void deleteAccountWithWrongPasswordStays() {
        TestSupport.login();
        SettingActivity setting = open(SettingActivity.class, null);
        ((EditText) setting.findViewById(R.id.password_edit)).setText("wrong");
        setting.findViewById(R.id.tv_delete_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestSupport.waitUntil(() -> "密码错误".equals(toast()));
        // The account and its session must both survive the failed delete.
        assertNotNull(server.accountByPhone(TestSupport.PHONE));
        assertTrue(UserManager.isLoggedIn());
    }

    private MainActivity startMain() {
        // Logging in first lets MainActivity's first requests carry a session.
        TestSupport.login();
        return open(MainActivity.class, null);
    }

    private Model.Device device(String id) {
        for (Model.Device d : server.devices) {
            if (d.deviceId.equals(id)) {
                return d;
            }
        }
        // An unknown id fails at once with the id as message, instead of a NullPointerException
        // inside a waitUntil condition.
        throw new AssertionError(id);
    }

    private Model.Scene scene(String id) {
        for (Model.Scene scene : server.scenes) {
            if (scene.sceneId.equals(id)) {
                return scene;
            }
        }
        throw new AssertionError(id);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null until any toast has been shown, so a wait on the text can run before the toast.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    private static TextView waitText(Activity activity, String text) {
        // The lookup runs once in the wait and again here to return the view.
        TestSupport.waitUntil(() -> find(activity, text) != null);
        return find(activity, text);
    }

    /** The shown TextView with this text, in the window or in a popup over it. */
    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so hidden copies of a text never
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled (Spannable) text
        // still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order: the first match found wins; a view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks this text as a finger would: the first clickable view that holds it takes the click. */
    private static void click(View view) {
        // The view must have a clickable ancestor; otherwise the climb leaves the view tree and
        // fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
