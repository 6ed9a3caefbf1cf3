/*
 * Static lookup from numeric error codes to user-facing messages, filled once in the static block.
 * Codes with no entry fall back to the text stored under -1.
 */
package com.garneto.tsl_lib.net.bean;

import android.util.SparseArray;

public class ErrorCodeMessages {


    private static SparseArray<String> messages = new SparseArray<>();

    static {
        messages.put(-998, "当前网络不可用，请调试网络后重试");
        messages.put(-997, "网络，字符编码或者解码是错误");
        messages.put(-996, "网络，远程服务器拒绝");
        messages.put(-995, "网络中断");
        messages.put(-994, "网络,防火墙或者中间路由导致无法访问远程服务器");
        messages.put(-993, "网络，底层协议(tcp)出错");
        messages.put(-992, "网络，ssl导致的某种错误");
        messages.put(-991, "未知服务异常(mime类型无意义或者其他错误)");
        messages.put(410, "接口下线");
        messages.put(99999999, "token错误或不存在");
        messages.put(10000401, "登录已失效，请重新登录");
        messages.put(-990, null);
        messages.put(-1, "未知错误");
    }


    public static String messageForCode(int code) {
        try {
            // indexOfKey tells a stored null apart from a missing key, so -990 returns null while
            // an unmapped code such as 12345 returns the -1 text.
            if (messages.indexOfKey(code) >= 0) {
                return messages.get(code);
            }
            return messages.get(-1);
        } catch (Exception e) {
            return "未知错误";
        }
    }
}
