/*
 * Maps device type strings to drawable resource ids for on and off icons, and maps pollution level
 * codes "1" to "6" to a display color and a Chinese label. Both icon methods check the same device
 * types in the same order, and each type's off id differs from its on id, so a type added to one
 * method must be added to the other. An unknown or null device type yields 0 rather than a
 * resource, while an unknown or null level falls back to the level "1" color and label. The color
 * and label methods share the same code set, so each level's color matches its label.
 */
package com.garneto.homekit.app.utils;

import android.graphics.Color;

import com.garneto.homekit.app.other.DeviceType;

/**
 * 传感器图标和污染等级
 */
public class HomeUtils {

    // 返回开启状态的图标资源 id
    public static int getIconResFromDeviceType(String devType) {
        // Comparing from the constant side means a null devType never matches and ends at the 0
        // return instead of throwing.
        if (DeviceType.Curtain.getDevType().equals(devType)) {
            return 2131165401;
        } else if (DeviceType.Gateway.getDevType().equals(devType)) {
            return 2131165391;
        } else if (DeviceType.Leak_Water.getDevType().equals(devType)) {
            return 2131165409;
        } else if (DeviceType.Socket.getDevType().equals(devType)) {
            return 2131165399;
        } else if (DeviceType.Switch.getDevType().equals(devType)) {
            return 2131165397;
        } else if (DeviceType.SmartLock.getDevType().equals(devType)) {
            return 2131165392;
        } else if (DeviceType.Infrared.getDevType().equals(devType)) {
            return 2131165403;
        } else if (DeviceType.Dimmer.getDevType().equals(devType)) {
            return 2131165407;
        } else if (DeviceType.Temperature.getDevType().equals(devType)) {
            return 2131165394;
        } else if (DeviceType.Magnetic.getDevType().equals(devType)) {
            return 2131165405;
        }
        // Callers must treat 0 as "no icon", since it is not a valid resource id.
        return 0;
    }

    // 返回关闭状态的图标资源 id
    public static int getIconResFromDeviceTypeOff(String devType) {
        if (DeviceType.Curtain.getDevType().equals(devType)) {
            return 2131165402;
        } else if (DeviceType.Gateway.getDevType().equals(devType)) {
            return 2131165396;
        } else if (DeviceType.Leak_Water.getDevType().equals(devType)) {
            return 2131165410;
        } else if (DeviceType.Socket.getDevType().equals(devType)) {
            return 2131165400;
        } else if (DeviceType.Switch.getDevType().equals(devType)) {
            return 2131165398;
        } else if (DeviceType.SmartLock.getDevType().equals(devType)) {
            return 2131165393;
        } else if (DeviceType.Infrared.getDevType().equals(devType)) {
            return 2131165404;
        } else if (DeviceType.Dimmer.getDevType().equals(devType)) {
            return 2131165408;
        } else if (DeviceType.Temperature.getDevType().equals(devType)) {
            return 2131165395;
        } else if (DeviceType.Magnetic.getDevType().equals(devType)) {
            return 2131165406;
        }
        return 0;
    }

    //获取等级颜色值
    public static int getLevelColorFromValue(String level) {
        if ("1".equals(level)) {
            // Color.parseColor turns a 6-digit hex string into an opaque ARGB int.
            return Color.parseColor("#0CB9C9");
        } else if ("2".equals(level)) {
            return Color.parseColor("#2CD6A6");
        } else if ("3".equals(level)) {
            return Color.parseColor("#BBD011");
        } else if ("4".equals(level)) {
            return Color.parseColor("#F7B500");
        } else if ("5".equals(level)) {
            return Color.parseColor("#FA6400");
        } else if ("6".equals(level)) {
            return Color.parseColor("#FF0000");
        }
        // Any code outside "1" to "6", including null, gets the same color as level "1".
        return Color.parseColor("#0CB9C9");
    }

    //获取等级值
    public static String getLevelFromValue(String value) {
        if ("1".equals(value)) {
            return "优";
        } else if ("2".equals(value)) {
            return "良";
        } else if ("3".equals(value)) {
            return "轻度污染";
        } else if ("4".equals(value)) {
            return "中度污染";
        } else if ("5".equals(value)) {
            return "重度污染";
        } else if ("6".equals(value)) {
            return "严重污染";
        }
        // The fallback matches getLevelColorFromValue, so an unknown code shows the level "1"
        // label and color together.
        return "优";
    }
}
