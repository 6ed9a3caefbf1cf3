/*
 * Declares the typed handle for the activity_experience layout: it exposes the pull-to-refresh
 * container and four bindable variables, a list adapter, a refresh handler, an h_2 listener and
 * the experience view model, and leaves their setters to a subclass that schedules rebinding. Each
 * getter returns its stored field with no side effects. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_experience and
 * casts the result to this type.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsario.yunqi.ui.user.experience.ExperienceActivity;
import com.garneto.homekit.app.R;

import d.g.a.b.b.c.h_2;
import app.kit.main.ui.user.experience.ExperienceViewModel;
import app.kit.main.ui.user.experience.list.ExperienceAdapter;

public abstract class ActivityExperienceBinding extends ViewDataBinding {
    /**
     * Passed in by the subclass from slot 1 of the mapped bindings; it is also the view the h_2
     * listener is bound to.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    public ExperienceAdapter mAdapter;
    @Bindable
    public ExperienceActivity.RefreshHandler mClick;
    /**
     * Stored by setRefreshLoadMoreListener in the subclass, which hands it to the refresh
     * container on the next rebind.
     */
    @Bindable
    public h_2 mRefreshLoadMoreListener;
    @Bindable
    public ExperienceViewModel mVm;

    public ActivityExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setAdapter(@Nullable ExperienceAdapter adapter);

    public abstract void setClick(@Nullable ExperienceActivity.RefreshHandler click);

    public abstract void setRefreshLoadMoreListener(@Nullable h_2 refreshLoadMoreListener);

    public abstract void setVm(@Nullable ExperienceViewModel Vm);

    @Nullable
    public ExperienceAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ExperienceActivity.RefreshHandler getClick() {
        return mClick;
    }

    @Nullable
    public h_2 getRefreshLoadMoreListener() {
        return mRefreshLoadMoreListener;
    }

    @Nullable
    public ExperienceViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates through the default DataBindingComponent; root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the non-deprecated overloads forward here with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.dorsario.yunqi.databinding.ActivityExperienceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_experience, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (com.dorsario.yunqi.databinding.ActivityExperienceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_experience, null, false, component);
    }

    /**
     * Binds an existing view hierarchy instead of inflating one, using the default component.
     */
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.dorsario.yunqi.databinding.ActivityExperienceBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (com.dorsario.yunqi.databinding.ActivityExperienceBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_experience);
    }
}
