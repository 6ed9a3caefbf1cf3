/*
 * Robolectric tests of the main screen's Devices tab and of device search, run against the backend
 * Model. devicesTab logs in, opens MainActivity, clicks the second entry of majorLayout and waits
 * for a DevicesListFragmentNew to have a view. Tests then wait for the list to fill from the Model
 * and check its groups, the empty view and opening a device's detail screen.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garneto.homekit.app.ui.activity.DeviceDetailActivity;
import com.garneto.homekit.app.ui.activity.DeviceSearchActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.ui.fragment.DevicesListFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashSet;
import java.util.Set;

import backend.Model;

/** The Devices tab of the main screen and the device search, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTabTest {

    private MainActivity main;

    /** Opens the main screen, clicks the Devices tab and returns that tab's page. */
    private View devicesTab() {
        TestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.majorLayout)).getChildAt(1).performClick();
        TestSupport.waitUntil(() -> tabPage() != null);
        return tabPage();
    }

    private View tabPage() {
        // Returns the view of the first DevicesListFragmentNew among the fragments, or null until
        // one is added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevicesListFragmentNew) return f.getView();
        }
        return null;
    }

    @Test
    public void tabListsTheServersDevicesByGroupAndOpensOne() {
        Model server = TestSupport.backend();
        View tab = devicesTab();
        // The expected groups are the distinct type names of gateway gw-1001's devices;
        // LinkedHashSet drops repeats and keeps first-seen order, so the first group can be
        // compared with the first row.
        Set<String> groups = new LinkedHashSet<>();
        for (Model.Device d : server.devices) {
            if ("gw-1001".equals(d.gatewayId)) groups.add(d.deviceTypeName);
        }
        RecyclerView list = tab.findViewById(R.id.rv_devices);
        // One adapter item per group, and at least one child laid out before the first row is
        // read.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == groups.size() && list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals(groups.iterator().next(), ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        TextView device = first.findViewById(R.id.tv_device_name);
        assertEquals("客厅窗帘", device.getText().toString());
        ((View) device.getParent()).performClick();
        // The click only records an intent; the detail activity is built from it by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DeviceDetailActivity> page = Robolectric.buildActivity(DeviceDetailActivity.class, next).setup();
        DeviceDetailActivity detail = page.get();
        assertEquals("客厅窗帘", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Back must finish the activity; it is then taken through pause, stop and destroy, which
        // fails the test if any of them throws.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        page.pause().stop().destroy(); // its own code after super.onDestroy() still finds its views
    }

    @Test
    public void houseWithoutDevicesShowsTheEmptyView() {
        Model server = TestSupport.backend();
        // Clearing the Model's devices before the tab opens makes the list request come back
        // empty.
        server.devices.clear();
        View tab = devicesTab();
        TestSupport.waitUntil(() -> tab.findViewById(R.id.data_error_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchShowsOnlyTheDevicesWhoseNameMatches() {
        TestSupport.backend();
        TestSupport.login();
        DeviceSearchActivity search = Robolectric.buildActivity(DeviceSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("开关");
        TestSupport.waitUntil(() -> search.findViewById(R.id.tv_device_name) != null);
        RecyclerView results = search.findViewById(R.id.rv_devices);
        // The query matches a single device name, so exactly one row is expected once the first
        // result shows.
        assertEquals(1, results.getChildCount());
        assertEquals("卧室开关", ((TextView) results.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
    }
}
