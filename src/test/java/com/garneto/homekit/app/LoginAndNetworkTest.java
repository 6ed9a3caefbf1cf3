/*
 * Robolectric tests of login, registration, password reset, the terms page and the shared request
 * layer, run against the backend Model from TestSupport. UI tests type into LoginPwdActivity,
 * click, then poll with waitUntil for a started activity or a toast. Request tests call
 * HouseApi.getHouseList with a callback that writes into answer, then read what the Model
 * received. The session kept by UserManager is checked through isLoggedIn, getToken and getUser.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garneto.homekit.app.request.HouseApi;
import com.garneto.homekit.app.request.UserManager;
import com.garneto.homekit.app.ui.activity.CommonWebActivity;
import com.garneto.homekit.app.ui.activity.LoginPwdActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;
import com.garneto.homekit.app.url.ApiUrls;
import com.garneto.tsl_common.base.BaseCallback;
import com.garneto.tsl_common.base.NetResultBase;
import com.garneto.tsl_lib.net.bean.ErrorMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.net.BaseHttpTask;
import backend.Model;
import lib.common.base.net.callback.NetCallback;
import lib.common.base.net.request.BaseRequest;

/**
 * setUp only takes the Model; tests that need a session call TestSupport.login themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndNetworkTest {
    private Model server;
    /** what a BaseCallback got: [0] the data or the message, [1] "ok" or "failed" */
    private final Object[] answer = new Object[2];
    /**
     * answer[1] stays null until success or failed runs, so tests wait on it for either outcome.
     */
    private final BaseCallback<Object> callback = new BaseCallback<Object>() {
        @Override
        public void success(Object data) {
            answer[0] = data;
            answer[1] = "ok";
        }

        @Override
        public void failed(String message) {
            answer[0] = message;
            answer[1] = "failed";
        }
    };

    @Before
    public void setUp() {
        server = TestSupport.backend();
    }

    /**
     * Types the test phone and the given password and clicks ll_login; the caller waits for what
     * follows.
     */
    private LoginPwdActivity typeAndLogin(String password) {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(TestSupport.PHONE);
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText(password);
        login.findViewById(R.id.ll_login).performClick();
        return login;
    }

    @Test
    public void loginSavesTheSessionAndOpensTheMainScreen() {
        LoginPwdActivity login = typeAndLogin(TestSupport.PASSWORD);
        // peek leaves the intent in place so getNextStartedActivity can still take it.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The token kept by the app must be one the Model issued.
        assertTrue(server.tokens.containsKey(UserManager.getToken()));
        assertEquals(TestSupport.PHONE, UserManager.getUser().getPhoneNum());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginPwdActivity login = typeAndLogin("654321");
        // The toast uses its own view, so its text is read from tv_message; only that it is not
        // empty is checked.
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertFalse(text.getText().toString().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void codeLoginTakesTheSmsCodeTheServerSent() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(TestSupport.PHONE);
        // Clicking tvCodeSwitch makes the app ask for an SMS code; once the Model has stored one
        // for the phone, that code is typed as the password.
        login.findViewById(R.id.tvCodeSwitch).performClick();
        TestSupport.waitUntil(() -> server.codes.containsKey(TestSupport.PHONE));
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText(server.codes.get(TestSupport.PHONE));
        login.findViewById(R.id.ll_login).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(UserManager.isLoggedIn());
    }

    @Test
    public void registeringTakesTheCodeItSentAsACodeLogin() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText("13900000000");
        // tv_register asks for a code for a new number; after its toast the code the Model stored
        // logs in, and the user's phone must be that number.
        login.findViewById(R.id.tv_register).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText(server.codes.get("13900000000"));
        login.findViewById(R.id.ll_login).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("13900000000", UserManager.getUser().getPhoneNum());
    }

    @Test
    public void theTermsPageIsReadFromTheAppsAssets() throws Exception {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        login.findViewById(R.id.tvService).performClick();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL is the failure message, so a URL outside the assets shows in the report.
        assertTrue(url, url.startsWith("file:///android_asset/"));
        // The path after the asset prefix is opened from the app's assets and must contain the
        // expected text.
        try (InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("服务协议"));
        }
    }

    @Test
    public void aForgottenPasswordIsReplacedByTheTypedOne() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(TestSupport.PHONE);
        ((EditText) login.findViewById(R.id.login_edit_pwd)).setText("654321");
        // With 654321 typed, tvForgetPassword replaces the password in the Model, so the login
        // that follows succeeds with the password that fails in
        // wrongPasswordShowsTheServersMessageAndStays.
        login.findViewById(R.id.tvForgetPassword).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        login.findViewById(R.id.ll_login).performClick();
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(UserManager.isLoggedIn());
    }

    @Test
    public void anEndedSessionLogsOutAndOpensTheLoginScreen() {
        TestSupport.login();
        // Clearing the Model's tokens makes the saved token unknown there; the app must drop its
        // session and start LoginPwdActivity with FLAG_ACTIVITY_CLEAR_TASK from the application.
        server.tokens.clear();
        // The raw cast lets the Object-typed callback be passed whatever type argument
        // getHouseList declares.
        HouseApi.getHouseList((BaseCallback) callback);
        TestSupport.waitUntil(() -> answer[1] != null);
        assertFalse(UserManager.isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void everyRequestCarriesTheCommonFieldsAndTheToken() {
        TestSupport.login();
        HouseApi.getHouseList((BaseCallback) callback);
        TestSupport.waitUntil(() -> answer[1] != null);
        assertEquals("ok", answer[1]);
        // lastBody and lastAuthorization are what the Model recorded for the latest request; the
        // body must carry the common fields and the token, and lastAuthorization must equal that
        // token.
        JsonObject body = JsonParser.parseString(server.lastBody).getAsJsonObject();
        assertEquals(UserManager.getToken(), body.get("accessToken").getAsString());
        assertEquals(UserManager.getUser().getUserId(), body.get("userId").getAsString());
        assertEquals("com.garneto.homekit.app", body.get("applicationId").getAsString());
        assertEquals("0", body.get("clientId").getAsString());
        assertTrue(body.has("currenTime") && body.has("gatewayId") && body.has("channelId"));
        assertEquals("1.0", body.get("version").getAsString());
        assertEquals(UserManager.getToken(), server.lastAuthorization);
    }

    @Test
    public void withoutANetworkACallFailsAtOnceWithCode998() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the call fails before anything is sent, so the Model records no
        // body.
        shadowOf(cm).setActiveNetworkInfo(null);
        HouseApi.getHouseList((BaseCallback) callback);
        TestSupport.waitUntil(() -> answer[1] != null);
        assertEquals("failed", answer[1]);
        // The expected text is built the same way, by updateCodeAndMessage(-998), so it is not
        // spelled out here.
        ErrorMessage expected = new ErrorMessage();
        expected.updateCodeAndMessage(-998);
        assertEquals(expected.getMessage(), answer[0]);
        assertNull(server.lastBody);
    }

    @Test
    public void anHttpErrorReachesTheCallbackWithItsStatus() {
        final ErrorMessage[] error = new ErrorMessage[1];
        // BaseRequest reads its parse type from getGenericSuperclass, so it is used through an
        // anonymous subclass whose superclass carries NetResultBase<Object>; the path ending
        // "/none" is one the Model does not serve.
        new BaseRequest<NetResultBase<Object>>(ApiUrls.HomeUrls.houseUrl + "/none", new NetCallback<NetResultBase<Object>>() {
            @Override
            public void onSuccess(NetResultBase<Object> response) {
            }

            @Override
            public void onError(BaseHttpTask task, ErrorMessage errorMessage) {
                error[0] = errorMessage;
            }
        }) {
        }.execute();
        TestSupport.waitUntil(() -> error[0] != null);
        // The HTTP status reaches onError as the ErrorMessage's code.
        assertEquals(404, error[0].getErrorCode());
    }
}
