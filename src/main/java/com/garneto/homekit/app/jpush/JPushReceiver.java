package com.garneto.homekit.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;

import storage.MmkvStore;

/**
 * 极光推送接收: a custom message goes to ExampleUtil.Jump; the registration id is stored and
 * announced on jpush_binding_event, so the main screen binds it.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String registrationID = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            MmkvStore.putDefaultValue("registrationID", registrationID);
            LiveEventBus.get("jpush_binding_event").post(registrationID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            ExampleUtil.Jump(context, message);
        }
    }
}
