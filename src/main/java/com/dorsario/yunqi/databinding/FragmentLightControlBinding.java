/*
 * Exposes the seventeen views of the fragment_light_control layout as final fields, together with
 * factory methods that inflate that layout or bind to an existing instance of it. The views
 * include the light icon, plus and minus buttons, an EasyProgressView in a FrameLayout wrapper,
 * the percent text with its unit, and three preset labels. The bind and inflate overloads each
 * delegate to a ViewDataBinding base helper, passing fragment_light_control as the layout id. Each
 * one substitutes DataBindingUtil's default component when none is given and casts the result down
 * to this class. A concrete subclass locates the views, and the constructor fixes them once.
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

public abstract class FragmentLightControlBinding extends ViewDataBinding {
  @NonNull
  public final View bgRay;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView lightAdd;

  @NonNull
  public final EasyProgressView lightProgress;

  @NonNull
  public final ImageView lightSub;

  @NonNull
  public final TextView location;

  @NonNull
  public final FrameLayout progressWrapper;

  @NonNull
  public final TextView ray100;

  @NonNull
  public final TextView ray20;

  @NonNull
  public final TextView ray50;

  @NonNull
  public final TextView rayPercent;

  @NonNull
  public final TextView rayPercentUnit;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView switchStatus;

  /**
   * The parameters run alphabetically by field name, so ray100 comes before ray20 and ray50. A
   * subclass must follow this order exactly; most of the arguments share the TextView or ImageView
   * type, so a swap would go unnoticed by the compiler.
   */
  public FragmentLightControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRay, View bgTop, TextView deviceName, ImageView light,
      ImageView lightAdd, EasyProgressView lightProgress, ImageView lightSub, TextView location,
      FrameLayout progressWrapper, TextView ray100, TextView ray20, TextView ray50,
      TextView rayPercent, TextView rayPercentUnit, View shadow, ImageView switchBtn,
      TextView switchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRay = bgRay;
    this.bgTop = bgTop;
    this.deviceName = deviceName;
    this.light = light;
    this.lightAdd = lightAdd;
    this.lightProgress = lightProgress;
    this.lightSub = lightSub;
    this.location = location;
    this.progressWrapper = progressWrapper;
    this.ray100 = ray100;
    this.ray20 = ray20;
    this.ray50 = ray50;
    this.rayPercent = rayPercent;
    this.rayPercentUnit = rayPercentUnit;
    this.shadow = shadow;
    this.switchBtn = switchBtn;
    this.switchStatus = switchStatus;
  }

  /**
   * This expects a view whose tree came from fragment_light_control and uses the default
   * component.
   */
  public static FragmentLightControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLightControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the matching binding class; the cast then narrows the
    // ViewDataBinding it returns.
    return (FragmentLightControlBinding)bind(component, view, R.layout.fragment_light_control);
  }

  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overload simply forwards, so both paths inflate without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root params are not resolved against
    // a container and the view is left detached.
    return (FragmentLightControlBinding)inflateInternal(inflater, R.layout.fragment_light_control, null, false, component);
  }

  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hand in the fragment's container so layout params resolve against it; leave attachToRoot
    // false when the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used here as in the other overloads, so all of them produce the same
    // view tree.
    return (FragmentLightControlBinding)inflateInternal(inflater, R.layout.fragment_light_control, root, attachToRoot, component);
  }
}
