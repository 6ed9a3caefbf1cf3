/*
 * Abstract binding for the fragment_curtain_control layout that exposes its sixteen views as
 * public final fields, including a FrameLayout container and a custom EasyProgressView. It
 * declares no bindable variables, so it carries only view references and factory methods. Every
 * bind and inflate overload reaches ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_curtain_control and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentCurtainControlBindingImpl fills the fields
 * through the constructor.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.widgets.EasyProgressView;
import com.garneto.homekit.app.R;

public abstract class FragmentCurtainControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView allClose;

  @NonNull
  public final TextView allOpen;

  @NonNull
  public final View bgTop;

  @NonNull
  public final FrameLayout curtain;

  @NonNull
  public final ImageView curtainClose;

  @NonNull
  public final ImageView curtainLeft;

  @NonNull
  public final ImageView curtainOpen;

  @NonNull
  public final ImageView curtainPause;

  /**
   * Typed as the app's own widget, so the view at this id must be that class or a subclass, or the
   * cast in the Impl fails at runtime.
   */
  @NonNull
  public final EasyProgressView curtainProgress;

  @NonNull
  public final TextView curtainProgressHint;

  @NonNull
  public final ImageView curtainRight;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView halfOpen;

  @NonNull
  public final TextView location;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView status;

  /**
   * Parameters are in alphabetical order, not layout order, and the Impl's super call must keep
   * each array slot aligned with its parameter: for example, allClose comes from slot 15 while
   * allOpen comes from slot 13.
   */
  public FragmentCurtainControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allClose, TextView allOpen, View bgTop, FrameLayout curtain,
      ImageView curtainClose, ImageView curtainLeft, ImageView curtainOpen,
      ImageView curtainPause, EasyProgressView curtainProgress, TextView curtainProgressHint,
      ImageView curtainRight, TextView deviceName, TextView halfOpen, TextView location, View shadow,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClose = allClose;
    this.allOpen = allOpen;
    this.bgTop = bgTop;
    this.curtain = curtain;
    this.curtainClose = curtainClose;
    this.curtainLeft = curtainLeft;
    this.curtainOpen = curtainOpen;
    this.curtainPause = curtainPause;
    this.curtainProgress = curtainProgress;
    this.curtainProgressHint = curtainProgressHint;
    this.curtainRight = curtainRight;
    this.deviceName = deviceName;
    this.halfOpen = halfOpen;
    this.location = location;
    this.shadow = shadow;
    this.status = status;
  }

  /**
   * Wraps a view hierarchy that was already inflated from this layout, using the default binding
   * component.
   */
  public static FragmentCurtainControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurtainControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurtainControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from this layout id.
    return (FragmentCurtainControlBinding)bind(component, view, R.layout.fragment_curtain_control);
  }

  @Deprecated
  @NonNull
  public static FragmentCurtainControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the hierarchy is added to root,
    // and when root is null no parent layout params are applied.
    return (FragmentCurtainControlBinding)inflateInternal(inflater, R.layout.fragment_curtain_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurtainControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurtainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is detached and the caller must add
    // getRoot() to a parent.
    return (FragmentCurtainControlBinding)inflateInternal(inflater, R.layout.fragment_curtain_control, null, false, component);
  }
}
