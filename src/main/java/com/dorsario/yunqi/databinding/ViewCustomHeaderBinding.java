/*
 * Holds the views of the view_custom_header layout: a ConstraintLayout root with a loading hint
 * label and a loading image. inflate creates the tree without attaching, adds it to the parent
 * only when asked, then passes it to bind. bind finds the hint first and the image second,
 * building the holder only if both exist and otherwise throwing with the missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ViewCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLoadingHint;

  @NonNull
  public final ImageView headerLoadingImg;

  private ViewCustomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerLoadingHint, @NonNull ImageView headerLoadingImg) {
    this.rootView = rootView;
    this.headerLoadingHint = headerLoadingHint;
    this.headerLoadingImg = headerLoadingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the header root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater hands back the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both views are missing the error names the hint.
      id = R.id.header_loading_hint;
      TextView headerLoadingHint = (TextView) rootView.findViewById(id);
      if (headerLoadingHint == null) {
        break missingId;
      }

      // id now holds the image id, which is what the error reports if this lookup fails.
      id = R.id.header_loading_img;
      ImageView headerLoadingImg = (ImageView) rootView.findViewById(id);
      if (headerLoadingImg == null) {
        break missingId;
      }

      // Both views exist; the root is cast unchecked to ConstraintLayout.
      return new ViewCustomHeaderBinding((ConstraintLayout) rootView, headerLoadingHint,
          headerLoadingImg);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
