/*
 * Declares the data-binding class for the fragment_account_cancellation layout. It holds four
 * child views plus two bindable variables: a click handler from AccountCancellationActivity and an
 * AccountCancellationViewModel. Unlike the plain view bindings, it extends ViewDataBinding and is
 * abstract. Every inflate overload goes through ViewDataBinding.inflateInternal, and both bind
 * overloads go through ViewDataBinding's static bind with this layout id. The setters for the two
 * variables are abstract, so the concrete subclass that the data-binding library creates decides
 * how setting them updates the views.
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

import com.dorsario.yunqi.ui.login.cancellation.AccountCancellationActivity;
import com.garneto.homekit.app.R;

import com.dorsario.yunqi.ui.login.cancellation.AccountCancellationViewModel;

public abstract class FragmentAccountCancellationBinding extends ViewDataBinding {
    @NonNull
    public final View dividerVerifycode;

    @NonNull
    public final EditText etPassword;

    /**
     * Holds the last handler passed to setClick in a subclass; getClick returns it and may return
     * null.
     */
    @Bindable
    public AccountCancellationActivity.ActionHandler mClick;

    /**
     * Backing field for the view model variable; null until a value is set through setVm.
     */
    @Bindable
    public AccountCancellationViewModel mVm;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
     * observable fields for this layout.
     */
    public FragmentAccountCancellationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View dividerVerifycode, EditText etPassword, TextView tvTip,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerVerifycode = dividerVerifycode;
        this.etPassword = etPassword;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable AccountCancellationActivity.ActionHandler click);

    @Nullable
    public AccountCancellationActivity.ActionHandler getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable AccountCancellationViewModel vm);

    @Nullable
    public AccountCancellationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding through the data-binding
        // machinery rather than the plain inflate-then-bind steps used by the view bindings.
        return ViewDataBinding.<FragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument inflate but with an explicit component, a null parent and no
        // attachment.
        return ViewDataBinding.<FragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.fragment_account_cancellation, null, false, component);
    }

    public static FragmentAccountCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountCancellationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the data-binding library returning a binding created for this layout
        // id.
        return (FragmentAccountCancellationBinding)bind(component, view, R.layout.fragment_account_cancellation);
    }
}
