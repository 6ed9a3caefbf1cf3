package com.garneto.homekit.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.garneto.homekit.app.ui.activity.MessageDeviceListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONException;
import org.json.JSONObject;

import storage.MmkvStore;

/**
 * 极光推送接收: a custom message goes to ExampleUtil.Jump; the registration id is stored and
 * announced on jpush_binding_event, so the main screen binds it; a tapped device-message
 * notification opens that device's records.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String registrationID = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            // Stored as well as posted, so the id is still there when no observer is listening
            // yet.
            MmkvStore.putDefaultValue("registrationID", registrationID);
            // Observers of jpush_binding_event get the raw id. It may be null if the extra is
            // missing.
            LiveEventBus.get("jpush_binding_event").post(registrationID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Only the message text is copied into a fresh CustomMessage, and its other fields
            // keep their defaults.
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            ExampleUtil.Jump(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            openDeviceMessages(context, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        }
    }

    /**
     * Opens the records of the device that ExampleUtil.buildLocalNotification put in the extras;
     * their "name" is the source, so back reopens the main screen when it isn't running.
     */
    private static void openDeviceMessages(Context context, String extras) {
        try {
            // Extras that are not a JSON object are logged, and nothing opens.
            JSONObject json = new JSONObject(extras);
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed.
            // optString with a null fallback leaves a missing key null instead of "".
            context.startActivity(new Intent(context, MessageDeviceListActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("deviceId", json.optString("deviceId", null))
                    .putExtra("wlinkDeviceTypeId", json.optString("wlinkDeviceTypeId", null))
                    .putExtra("deviceName", json.optString("deviceName", null))
                    .putExtra("source", json.optString("name", null)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
