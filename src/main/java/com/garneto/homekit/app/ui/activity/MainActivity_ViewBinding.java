/*
 * Finds MainActivity's bottom tab layout and ViewPager2 in the root view and assigns them to its
 * fields. unbind clears both fields and throws if it is called after the target is already
 * cleared.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;
import com.garneto.homekit.app.widget.MainBottomLayout;

public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatched layout fails as soon as the activity binds.
    target.majorLayout = Utils.findRequiredViewAsType(source, R.id.majorLayout, "field 'majorLayout'", MainBottomLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.majorLayout = null;
    target.viewpager = null;
  }
}
