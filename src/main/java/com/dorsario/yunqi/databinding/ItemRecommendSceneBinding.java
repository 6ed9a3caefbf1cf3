/*
 * Abstract data-binding base for the item_recommend_scene layout. It exposes an icon image view,
 * four text views and one bindable RecommendSceneData variable. The component-free inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * create the binding through ViewDataBinding with the layout id. A concrete subclass implements
 * setScene and fills the views from the stored scene.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.RecommendSceneData;
import com.garneto.homekit.app.R;

public abstract class ItemRecommendSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public RecommendSceneData mScene;

  /**
   * The views arrive already resolved from the subclass, in the order icon, name, offline,
   * setting, title.
   */
  public ItemRecommendSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvOffline, TextView tvSetting,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  public abstract void setScene(@Nullable RecommendSceneData scene);

  @Nullable
  public RecommendSceneData getScene() {
    // Returns the stored scene as is, or null when none was set.
    return mScene;
  }

  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data-binding runtime select the generated implementation for this
    // layout.
    return ViewDataBinding.<ItemRecommendSceneBinding>inflateInternal(inflater, R.layout.item_recommend_scene, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSceneBinding>inflateInternal(inflater, R.layout.item_recommend_scene, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime creates the binding class registered for
    // item_recommend_scene.
    return (ItemRecommendSceneBinding)bind(component, view, R.layout.item_recommend_scene);
  }
}
