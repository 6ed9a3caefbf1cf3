/*
 * Declares the binding for the reset-password layout: eight view references fixed at construction
 * and two bindable variables, a ResetPasswordViewModel and a click handler. A subclass implements
 * the abstract setters and stores into mVm and mClick, which the getters simply return. Every
 * inflate and bind overload passes the same layout resource; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;
import com.vendor.app.ui.login.password.ResetPasswordActions;
import com.vendor.app.ui.login.password.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final TextView tvPasswordStrength;
    @NonNull
    public final TextView tvPasswordTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Written only through the subclass's setVm; getVm returns whatever was stored last, possibly
     * null.
     */
    @Bindable
    public ResetPasswordViewModel mVm;
    @Bindable
    public ResetPasswordActions.ResetPasswordClickHandler mClick;

    public FragmentResetPasswordBinding(Object bindingComponent,
                                        @NonNull View root, int localFieldCount,
                                        @NonNull EditText etPassword,
                                        @NonNull ImageView ivEyes,
                                        @NonNull TextView tvPasswordStrength,
                                        @NonNull TextView tvPasswordTip,
                                        @NonNull TextView tvTitle,
                                        @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        // localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.ivEyes = ivEyes;
        this.tvPasswordStrength = tvPasswordStrength;
        this.tvPasswordTip = tvPasswordTip;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Nullable
    public ResetPasswordViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ResetPasswordViewModel vm);

    public abstract void setClick(@Nullable ResetPasswordActions.ResetPasswordClickHandler click);

    @Nullable
    public ResetPasswordActions.ResetPasswordClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated, naming the same layout resource
        // that inflate uses.
        return (FragmentResetPasswordBinding) bind(component, view, R.layout.fragment_reset_password);
    }
}
