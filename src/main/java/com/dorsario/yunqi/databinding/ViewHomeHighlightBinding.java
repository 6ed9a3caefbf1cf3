/*
 * Binds the home highlight layout, a ConstraintLayout holding an arrow image and two text views,
 * to typed fields. inflate builds the view tree and passes it to bind, which finds the three
 * children by id in order. If one is absent, bind throws a NullPointerException naming it;
 * otherwise it returns a binding whose getRoot is the layout it searched.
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

public final class ViewHomeHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView hint;

  private ViewHomeHighlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView close, @NonNull TextView hint) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.close = close;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params while
    // this method does the add, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.view_home_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHighlightBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order is arrow, close, hint; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new ViewHomeHighlightBinding((ConstraintLayout) rootView, arrow, close, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
