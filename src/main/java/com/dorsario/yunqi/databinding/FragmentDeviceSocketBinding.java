/*
 * Describes the socket fragment layout's binding, which exposes no view fields and carries three
 * bindable variables: a SocketAdapter, a RecyclerView.ItemDecoration and a SocketViewModel. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_device_socket. The setters are abstract so that the subclass can mark
 * dirty bits and request a rebind. The getters return the stored fields, which may be null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garneto.homekit.app.R;

import app.modules.main.ui.device.socket.SocketAdapter;
import app.modules.main.ui.device.socket.SocketViewModel;

public abstract class FragmentDeviceSocketBinding extends ViewDataBinding {
  @Bindable
  public SocketAdapter mAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public SocketViewModel mVm;

  /**
   * No view references are passed in; the single bound view is held privately by the subclass.
   */
  public FragmentDeviceSocketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SocketAdapter adapter);

  @Nullable
  public SocketAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setVm(@Nullable SocketViewModel vm);

  @Nullable
  public SocketViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged to the library.
    return ViewDataBinding.<FragmentDeviceSocketBinding>inflateInternal(inflater, R.layout.fragment_device_socket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentDeviceSocketBinding>inflateInternal(inflater, R.layout.fragment_device_socket, null, false, component);
  }

  public static FragmentDeviceSocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSocketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_device_socket tree, and the result is cast to this
    // type.
    return (FragmentDeviceSocketBinding)bind(component, view, R.layout.fragment_device_socket);
  }
}
