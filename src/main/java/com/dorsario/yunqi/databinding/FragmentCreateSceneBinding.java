/*
 * Abstract binding for the fragment_create_scene layout. It exposes seven views plus two bindable
 * variables, a click listener (mClick) and a view model (mVm). The getters read those fields
 * directly, while the setters are left to FragmentCreateSceneBindingImpl, which stores the value
 * and may schedule a rebind. The static bind and inflate overloads resolve the layout through
 * ViewDataBinding's helpers using R.layout.fragment_create_scene; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import com.dorsario.yunqi.ui.scene.CreateSceneActions;
import com.dorsario.yunqi.ui.scene.CreateSceneViewModel;

public abstract class FragmentCreateSceneBinding extends ViewDataBinding {
  /**
   * Set through setClick or through setVariable with id 4. The Impl reads this field at tap time,
   * so while it is null, taps on the three panels do nothing.
   */
  @Bindable
  public CreateSceneActions.CreateSceneActionListener mClick;

  /**
   * Set through setVm or through setVariable with id 12.
   */
  @Bindable
  public CreateSceneViewModel mVm;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewLinked;

  @NonNull
  public final ConstraintLayout viewManual;

  @NonNull
  public final ConstraintLayout viewTiming;

  /**
   * The three ConstraintLayout parameters are the panels that the Impl untags and gives click
   * callbacks. Their order must match the casts in the Impl's super call: viewLinked is slot 3,
   * viewManual is slot 1 and viewTiming is slot 2.
   */
  public FragmentCreateSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAuto, TextView tvManual, TextView tvTitle, View view, ConstraintLayout viewLinked,
      ConstraintLayout viewManual, ConstraintLayout viewTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuto = tvAuto;
    this.tvManual = tvManual;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewLinked = viewLinked;
    this.viewManual = viewManual;
    this.viewTiming = viewTiming;
  }

  public static FragmentCreateSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the listener; the Impl also marks bit 0x2 dirty, notifies observers of
   * property 4 and requests a rebind.
   */
  public abstract void setClick(@Nullable CreateSceneActions.CreateSceneActionListener click);

  @Nullable
  public CreateSceneActions.CreateSceneActionListener getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable CreateSceneViewModel vm);

  @Nullable
  public CreateSceneViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentCreateSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateSceneBinding)bind(component, view, R.layout.fragment_create_scene);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with a null root, no parent layout
    // params are applied.
    return (FragmentCreateSceneBinding)inflateInternal(inflater, R.layout.fragment_create_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return (FragmentCreateSceneBinding)inflateInternal(inflater, R.layout.fragment_create_scene, null, false, component);
  }
}
