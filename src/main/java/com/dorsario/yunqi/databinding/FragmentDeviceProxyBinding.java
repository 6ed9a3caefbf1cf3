/*
 * Wraps the fragment_device_proxy layout, whose root FrameLayout also serves as contentLayout, so
 * both fields reference the same view. inflate never lets the inflater attach the view; it adds
 * the root to parent itself when attachToParent is true, then hands off to bind.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class FragmentDeviceProxyBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private FragmentDeviceProxyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceProxyBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null view fails with a named NullPointerException rather than a bare
    // cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content layout; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new FragmentDeviceProxyBinding((FrameLayout) rootView, contentLayout);
  }
}
