/*
 * Declares the data-binding base for the space management layout. It exposes the RecyclerView and
 * the SmartRefreshLayout as non-null fields and holds three bindable variables: the sort click
 * handler, the refresh/load-more listener and the view model. Their setters are left to a
 * subclass, and static inflate and bind methods provide the entry points. The shorter inflate and
 * bind overloads pass the default DataBindingComponent to the component-taking ones, which all
 * resolve R.layout.activity_space_management.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsario.yunqi.ui.user.space.SpaceManagementActivity;
import com.dorsario.yunqi.ui.user.space.SpaceManagementViewModel;
import com.garneto.homekit.app.R;

import d.g.a.b.b.c.h_2;

public abstract class ActivitySpaceManagementBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    public SpaceManagementActivity.SortClickHandler mClick;

    /**
     * ActivitySpaceManagementBindingImpl hands this listener, possibly null, to the refresh layout
     * through RefreshBindingAdapter2.
     */
    @Bindable
    public h_2 mRefreshLoadMoreListener;

    @Bindable
    public SpaceManagementViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views come
     * from the mapped bindings array.
     */
    public ActivitySpaceManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyView = recyView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Nullable
    public SpaceManagementActivity.SortClickHandler getClick() {
        return mClick;
    }

    @Nullable
    public h_2 getRefreshLoadMoreListener() {
        return mRefreshLoadMoreListener;
    }

    @Nullable
    public SpaceManagementViewModel getVm() {
        return mVm;
    }

    /**
     * In ActivitySpaceManagementBindingImpl each setter stores the value, sets a dirty bit,
     * notifies its property id and requests a rebind. The getters above only return the stored
     * field.
     */
    public abstract void setClick(@Nullable SpaceManagementActivity.SortClickHandler click);

    public abstract void setRefreshLoadMoreListener(
            @Nullable h_2 refreshLoadMoreListener);

    public abstract void setVm(@Nullable SpaceManagementViewModel vm);

    @NonNull
    public static ActivitySpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpaceManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpaceManagementBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpaceManagementBinding>inflateInternal(inflater, R.layout.activity_space_management, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySpaceManagementBinding>inflateInternal(inflater, R.layout.activity_space_management, null, false, component);
    }

    @Deprecated
    public static ActivitySpaceManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_space_management.
        return (ActivitySpaceManagementBinding)bind(component, view, R.layout.activity_space_management);
    }
}
