/*
 * Wraps the inflated upgrade-dialog layout, whose root is a FrameLayout, and exposes its six text
 * views and one divider view as final fields. Both inflate overloads end in bind. bind looks up
 * each child by resource id and builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. getRoot returns the same root the children were
 * found under.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class ViewDialogUpgrageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentUpgrade;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewDialogUpgrageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCancel, @NonNull TextView tvContentInfo,
      @NonNull TextView tvContentTitle, @NonNull TextView tvContentUpgrade,
      @NonNull TextView tvDialogTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvContentInfo = tvContentInfo;
    this.tvContentTitle = tvContentTitle;
    this.tvContentUpgrade = tvContentUpgrade;
    this.tvDialogTitle = tvDialogTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogUpgrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogUpgrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while the add happens here. This keeps `root` as the layout's own root, which bind needs,
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_dialog_upgrage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogUpgrageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before its null check, so a break leaves id holding the first missing
    // view. The lookups run in field order: if tv_cancel is absent, the exception names tv_cancel
    // and the later ids are never checked.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_info;
      TextView tvContentInfo = rootView.findViewById(id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_upgrade;
      TextView tvContentUpgrade = rootView.findViewById(id);
      if (tvContentUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new ViewDialogUpgrageLayoutBinding((FrameLayout) rootView, tvAction, tvCancel,
          tvContentInfo, tvContentTitle, tvContentUpgrade, tvDialogTitle, viewLine);
    }
    // Reached only through a break; it turns the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
