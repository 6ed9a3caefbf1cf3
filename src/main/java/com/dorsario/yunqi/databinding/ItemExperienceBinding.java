/*
 * Declares the binding for the experience list item layout. It has no public view fields, only a
 * bindable ExperienceListBean, along with static inflate and bind factories for item_experience
 * that use DataBindingUtil's default component when none is given. setData is abstract and
 * implemented by the generated subclass.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.ExperienceListBean;
import com.garneto.homekit.app.R;

/**
 * 体验列表
 */
public abstract class ItemExperienceBinding extends ViewDataBinding {
  /**
   * Public and read by getData. Only setData marks the binding dirty; direct writes do not refresh
   * the view.
   */
  @Bindable
  public ExperienceListBean mData;

  /**
   * No views are passed, because no view in this layout is exposed to callers.
   */
  public ItemExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ExperienceListBean data);

  @Nullable
  public ExperienceListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with item_experience and the given parent and attach choice.
    return ViewDataBinding.<ItemExperienceBinding>inflateInternal(inflater, R.layout.item_experience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceBinding>inflateInternal(inflater, R.layout.item_experience, null, false, component);
  }

  public static ItemExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_experience, cast to this type.
    return (ItemExperienceBinding)bind(component, view, R.layout.item_experience);
  }
}
