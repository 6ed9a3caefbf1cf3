/*
 * Builds a centered, non-cancelable agreement dialog. Its fixed Chinese text carries two
 * clickable, colored ranges that open bundled HTML pages in CommonWebActivity, and its decline and
 * agree buttons dismiss the dialog and then report to PrivacyListener. All text and spans are set
 * up once in the constructor; show only displays the result. The width is the screen width minus
 * 24 dp, which is wider than the dialogs in this package that subtract 36 dp.
 */
package com.garneto.homekit.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.ui.activity.CommonWebActivity;

import util.DeviceUtils;

/**
 * 隐私/协议弹窗
 */
public class PrivacyDialog {

    private Dialog dialog;
    private PrivacyListener callback;
    private View rootView;
    private TextView messageText;

    public PrivacyDialog(Context context) {
        dialog = new Dialog(context, R.style.base_bottom_dialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.privacy_content_dialog, null);
        messageText = rootView.findViewById(R.id.message);
        dialog.setContentView(rootView);
        // With the back key disabled, the user must press decline or agree to leave, so the
        // listener hears one of the two.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DeviceUtils.getScreenSize(context).x - DeviceUtils.dp2px(context, 24);
        window.setAttributes(lp);
        // The leading spaces indent both paragraphs. The span offsets below point into exactly
        // this string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("        请您务必认真阅读并充分理解“服务协议”和“隐私政策”相关条款内容，在充分理解并同意后使用该产品服务。点击同意即代表您已阅读并同意《服务协议》及《隐私政策》，如果您不同意，将可能影响本产品和服务。\n        我们将按照法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。");
        ClickableSpan clickServiceStart = new ClickableSpan() {//匿名内部类

            @Override
            public void onClick(@NonNull View widget) {
                // The anonymous class captures the constructor's context and opens a page from the
                // app's assets folder.
                CommonWebActivity.startWebActivity(context, "服务协议", "file:///android_asset/protocol.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//设置文本是否有下划线
            }
        };
        ClickableSpan clickPrivacyStart = new ClickableSpan() {//匿名内部类

            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.startWebActivity(context, "隐私政策", "file:///android_asset/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//设置文本是否有下划线
            }
        };
        // These are fixed character offsets into the text above, with the end exclusive, so 72 to
        // 78 covers six characters. If the text is edited without recomputing them, the links land
        // on other characters.
        spannableStringBuilder.setSpan(clickServiceStart, 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickPrivacyStart, 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate color span objects are needed: setting the same span object again on a
        // Spannable moves it instead of adding a copy.
        ForegroundColorSpan foregroundColorSpanHL = new ForegroundColorSpan(Color.parseColor("#2CD6A6"));
        ForegroundColorSpan foregroundColorSpanHLO = new ForegroundColorSpan(Color.parseColor("#2CD6A6"));
        spannableStringBuilder.setSpan(foregroundColorSpanHL, 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpanHLO, 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageText.setText(spannableStringBuilder);
        //设置点击高亮颜色为透明色
        messageText.setHighlightColor(Color.parseColor("#00000000"));
        //开始响应点击事件
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        rootView.findViewById(R.id.negative_btn).setOnClickListener(this::onDeclineClicked);
        rootView.findViewById(R.id.positive_btn).setOnClickListener(this::onAgreeClicked);
    }

    /**
     * Dismisses before calling back, as the other dialogs here do, so the listener runs with this
     * dialog already closing.
     */
    private void onDeclineClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onDecline();
        }
    }

    private void onAgreeClicked(View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onAgree();
        }
    }

    public void setCallback(PrivacyListener callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public interface PrivacyListener {
        void onAgree();

        void onDecline();
    }
}
