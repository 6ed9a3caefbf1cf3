/*
 * Binds the popup_user_select_avatar layout, a LinearLayout root with three text views: album,
 * cancel and photograph. inflate creates the tree without letting the inflater attach it, adds it
 * to the parent only when requested, then calls bind. bind looks up the album, cancel and
 * photograph views in that order; a missing one ends the search and raises an exception naming its
 * id, so a holder exists only when all three views are present.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class PopupUserSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotograph;

  private PopupUserSelectAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCancel, @NonNull TextView tvPhotograph) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvPhotograph = tvPhotograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the inflater returns the layout root itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, which lets the error path after the block report the first
      // view not found.
      id = R.id.tv_album;
      TextView tvAlbum = (TextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = (TextView) rootView.findViewById(id);
      if (tvPhotograph == null) {
        break missingId;
      }

      // All three views were found; the root is cast unchecked to LinearLayout.
      return new PopupUserSelectAvatarBinding((LinearLayout) rootView, tvAlbum, tvCancel,
          tvPhotograph);
    }
    // Example: with tv_cancel absent, the break leaves id at R.id.tv_cancel and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
