package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneto.homekit.app.ui.activity.MessageCenterListActivity;
import com.garneto.homekit.app.ui.activity.MessageDeviceListActivity;
import com.garneto.homekit.app.ui.activity.MessageSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Model;

/** Message centre, record list and notification settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    private Model server;
    private MessageCenterListActivity centre;

    @Before
    public void openCentre() {
        server = TestSupport.backend();
        TestSupport.login();
        centre = Robolectric.buildActivity(MessageCenterListActivity.class).setup().get();
        TestSupport.waitUntil(() -> rows(centre) > 0);
    }

    @Test
    public void listsTheServersDevicesWithMessages() {
        assertEquals(3, rows(centre));
        View door = row(centre, "卧室门磁");
        assertEquals("门磁已关闭", ((TextView) door.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.VISIBLE, door.findViewById(R.id.iv_red_dot).getVisibility());
        assertTrue(row(centre, "入户门锁").findViewById(R.id.iv_red_dot).getVisibility() != View.VISIBLE);
    }

    private static int rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(android.app.Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = find(list.getChildAt(i), text);
            if (v != null) return list.getChildAt(i);
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
