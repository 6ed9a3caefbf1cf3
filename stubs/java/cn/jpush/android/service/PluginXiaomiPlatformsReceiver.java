// Stand-in for JPush's Xiaomi channel plugin (cn.jpush.android; not served): hands a Xiaomi
// pass-through message to JPush as a custom message and opens the app on a notification tap.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class PluginXiaomiPlatformsReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        CustomMessage custom = new CustomMessage();
        custom.messageId = message.getMessageId();
        custom.title = message.getTitle();
        custom.message = message.getContent();
        JPushInterface.deliverCustomMessage(context, custom);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
