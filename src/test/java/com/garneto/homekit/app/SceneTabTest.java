/*
 * Tests the scenes tab and the scene log, reached the way a user with a stored session reaches
 * them. Setup signs in and builds LoginPwdActivity, which goes straight on to MainActivity. It
 * then taps the third bottom tab and waits until SceneFragment shows a seeded scene. Tests click
 * or long-click scene cards and then check the Model's scenes and sceneLog together with the
 * card's spinner and selection state; one test also pages and clears SceneLogActivity. Helpers
 * find a shown TextView by its text, climb from it to its card in the list, and look up fragments
 * by type.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garneto.homekit.app.ui.activity.LoginPwdActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.ui.activity.SceneLogActivity;
import com.garneto.homekit.app.ui.fragment.HomeFragment;
import com.garneto.homekit.app.ui.fragment.SceneFragment;
import com.garneto.homekit.app.widget.MainBottomLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Model;

/** Scenes tab and scene log, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SceneTabTest {
    private Model server;
    private MainActivity main;
    private View scenes;

    @Before
    public void openScenesTab() {
        server = TestSupport.backend();
        TestSupport.login();
        Activity launcher = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // With a stored session, the login screen forwards at once to the main screen; that intent
        // is used to build it.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((MainBottomLayout) main.findViewById(R.id.majorLayout)).getChildAt(2).performClick();
        // The fragment may not be added yet, so the wait covers both its presence and a loaded
        // scene name.
        TestSupport.waitUntil(() -> fragment(SceneFragment.class) != null && find(fragment(SceneFragment.class), "睡眠模式") != null);
        scenes = fragment(SceneFragment.class).getView();
    }

    @Test
    public void listsTheServersScenesByType() {
        assertNotNull(find(scenes, "一键情景"));
        assertNotNull(find(scenes, "开关情景"));
        for (String name : new String[]{"回家", "离家", "观影模式", "睡眠模式"}) {
            assertNotNull(name, find(scenes, name));
        }
        // find() returns only shown views, so a scene that is seeded for a different house must
        // not appear here.
        assertNull(find(scenes, "会客")); // another house's scene
    }

    @Test
    public void runningASwitchSceneTurnsItOnAtTheServer() {
        int logs = server.sceneLog.size();
        card("观影模式").performClick();
        // Scene 303 is a switch scene; after the run the server stores state "2" for it and adds
        // one log entry.
        TestSupport.waitUntil(() -> "2".equals(scene("303").state));
        assertEquals(logs + 1, server.sceneLog.size());
        // The card's swipe_refresh serves as its spinner and must be hidden before the card's
        // state is checked.
        TestSupport.waitUntil(() -> card("观影模式").findViewById(R.id.swipe_refresh).getVisibility() != View.VISIBLE);
        assertTrue(card("观影模式").isSelected());
    }

    @Test
    public void aSceneTheServerRefusesShowsItsMessageAndStopsTheSpinner() {
        // Removing scene 302 makes the server refuse to run it; the wait covers both the toast and
        // the spinner stopping.
        server.scenes.remove(scene("302"));
        card("离家").performClick();
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null
                && card("离家").findViewById(R.id.swipe_refresh).getVisibility() != View.VISIBLE);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertEquals("情景不存在", toast.getText().toString());
    }

    @Test
    public void addingASceneToTheCommonScenesShowsItOnHome() {
        assertFalse(scene("302").common);
        // A long click opens a one-item dialog whose text depends on whether the scene is already
        // common.
        card("离家").performLongClick();
        TextView action = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        assertEquals("添加到“常用情景”", action.getText().toString());
        action.performClick();
        TestSupport.waitUntil(() -> scene("302").common);
        ((MainBottomLayout) main.findViewById(R.id.majorLayout)).getChildAt(0).performClick();
        TestSupport.waitUntil(() -> find(fragment(HomeFragment.class), "离家") != null);
    }

    @Test
    public void removingACommonSceneTakesItOffTheServersList() {
        card("回家").performLongClick();
        TextView action = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        assertEquals("从“常用情景”移除", action.getText().toString());
        action.performClick();
        TestSupport.waitUntil(() -> !scene("301").common);
    }

    @Test
    public void theLogPagesAndClears() {
        for (int i = 0; i < 12; i++) {
            Model.SceneLog l = new Model.SceneLog();
            // All 12 entries belong to gateway gw-1001, which the clear in this test targets.
            l.gatewayId = "gw-1001";
            l.sceneId = "301";
            l.sceneName = "回家";
            l.content = "回家 已执行";
            // The minute differs for each entry, so the 12 times are all distinct.
            l.createTime = "2024-05-03 09:" + (10 + i) + ":00";
            server.sceneLog.add(l);
        }
        scenes.findViewById(R.id.iv_toolbar_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SceneLogActivity.class.getName(), next.getComponent().getClassName());
        SceneLogActivity log = Robolectric.buildActivity(SceneLogActivity.class, next).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerView);
        // The first page holds 10 entries.
        TestSupport.waitUntil(() -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Reaching 15 after the next page means this house has 15 entries in all: the 12 added
        // here plus those seeded.
        TestSupport.waitUntil(() -> rows(list) == 15);

        log.findViewById(R.id.iv_toolbar_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive_btn).performClick();
        TestSupport.waitUntil(() -> rows(list) == 0);
        assertTrue(server.sceneLog.stream().noneMatch(l -> l.gatewayId.equals("gw-1001")));
        assertFalse(server.sceneLog.isEmpty()); // the other house's log stays
    }

    private int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private Model.Scene scene(String id) {
        for (Model.Scene s : server.scenes) if (s.sceneId.equals(id)) return s;
        return null;
    }

    private View card(String name) {
        View v = find(scenes, name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Returns the first fragment of the given type, or null before it has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private static View find(Fragment f, String text) {
        // A fragment that is missing or has no view yet gives null, so it can be polled inside
        // waitUntil.
        return f == null || f.getView() == null ? null : find(f.getView(), text);
    }

    private static View find(View v, String text) {
        // Hidden TextViews are skipped, and the matching view itself is returned so that card()
        // can climb from it.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
