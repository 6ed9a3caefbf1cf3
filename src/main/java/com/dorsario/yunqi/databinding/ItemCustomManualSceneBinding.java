/*
 * Declares the binding for the manual scene item layout: public fields for the views a caller may
 * reach, the bindable scene, and static factories for item_custom_manual_scene. Each inflate
 * overload that takes no component passes DataBindingUtil's default component and ends in
 * inflateInternal with this layout. setScene is abstract; the generated subclass implements it and
 * updates the views.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.garneto.homekit.app.R;

/**
 * 自定义情景
 */
public abstract class ItemCustomManualSceneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View tag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getScene and written by the subclass's setScene. Assigning this public field directly
   * sets no dirty flag, so the views are not refreshed.
   */
  @Bindable
  public CustomSceneData mScene;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observables the
   * subclass may register.
   */
  public ItemCustomManualSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView ivIcon, ProgressBar progress, View tag, TextView tvDelete,
      TextView tvExecute, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.tag = tag;
    this.tvDelete = tvDelete;
    this.tvExecute = tvExecute;
    this.tvName = tvName;
  }

  public abstract void setScene(@Nullable CustomSceneData scene);

  @Nullable
  public CustomSceneData getScene() {
    return mScene;
  }

  @NonNull
  public static ItemCustomManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the item view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomManualSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomManualSceneBinding>inflateInternal(inflater, R.layout.item_custom_manual_scene, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCustomManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemCustomManualSceneBinding>inflateInternal(inflater, R.layout.item_custom_manual_scene, null, false, component);
  }

  public static ItemCustomManualSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomManualSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view whose tree came from item_custom_manual_scene, then
    // casts it to this type.
    return (ItemCustomManualSceneBinding)bind(component, view, R.layout.item_custom_manual_scene);
  }
}
