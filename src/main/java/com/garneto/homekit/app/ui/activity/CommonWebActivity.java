/*
 * Opens one page in a WebView under the common toolbar, taking the toolbar title and the URL from
 * the intent's "title" and "url" extras that startWebActivity sets.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.garneto.homekit.app.R;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

/**
 * Shows one web page (the terms and the privacy policy) under the toolbar.
 */
public class CommonWebActivity extends BaseToolbarActivity {

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Goes through BaseToolbarActivity.setTitle, which also sets the activity title, so the
        // toolbar ends up showing it whether or not the toolbar was bound first.
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
