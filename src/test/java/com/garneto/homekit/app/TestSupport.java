package com.garneto.homekit.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garneto.homekit.app.request.AccountApi;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.tsl_common.base.BaseCallback;

import java.util.function.BooleanSupplier;

import app.net.HttpClientUtil;
import app.net.NetManager;
import backend.BackendServer;
import backend.Model;

/**
 * Shared steps of the tests: the backend stand-in, the seed account's login, and waiting for the
 * app's asynchronous answers (OkHttp threads post them to the main looper).
 */
public final class TestSupport {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /**
     * Starts the stand-in (once per JVM), reloads its seed, and returns its state. The app's session
     * lives in static fields that outlast a test, so it is signed out first.
     */
    public static Model backend() {
        // Runs before the signout and the reset, so answers to an earlier test's calls cannot land
        // in the new state.
        settle();
        UserManager.logout(RuntimeEnvironment.getApplication());
        BackendServer.start();
        BackendServer.reset();
        return BackendServer.state();
    }

    /**
     * Lets the calls an earlier test left running finish, and drops the answers they posted: the
     * screens they were for are gone.
     */
    private static void settle() {
        // Waits at most 10 s; calls still running after that are left as they are.
        long end = System.currentTimeMillis() + 10_000;
        while (HttpClientUtil.getClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A null token removes every callback and message posted to the handler.
        NetManager.getInstance().getHandler().removeCallbacksAndMessages(null);
    }

    /** Logs the seed account in through AccountApi, as the login screen does. */
    public static void login() {
        // done[0] means an answer came, done[1] that the login succeeded.
        final boolean[] done = new boolean[2];
        AccountApi.loginByPassword(PHONE, PASSWORD, new BaseCallback<Object>() {
            @Override
            public void success(Object data) {
                done[0] = true;
                done[1] = true;
            }

            @Override
            public void failed(String message) {
                done[0] = true;
            }
        });
        // The callback is posted to the main looper, which waitUntil runs.
        waitUntil(() -> done[0]);
        assertTrue("login failed", done[1]);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the tasks posted to the main looper, where the app's network answers arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still counts.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt this returns without the condition holding, and the caller carries
                // on.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
