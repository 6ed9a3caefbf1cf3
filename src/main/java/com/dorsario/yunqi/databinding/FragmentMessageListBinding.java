/*
 * Declares the typed binding for the message list layout: the RecyclerView and SmartRefreshLayout
 * taken from the inflated view, plus four bindable variables (adapter, click handler,
 * refresh/load-more listener and view model). The setters are abstract so that the concrete
 * subclass can mark its dirty bits and request a rebind, while the getters return the stored
 * fields. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.fragment_message_list. Overloads that take no component use DataBindingUtil's default
 * component.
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
import com.garneto.homekit.app.R;

import core.refresh.layout.kernel.api.listener.RefreshLoadMoreListener;
import core.platform.app.ui.message.list.MessageListActions;
import core.platform.app.ui.message.list.MessageListViewModel;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * These fields are public, but writing them directly skips the subclass setters, so no dirty
     * bit is set and no rebind is requested.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public MessageListActions.ClickHandler mClick;
    @Bindable
    public RefreshLoadMoreListener mRefreshLoadMoreListener;
    @Bindable
    public MessageListViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the superclass reserves for
     * updateRegistration; the subclass passes 3.
     */
    public FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setClick(@Nullable MessageListActions.ClickHandler click);
    @Nullable
    public MessageListActions.ClickHandler getClick() {
        return mClick;
    }
    public abstract void setRefreshLoadMoreListener(@Nullable RefreshLoadMoreListener refreshLoadMoreListener);
    @Nullable
    public RefreshLoadMoreListener getRefreshLoadMoreListener() {
        return mRefreshLoadMoreListener;
    }
    public abstract void setVm(@Nullable MessageListViewModel vm);
    @Nullable
    public MessageListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root uses the root only to create layout
        // params; the caller must add the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view has no layout params from a container
        // until the caller adds it to one.
        return (FragmentMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
    }
    public static FragmentMessageListBinding bind(@NonNull View view) {
        // The view must already be inflated from fragment_message_list, because the layout id is
        // checked against it during binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message_list);
    }
}
