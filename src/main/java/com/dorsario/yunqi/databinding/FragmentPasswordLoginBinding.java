/*
 * Declares the data-binding contract for the password-login layout. It exposes fifteen id-bearing
 * views as final fields and two bindable variables, a LoginViewModel and a
 * LoginEvents.LoginEventHandler. The static inflate and bind methods resolve
 * R.layout.fragment_password_login through the data-binding library and return the subclass that
 * implements setVm and setClick. Callers inflate or bind first, then pass the model and handler,
 * and the subclass applies them to the views.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import com.dorsario.yunqi.ui.login.password.LoginEvents;
import com.dorsario.yunqi.ui.login.password.LoginViewModel;

/**
 * The subclass provides the setters and the binding logic. This class only stores references, and
 * its getters return them.
 */
public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final View cbClickArea;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAccount;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementPrefix;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setVm, and may be null.
   */
  @Bindable
  public LoginViewModel mVm;

  /**
   * Holds the last value passed to setClick. It may be null, and getClick returns it without
   * checks.
   */
  @Bindable
  public LoginEvents.LoginEventHandler mClick;

  /**
   * The parameters follow the same order as the fields they fill. A subclass must pass the views
   * in exactly this order, or references land in the wrong fields.
   */
  public FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cbClickArea, CheckBox checkbox, View divider, View dividerAccount, View dividerPassword,
      EditText etAccount, EditText etPassword, ImageView ivEyes, TextView tvAgreement,
      TextView tvAgreementPrefix, TextView tvAnd, TextView tvPhoneArea, TextView tvPolicy,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbClickArea = cbClickArea;
    this.checkbox = checkbox;
    this.divider = divider;
    this.dividerAccount = dividerAccount;
    this.dividerPassword = dividerPassword;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
    this.tvAgreement = tvAgreement;
    this.tvAgreementPrefix = tvAgreementPrefix;
    this.tvAnd = tvAnd;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPolicy = tvPolicy;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store vm in mVm and schedule the views for rebinding.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store click in mClick and schedule the views for rebinding.
   */
  public abstract void setClick(@Nullable LoginEvents.LoginEventHandler click);

  @Nullable
  public LoginEvents.LoginEventHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the inflated root.
   */
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the fixed layout and returns the matching subclass
    // instance.
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachment, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
  }

  /**
   * Binds an already inflated view tree rather than creating a new one.
   */
  public static FragmentPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_password_login.
    return (FragmentPasswordLoginBinding)bind(component, view, R.layout.fragment_password_login);
  }
}
