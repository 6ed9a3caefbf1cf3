// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; not served, native and cloud-bound): turns the
// Xiaomi push service's broadcasts into the callbacks, which do nothing unless overridden.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_COMMAND = "key_command";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Callbacks run directly inside onReceive, on the thread that delivers the broadcast,
        // whereas the Xiaomi SDK calls them off the main thread.
        Serializable message = intent.getSerializableExtra(KEY_MESSAGE);
        Serializable command = intent.getSerializableExtra(KEY_COMMAND);
        if (message instanceof MiPushMessage) {
            MiPushMessage push = (MiPushMessage) message;
            if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
                onNotificationMessageArrived(context, push);
            } else if (push.getPassThrough() == 1) {
                onReceivePassThroughMessage(context, push);
            } else {
                onNotificationMessageClicked(context, push);
            }
        } else if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage result = (MiPushCommandMessage) command;
            onCommandResult(context, result);
            if ("register".equals(result.getCommand())) {
                onReceiveRegisterResult(context, result);
            }
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
