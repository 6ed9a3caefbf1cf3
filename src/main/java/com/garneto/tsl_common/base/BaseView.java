package com.garneto.tsl_common.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: sets the layout, binds its views, then runs initView and
 * initDate. The bound views stay set until the activity is gone, so a subclass's code after
 * super.onDestroy() can still use them.
 */
public abstract class BaseView extends AppCompatActivity {

    @LayoutRes
    protected abstract int getContentLayout();

    protected abstract Object getContract();

    protected abstract BasePresenter getPresenter();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initDate(Bundle savedInstanceState);

    /** Runs between initView and initDate. */
    protected void initToolbarHelper() {
    }

    /**
     * The order is fixed: layout first, then binding, so initView already finds the bound views,
     * and initDate runs last, after initToolbarHelper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // Binds against the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initToolbarHelper();
        initDate(savedInstanceState);
    }
}
