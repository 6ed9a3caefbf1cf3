/*
 * Links MessageCenterListActivity's list and toolbar button fields to its layout and sends
 * debounced clicks on the button to onClickToolbarBtn. The button is kept so that unbind can
 * remove its listener. unbind clears both activity fields and throws if it is called a second
 * time.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class MessageCenterListActivity_ViewBinding implements Unbinder {

  private MessageCenterListActivity target;

  private View toolbarBtnView;

  @UiThread
  public MessageCenterListActivity_ViewBinding(final MessageCenterListActivity target,
                                               View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    // One lookup serves both the field and the click binding, so the listener is attached to the
    // same view object stored in iv_toolbar_btn.
    View view = Utils.findRequiredView(source, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn' and method 'onClickToolbarBtn'");
    target.iv_toolbar_btn = Utils.castView(view, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn'", ImageView.class);
    toolbarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v){
        target.onClickToolbarBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.iv_toolbar_btn = null;

    // Detaching the listener drops the anonymous listener's hold on the activity through the
    // captured target.
    toolbarBtnView.setOnClickListener(null);
    toolbarBtnView = null;
  }
}
