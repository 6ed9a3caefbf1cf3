/*
 * Declares the typed binding for the message tab layout: the SlidingTabLayout and ViewPager taken
 * from the inflated view, plus a click handler and a view model as bindable variables. The setters
 * are abstract so that the concrete subclass can set dirty bits and rebind, while the getters
 * return the stored fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_message_tab, using DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.garneto.homekit.app.R;

import core.platform.app.ui.message.tab.MessageTabActions;
import core.platform.app.ui.message.tab.MessageTabViewModel;

public abstract class FragmentMessageTabBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigning these public fields directly skips the subclass setters, so the views are not
     * updated.
     */
    @Bindable
    public MessageTabActions.ClickHandler mClick;
    @Bindable
    public MessageTabViewModel mVm;

    public FragmentMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        // _localFieldCount is the number of observable slots to reserve; the subclass passes 1,
        // for vm.title.
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setClick(@Nullable MessageTabActions.ClickHandler click);
    @Nullable
    public MessageTabActions.ClickHandler getClick() {
        return mClick;
    }
    public abstract void setVm(@Nullable MessageTabViewModel vm);
    @Nullable
    public MessageTabViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root.
        return (FragmentMessageTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_tab, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessageTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_tab, root, attachToRoot, component);
    }
    public static FragmentMessageTabBinding bind(@NonNull View view) {
        // The view must come from fragment_message_tab, because binding checks the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message_tab);
    }
}
