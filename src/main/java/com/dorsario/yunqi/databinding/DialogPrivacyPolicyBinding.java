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

/**
 * Holds the views of dialog_privacy_policy; it has the same children as the cancellation dialog
 * plus tvPolicy.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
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

    @NonNull
    public final TextView tvPolicy;

    private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree,
            @NonNull TextView tvPolicy) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind sees the root; attaching happens below.
        View root = inflater.inflate(com.garneto.homekit.app.R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The divider id is read from the cn.jiguang.sdk R class, imported here as R.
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

            // tvPolicy is also required; a layout without it makes bind throw.
            id = com.garneto.homekit.app.R.id.tv_policy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new DialogPrivacyPolicyBinding((LinearLayout) rootView, divider, tvAgree,
                    tvContent, tvDisagree, tvPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
