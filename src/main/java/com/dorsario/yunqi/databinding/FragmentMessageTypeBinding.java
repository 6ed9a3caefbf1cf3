/*
 * Declares the data-binding contract for the message-type layout. It exposes the views that have
 * ids as final fields, plus two bindable variables: a view model and a click listener. Its static
 * inflate and bind methods return a subclass instance that the data-binding library chooses for
 * R.layout.fragment_message_type. Callers then hand data to that instance through setVm and
 * setClick.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions;
import com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeViewModel;

/**
 * Subclasses supply setVm and setClick, which must both store the value and schedule a rebind.
 * This class only holds the fields and the getters.
 */
public abstract class FragmentMessageTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSystemMessage;

  @NonNull
  public final ImageView ivDNIcon;

  @NonNull
  public final ImageView ivSLIcon;

  @NonNull
  public final ImageView ivSMIcon;

  @NonNull
  public final TextView tvDNName;

  @NonNull
  public final TextView tvSMName;

  /**
   * Holds the last value passed to setVm. It may be null, and the getter returns it unchanged.
   */
  @Bindable
  public MessageTypeViewModel mVm;

  /**
   * Holds the last value passed to setClick. It may be null.
   */
  @Bindable
  public MessageTypeActions.MessageTypeClickListener mClick;

  /**
   * The caller supplies every view reference, already resolved from the inflated tree.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public FragmentMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSystemMessage, ImageView ivDNIcon, ImageView ivSLIcon,
      ImageView ivSMIcon, TextView tvDNName, TextView tvSMName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSystemMessage = clSystemMessage;
    this.ivDNIcon = ivDNIcon;
    this.ivSLIcon = ivSLIcon;
    this.ivSMIcon = ivSMIcon;
    this.tvDNName = tvDNName;
    this.tvSMName = tvSMName;
  }

  /**
   * Implementations store vm in mVm and mark the view-model inputs for the next binding pass.
   */
  public abstract void setVm(@Nullable MessageTypeViewModel vm);

  @Nullable
  public MessageTypeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MessageTypeActions.MessageTypeClickListener click);

  @Nullable
  public MessageTypeActions.MessageTypeClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the subclass instance registered for
    // it, cast to this type.
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMessageTypeBinding>inflateInternal(inflater, R.layout.fragment_message_type, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentMessageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_message_type. A view from another layout cannot
    // produce this binding type.
    return (FragmentMessageTypeBinding)bind(component, view, R.layout.fragment_message_type);
  }
}
