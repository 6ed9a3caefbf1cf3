/*
 * Hosts a bundled captcha page in a WebView and passes its result back to native code. initWebView
 * configures the page and registers JsBridge under the name jsBridge, and showCaptcha shows a
 * waiting dialog and calls the page's show(). The page then calls the bridge: loadingComplete
 * dismisses the dialog and reveals the view, getData hands the result to the callback and hides
 * the view, and close only hides it.
 */
package com.dorsario.yunqi.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.widget.LoadingDialog;

/**
 * 腾讯防水墙
 */
public class TencentCaptchaView extends WebView {

    public interface CaptchaCallback {
        void onResult(String ticket);
    }

    private CaptchaCallback callback;

    private String result;

    public TencentCaptchaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public final void initWebView() {
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setUseWideViewPort(true); // 调整到适合webView的大小
        getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Links open inside this view instead of being handed to another app.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        getSettings().setJavaScriptEnabled(true);
        // The page reaches this object as window.jsBridge, which works only because JavaScript is
        // enabled on the line before.
        addJavascriptInterface(new JsBridge(this), "jsBridge");
        loadUrl("file:///android_asset/captcha.html");
    }

    public void showCaptcha() {
        // The dialog is shown only once and stays up until the page calls loadingComplete.
        if (!LoadingDialog.isShow()) {
            LoadingDialog.showWaittingDialog(getContext());
        }
        evaluateJavascript("javascript:show()", null);
    }

    public void setCallback(CaptchaCallback callback) {
        this.callback = callback;
    }

    public static class JsBridge {

        public TencentCaptchaView captchaView;

        public JsBridge(TencentCaptchaView view) {
            captchaView = view;
        }

        /**
         * Bridge methods run on a WebView background thread, so all view and callback work is
         * posted to the UI thread.
         */
        @JavascriptInterface
        public void getData(final String data) {

            // The result is stored on the view, and the posted task reads that field when it runs.
            captchaView.result = data;
            captchaView.post(new Runnable() {
                @Override
                public void run() {
                    if (captchaView.callback != null) {
                        captchaView.callback.onResult(captchaView.result);
                    }
                    captchaView.setVisibility(INVISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void loadingComplete(){
            captchaView.post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.closeWaittingDialog();
                    captchaView.setVisibility(VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void close(){
            captchaView.post(new Runnable() {
                @Override
                public void run() {
                    captchaView.setVisibility(INVISIBLE);
                }
            });
        }
    }
}
