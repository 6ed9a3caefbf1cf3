/*
 * Declares the data-binding base for the splash layout. It exposes a Guideline, a DeviceIndicator
 * and a ViewPager2 as non-null view fields and holds three bindable variables: the pager adapter,
 * the page change callback and the view model. Their setters are left to a subclass, and static
 * inflate and bind methods provide the entry points. The shorter overloads pass the default
 * DataBindingComponent to the component-taking ones, which inflate or bind
 * R.layout.activity_splash.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsario.yunqi.ui.device_drawer.DeviceIndicator;
import com.dorsario.yunqi.ui.login.splash.SplashActivity;
import com.dorsario.yunqi.ui.login.splash.SplashViewModel;
import com.dorsario.yunqi.ui.login.splash.adapter.SplashPagerAdapter;
import com.garneto.homekit.app.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final DeviceIndicator indicator;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * The bindable fields start null, and the getters below return them unchanged.
     */
    @Bindable
    public SplashPagerAdapter mAdapter;

    @Bindable
    public SplashActivity.PageChangeListener mCallback;

    @Bindable
    public SplashViewModel mVm;

    /**
     * Passes the local observable field count to ViewDataBinding and keeps the three mapped views.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, DeviceIndicator indicator, ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.indicator = indicator;
        this.viewpager2 = viewpager2;
    }

    @Nullable
    public SplashPagerAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public SplashActivity.PageChangeListener getCallback() {
        return mCallback;
    }

    @Nullable
    public SplashViewModel getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable SplashPagerAdapter adapter);

    public abstract void setCallback(@Nullable SplashActivity.PageChangeListener callback);

    public abstract void setVm(@Nullable SplashViewModel vm);

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as well as being returned
        // in the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
