/*
 * Provides typed access to the item_splash layout: a ConstraintLayout root holding a guideline, an
 * image view and an experience label. inflate creates the view tree detached, optionally adds it
 * to the given parent, and then delegates to bind. bind searches for the guideline, the image and
 * the label in that order and stops at the first one absent, throwing with its resource name; only
 * when all three are found is the holder built.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ItemSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvExperience;

  private ItemSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root rather than the parent; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even the guideline must be present, although it only positions other views; its absence
      // fails the whole bind.
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Checked last, so if both the image and this label are missing, the error names the image.
      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new ItemSplashBinding((ConstraintLayout) rootView, guideline, imageView, tvExperience);
    }
    // The same id that caused the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
