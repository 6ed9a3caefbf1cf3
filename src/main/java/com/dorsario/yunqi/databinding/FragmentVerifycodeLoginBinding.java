/*
 * Holds the views and the three bindable variables of the verify-code login layout, with setters
 * left abstract. The constructor receives each view already looked up from the layout and stores
 * it in a public final field. The static inflate and bind methods are how instances are made, and
 * each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.fragment_verifycode_login. The getters return whatever the m fields hold, which these
 * abstract setters are there to write.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.widgets.TencentCaptchaView;
import com.garneto.homekit.app.R;

import app.home.client.ui.login.verifycode.LoginActions;
import app.home.client.ui.login.verifycode.LoginViewModel;

public abstract class FragmentVerifycodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final View cbClickArea;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerVerifycode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TencentCaptchaView tencentCaptchaView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementPrefix;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public TencentCaptchaView.CaptchaCallback mCallback;

  @Bindable
  public LoginActions.LoginClickListener mClick;

  @Bindable
  public LoginViewModel mVm;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields this
   * binding may listen to; every view argument is stored unchanged.
   */
  public FragmentVerifycodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cbClickArea, CheckBox checkbox, View divider, View dividerPhone,
      View dividerVerifycode, EditText etPassword, TencentCaptchaView tencentCaptchaView,
      TextView tvAgreement, TextView tvAgreementPrefix, TextView tvAnd, TextView tvConfirm,
      TextView tvErrorTip, TextView tvPhoneArea, TextView tvPolicy, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbClickArea = cbClickArea;
    this.checkbox = checkbox;
    this.divider = divider;
    this.dividerPhone = dividerPhone;
    this.dividerVerifycode = dividerVerifycode;
    this.etPassword = etPassword;
    this.tencentCaptchaView = tencentCaptchaView;
    this.tvAgreement = tvAgreement;
    this.tvAgreementPrefix = tvAgreementPrefix;
    this.tvAnd = tvAnd;
    this.tvConfirm = tvConfirm;
    this.tvErrorTip = tvErrorTip;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPolicy = tvPolicy;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Getters only read the fields, so writing a variable goes through these abstract setters.
   */
  public abstract void setCallback(@Nullable TencentCaptchaView.CaptchaCallback callback);

  @Nullable
  public TencentCaptchaView.CaptchaCallback getCallback() {
    return mCallback;
  }

  public abstract void setClick(@Nullable LoginActions.LoginClickListener click);

  @Nullable
  public LoginActions.LoginClickListener getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifycodeLoginBinding>inflateInternal(inflater, R.layout.fragment_verifycode_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifycodeLoginBinding>inflateInternal(inflater, R.layout.fragment_verifycode_login, null, false, component);
  }

  /**
   * For a view that is already inflated; it delegates with the default binding component.
   */
  public static FragmentVerifycodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifycodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_verifycode_login, the layout id passed
    // here.
    return (FragmentVerifycodeLoginBinding)bind(component, view, R.layout.fragment_verifycode_login);
  }
}
