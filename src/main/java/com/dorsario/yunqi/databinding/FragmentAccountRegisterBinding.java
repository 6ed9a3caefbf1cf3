/*
 * Declares the abstract binding for the account registration layout: the views reached by id, the
 * bindable view model and click handler, and static factories that inflate
 * fragment_account_register or bind an existing view to it. The inflate and bind overloads without
 * a component use the default component from DataBindingUtil. A concrete subclass supplies setVm
 * and setClick, which store the variables and schedule a rebind.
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

import app.common.base.ui.login.register.RegisterActions;
import app.common.base.ui.login.register.RegisterViewModel;

public abstract class FragmentAccountRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final TextView tvPasswordStrength;
    @NonNull
    public final TextView tvPasswordTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Set only through setVm in a subclass and read back through getVm; it may be null until then.
     */
    @Bindable
    public RegisterViewModel mVm;
    @Bindable
    public RegisterActions.RegisterClickHandler mClick;

    /**
     * _localFieldCount is the number of observable slots that the subclass registers; every view
     * argument comes from the subclass's bindings array.
     */
    public FragmentAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, ImageView ivEyes, TextView tvPasswordStrength, TextView tvPasswordTip, TextView tvTip, TextView tvTitle, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivEyes = ivEyes;
        this.tvPasswordStrength = tvPasswordStrength;
        this.tvPasswordTip = tvPasswordTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag are passed through, so the caller chooses whether the new root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters from the XML are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentAccountRegisterBinding>inflateInternal(inflater, R.layout.fragment_account_register, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountRegisterBinding>inflateInternal(inflater, R.layout.fragment_account_register, root, attachToRoot, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one; the view is expected to be
     * the root of fragment_account_register.
     */
    public static FragmentAccountRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountRegisterBinding) bind(component, view, R.layout.fragment_account_register);
    }

    /**
     * The subclass stores the view model and marks it dirty so that all its fields are read again.
     */
    public abstract void setVm(@Nullable RegisterViewModel vm);

    @Nullable
    public RegisterViewModel getVm() {
        return mVm;
    }

    /**
     * The handler is consulted only when a click happens, so swapping it needs no view update.
     */
    public abstract void setClick(@Nullable RegisterActions.RegisterClickHandler click);

    @Nullable
    public RegisterActions.RegisterClickHandler getClick() {
        return mClick;
    }
}
