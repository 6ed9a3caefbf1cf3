/*
 * Declares the typed view binding for the activity_feed layout. It exposes two public view
 * references, the content EditText and a counter TextView, and two bindable variables, a click
 * handler and a view model. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_feed, and the shorter forms fill in
 * DataBindingUtil's default component. Variables are assigned through abstract setters, which a
 * concrete subclass implements so that each assignment schedules a view refresh.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.user.feed.FeedActivity;
import com.garneto.homekit.app.R;

import app.base.core.ui.user.feed.FeedViewModel;

public abstract class ActivityFeedBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCount;
    /**
     * Read by the concrete binding when it wires listeners; assigning this public field directly
     * skips the dirty marking and rebind that setClick performs.
     */
    @Bindable
    public FeedActivity.FeedClickHandler mClick;
    @Bindable
    public FeedViewModel mVm;

    /**
     * localFieldCount passes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register; the two views come from the subclass's mapped view array.
     */
    public ActivityFeedBinding(Object object, View root, int localFieldCount, EditText etContent, TextView tvCount) {
        super(object, root, localFieldCount);
        this.etContent = etContent;
        this.tvCount = tvCount;
    }

    /**
     * inflate
     */
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the returned root stays detached
        // until the caller adds it.
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, parent, attachToParent, component);
    }

    /**
     * bind
     */
    public static ActivityFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects that view to have been inflated from
        // activity_feed.
        return (ActivityFeedBinding) bind(component, view, R.layout.activity_feed);
    }

    public abstract void setClick(@Nullable FeedActivity.FeedClickHandler Click);

    @Nullable
    public FeedActivity.FeedClickHandler getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable FeedViewModel Vm);

    @Nullable
    public FeedViewModel getVm() {
        return mVm;
    }
}
