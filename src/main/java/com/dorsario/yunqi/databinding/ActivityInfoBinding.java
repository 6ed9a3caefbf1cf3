/*
 * Declares the typed view binding for the activity_info layout. It exposes one public view
 * reference, the nickname TextView, and three bindable variables: a click handler, a Context and a
 * view model. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_info, and the shorter forms supply DataBindingUtil's default
 * component. The setters are abstract; the concrete subclass stores the value, marks it dirty and
 * requests a rebind.
 */
package com.dorsario.yunqi.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.user.info.InfoActivity;
import com.garneto.homekit.app.R;

import app.base.core.ui.user.info.InfoViewModel;

// 个人信息资料界面
public abstract class ActivityInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNickname;
    @Bindable
    public InfoActivity.AvatarClickHandler mClick;
    /**
     * The concrete binding loads the default avatar drawable from this Context; while it is null
     * no fallback drawable is passed on.
     */
    @Bindable
    public Context mContext;
    @Bindable
    public InfoViewModel mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding; the nickname view is supplied by the
     * subclass from its mapped view array.
     */
    public ActivityInfoBinding(Object object, View root, int localFieldCount, TextView tvNickname) {
        super(object, root, localFieldCount);
        this.tvNickname = tvNickname;
    }

    /**
     * inflate
     */
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToParent false, so the inflated root is returned unattached.
        return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, parent, attachToParent, component);
    }

    /**
     * bind
     */
    public static ActivityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to come from activity_info.
        return (ActivityInfoBinding) bind(component, view, R.layout.activity_info);
    }

    public abstract void setClick(@Nullable InfoActivity.AvatarClickHandler Click);

    @Nullable
    public InfoActivity.AvatarClickHandler getClick() {
        return mClick;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setVm(@Nullable InfoViewModel Vm);

    @Nullable
    public InfoViewModel getVm() {
        return mVm;
    }
}
