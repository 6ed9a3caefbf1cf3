/*
 * Launches the app the way Android does, resolving the manifest's launcher activity and building
 * it with Robolectric, then checks which screen comes first with and without a stored session. The
 * first test also prints the visible view tree of that screen to standard output.
 */
package com.garneto.homekit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garneto.homekit.app.ui.activity.LoginPwdActivity;
import com.garneto.homekit.app.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does: the manifest's application, then its launcher activity. The
 * README's start command runs this class and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // backend() also signs out, so each test starts without a session unless it calls login().
        TestSupport.backend();
    }

    private static Activity launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no activity declares the launcher category, which the
        // assertion reports.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // Sets the resolved component on the intent, so the activity receives the same intent a
        // launcher would send.
        intent.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View v, String indent, StringBuilder out) {
        // Views without an id print an empty id.
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        String text = "";
        // EditText is tested before TextView because it is a subclass; it prints its hint in
        // brackets, then its text.
        if (v instanceof EditText) {
            text = "[" + ((EditText) v).getHint() + "] " + ((EditText) v).getText();
        } else if (v instanceof TextView) {
            text = ((TextView) v).getText().toString();
        }
        // A view is printed only if it is itself visible and has an id or some text, but its
        // children are visited either way.
        if (v.getVisibility() == View.VISIBLE && (!id.isEmpty() || !text.isEmpty())) {
            out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(id).append(' ').append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }

    @Test
    public void appStartsThroughTheManifestOnTheLoginScreen() throws Exception {
        assertSame(TslApplication.class, RuntimeEnvironment.getApplication().getClass());
        Activity first = launch();
        assertSame(LoginPwdActivity.class, first.getClass());
        assertNotNull(first.findViewById(R.id.login_edit_username));
        assertNotNull(first.findViewById(R.id.login_edit_pwd));
        assertNotNull(first.findViewById(R.id.ll_login));
        StringBuilder screen = new StringBuilder("First screen: " + first.getClass().getSimpleName() + "\n");
        print(first.getWindow().getDecorView(), "", screen);
        System.out.println(screen);
    }

    @Test
    public void storedSessionGoesStraightToTheMainScreen() throws Exception {
        // With a stored session, the login screen starts MainActivity as soon as it is created.
        TestSupport.login();
        Activity first = launch();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
