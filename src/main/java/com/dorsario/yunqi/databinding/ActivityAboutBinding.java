/*
 * Declares the typed handle for the activity_about layout: it exposes the logo image view and two
 * bindable variables, a click handler and the about view model, and leaves their setters to a
 * subclass that marks values dirty and schedules a rebind. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_about, and casts
 * the result to this type.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.user.about.AboutActivity;
import com.garneto.homekit.app.R;

import app.kit.main.ui.user.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    /**
     * Stored by the subclass's setClick and read back unchanged by getClick; reading it triggers
     * no rebind.
     */
    @Bindable
    public AboutActivity.ClickHandler mClick;
    @Bindable
    public AboutViewModel mVm;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }

    public abstract void setClick(@Nullable AboutActivity.ClickHandler click);

    public abstract void setVm(@Nullable AboutViewModel mVm);

    @Nullable
    public AboutActivity.ClickHandler getClick() {
        return mClick;
    }

    @Nullable
    public AboutViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent, so binding adapters that need a component instance
     * get the one set through DataBindingUtil.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false,
                component);
    }

    /**
     * Attaches to an already inflated view instead of inflating a new one; the lookup is keyed on
     * the activity_about layout id.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
    }
}
