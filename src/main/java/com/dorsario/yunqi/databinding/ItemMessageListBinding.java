/*
 * Abstract data-binding base for the item_message_list layout. It exposes the title view tvName
 * and one bindable variable, a MessageListBean.DatasBean. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass implements
 * setData and fills the views from the stored bean.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.MessageListBean;
import com.garneto.homekit.app.R;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  public MessageListBean.DatasBean mData;

  public ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable MessageListBean.DatasBean data);

  @Nullable
  public MessageListBean.DatasBean getData() {
    // Returns the stored bean as is, or null when none was set.
    return mData;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the binding component once here so callers without one get the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to let the data-binding runtime pick the generated implementation class
    // for this layout.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime creates the binding class registered for
    // item_message_list.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
