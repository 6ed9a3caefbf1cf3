/*
 * Sets up a WebView from the com.tencent.smtt.sdk library when it is constructed. The constructor
 * calls configureWebSettings, which turns on JavaScript, the app cache and DOM storage and uses
 * the default cache mode. It then appends the app's package name and version name to the user
 * agent.
 */
package com.dorsario.lib_x5.x5.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 自定义{@link WebView}。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureWebSettings();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    // 配置WebSettings，支持UA扩展信息，增加本地应用的信息
    public final void configureWebSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setDomStorageEnabled(true);
        // The text is appended to the existing user agent. If the package lookup fails, the catch
        // prints the trace and the user agent is left unchanged.
        String ua = getSettings().getUserAgentString();
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);

            getSettings().setUserAgent(ua + " " + "appId/" + getContext().getPackageName() +" version/"+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
