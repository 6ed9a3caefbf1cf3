/*
 * Gives typed access to the root LinearLayout and four child views (one divider, three text views)
 * of the dialog_cancellation_account layout. Both inflate overloads end in bind, and callers can
 * also pass an already inflated view to bind directly. bind looks up each child by id in a fixed
 * order and creates the binding only when it finds all of them. Otherwise it throws with the name
 * of the first missing id. The instance holds only final references, so it always points at the
 * views found at bind time.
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

import cn.jiguang.sdk.R;

public final class DialogCancellationAccountBinding implements ViewBinding {
    /**
     * The inflated root itself, which getRoot returns; it is private because callers reach it only
     * through the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;

    private DialogCancellationAccountBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView tvAgree, @NonNull TextView tvContent,
            @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancellationAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and the caller must
        // attach the returned root to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancellationAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params for
        // the root. Attaching happens separately below. If attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(com.garneto.homekit.app.R.layout.dialog_cancellation_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated view goes through the same checks as a view passed to bind
        // directly.
        return bind(root);
    }

    @NonNull
    public static DialogCancellationAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup, so after a break it names the view that was not
            // found. For example, if tv_content is absent, id holds the tv_content id when the
            // block exits.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = com.garneto.homekit.app.R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = com.garneto.homekit.app.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.garneto.homekit.app.R.id.tv_disagree;
            TextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new DialogCancellationAccountBinding((LinearLayout) rootView, divider, tvAgree,
                    tvContent, tvDisagree);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
