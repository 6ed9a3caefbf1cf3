/*
 * Binds LoginPwdActivity's views from its inflated layout and forwards their clicks to the
 * activity. The constructor looks up each required view by id, puts six of them into the
 * activity's fields, and attaches debounced click listeners that call nine handler methods on the
 * activity. It keeps its own reference to each of the nine clicked views so that unbind can detach
 * their listeners later. unbind can run only once: the first call clears the target, so a second
 * call throws.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {

  /**
   * The activity that receives the fields and handles the clicks; set to null by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private LoginPwdActivity target;

  /**
   * Each of these nine fields holds a clickable view only so that unbind can remove its listener;
   * the activity never reads them.
   */
  private View llLoginView;
  private View ivOpenPasswordView;
  private View ivEditUsernameView;
  private View ivEditPwdView;
  private View codeLoginView;
  private View registerView;
  private View findPasswordView;
  private View serviceView;
  private View privacyPolicyView;

  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;
    target.login_edit_username = Utils.findRequiredViewAsType(source, R.id.login_edit_username, "field 'login_edit_username'", EditText.class);
    target.login_edit_pwd = Utils.findRequiredViewAsType(source, R.id.login_edit_pwd, "field 'login_edit_pwd'", EditText.class);
    // The view is looked up once and then reused for the field, the saved reference and the
    // listener. The description string names both the field and the method, so a failed lookup's
    // message shows which binding broke.
    View view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onClickLogin'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    llLoginView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled, so a quick double tap calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'onClickOpenPassword'");
    target.iv_open_password = Utils.castView(view, R.id.iv_open_password, "field 'iv_open_password'", ImageView.class);
    ivOpenPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickOpenPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_username, "field 'iv_edit_username' and method 'onClickEditUsername'");
    target.iv_edit_username = Utils.castView(view, R.id.iv_edit_username, "field 'iv_edit_username'", ImageView.class);
    ivEditUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickEditUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_pwd, "field 'iv_edit_pwd' and method 'onClickEditPwd'");
    target.iv_edit_pwd = Utils.castView(view, R.id.iv_edit_pwd, "field 'iv_edit_pwd'", ImageView.class);
    ivEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickEditPwd();
      }
    });
    // From here on, the four views are bound only for clicks. The activity gets no field for them,
    // so the only reference kept is the one saved for unbind.
    view = Utils.findRequiredView(source, R.id.tvCodeSwitch, "method 'onClickCodeLogin'");
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickCodeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClickRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onClickFindPassword'");
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickFindPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "method 'onClickService'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the lines below can still null
    // out the activity's fields.
    LoginPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before anything else makes any second call hit the exception above.
    this.target = null;

    target.login_edit_username = null;
    target.login_edit_pwd = null;
    target.ll_login = null;
    target.iv_open_password = null;
    target.iv_edit_username = null;
    target.iv_edit_pwd = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners and nulling the saved views drops the last references this object keeps to the
    // activity and its views.
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivOpenPasswordView.setOnClickListener(null);
    ivOpenPasswordView = null;
    ivEditUsernameView.setOnClickListener(null);
    ivEditUsernameView = null;
    ivEditPwdView.setOnClickListener(null);
    ivEditPwdView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
