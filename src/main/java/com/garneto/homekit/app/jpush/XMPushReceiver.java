/*
 * Receives push callbacks from the Xiaomi push SDK and hands each one to a single JPush Xiaomi
 * plugin receiver, so JPush processes messages that arrive through the Xiaomi channel. Each of the
 * five overrides first forwards the same context and message unchanged, then prints a fixed marker
 * line to standard output naming the callback.
 */
package com.garneto.homekit.app.jpush;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver {
    /**
     * Created once per instance of this receiver and shared by every callback below, so all
     * forwarded events reach the same plugin object.
     */
    final PluginXiaomiPlatformsReceiver receiver = new PluginXiaomiPlatformsReceiver();
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        receiver.onCommandResult(context,message);
        System.out.println("---------onCommandResult-----------");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        receiver.onNotificationMessageArrived(context,message);
        System.out.println("---------onNotificationMessageArrived-----------");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        receiver.onNotificationMessageClicked(context,message);
        System.out.println("---------onNotificationMessageClicked-----------");
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        receiver.onReceivePassThroughMessage(context,message);
        System.out.println("---------onReceivePassThroughMessage-----------");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        receiver.onReceiveRegisterResult(context,message);
        System.out.println("---------onReceiveRegisterResult-----------");
    }
}
