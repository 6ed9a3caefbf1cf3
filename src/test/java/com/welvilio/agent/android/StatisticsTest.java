/*
 * Robolectric tests that call Statistics' static methods and then read what the agent kept through
 * UserCustom's take and drain methods and AppUtils. That state is static and outlives each test,
 * so drain() empties all four queues first, and a test that turns crash recording on turns it off
 * again.
 */
package com.welvilio.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welvilio.agent.android.business.entity.CustomActivityBean;
import com.welvilio.agent.android.business.entity.DefinedCrashLogBean;
import com.welvilio.agent.android.business.entity.DefinedInfoBean;
import com.welvilio.agent.android.business.entity.SessionBean;
import com.welvilio.agent.custom.UserCustom;
import com.welvilio.agent.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Each Statistics call leaves what it was given where the agent keeps it (UserCustom, AppUtils). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsTest {

    @Before
    public void drain() {
        // The drained results are discarded; only the emptying matters.
        UserCustom.takeSessionEvents();
        UserCustom.drainActivities();
        UserCustom.takeInfos();
        UserCustom.takeCrashLogs();
    }

    @Test
    public void eventsPagesAndUserAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        // The map is expected to be kept as JSON text in mKeyValue.
        Statistics.onEvent("scene", "run", Collections.<String, Object>singletonMap("room", "kitchen"));
        Statistics.onPageStart("Home", "tab");
        Statistics.onPageEnd("Home", "tab");
        Statistics.setMemberId("u1");
        Statistics.setUserInfo(Collections.<String, Object>singletonMap("age", 3));
        // The same Application is passed for both arguments and is expected back from
        // AppUtils.getApplication().
        Statistics.recordLaunchTime(app, app);

        SessionBean event = UserCustom.takeSessionEvents().get(0);
        assertEquals("scene", event.mEventId);
        assertEquals("run", event.mEventName);
        assertEquals("{\"room\":\"kitchen\"}", event.mKeyValue);
        List<CustomActivityBean> pages = UserCustom.drainActivities();
        // A start and end of the same page give one record.
        assertEquals(1, pages.size());
        assertEquals("Home", pages.get(0).mActivityId);
        assertEquals("tab", pages.get(0).mActivityName);
        assertEquals("u1", UserCustom.getUserId());
        assertEquals("{\"age\":3}", UserCustom.getCustomData());
        assertSame(app, AppUtils.getApplication());
    }

    @Test
    public void immediateInfoIsDrainedOnceOtherInfoOnEveryDrain() {
        Statistics.setThirdData("a", "1", true);
        Statistics.setThirdData("b", "2", false);
        // Both infos come out on the first take, whatever their immediate flag.
        assertEquals(2, UserCustom.takeInfos().size());
        List<DefinedInfoBean> again = UserCustom.takeInfos();
        // Only the info set with false comes out again; the immediate one was kept for a single
        // take.
        assertEquals(1, again.size());
        assertEquals("b", again.get(0).mCustomerUniqueFlag);
        assertEquals("2", again.get(0).mDefinedContentBeans.get(0).mBusniessContent);
    }

    @Test
    public void userExceptionIsKeptOnlyWhileCrashRecordingIsOn() {
        Statistics.setUserException("E", "boom", "at x");
        // Recording is assumed off here, so the first exception is dropped.
        assertTrue(UserCustom.takeCrashLogs().isEmpty());
        UserCustom.setCrashEnabled(true);
        Statistics.setUserException("E", "boom", "at x");
        // Turned off again so later tests start with recording off.
        UserCustom.setCrashEnabled(false);
        DefinedCrashLogBean log = UserCustom.takeCrashLogs().get(0);
        assertEquals("E", log.mErrorName);
        // The dump is "Cause by: " plus the message, CRLF, then the stack text.
        assertEquals("Cause by: boom\r\nat x", log.mErrorDump);
    }
}
