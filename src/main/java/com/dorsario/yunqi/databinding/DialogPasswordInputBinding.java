/*
 * Binds the dialog_password_input layout: a ConstraintLayout root with two text buttons, two
 * divider views, a hint text and an MNPasswordEditText. Callers inflate it and get a binding back,
 * or bind a view they inflated themselves. bind checks six ids in a fixed order and throws on the
 * first one it cannot find. The public final fields then let the dialog code read the password
 * entry and wire the cancel and confirm buttons without further lookups.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsario.yunqi.ui.device_drawer.MNPasswordEditText;
import com.garneto.homekit.app.R;

public final class DialogPasswordInputBinding implements ViewBinding {
    /**
     * The layout's root element; only getRoot exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView inputHint;

    /**
     * The custom password widget, found by id and cast to its own class during bind.
     */
    @NonNull
    public final MNPasswordEditText passwordEdit;

    private DialogPasswordInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull View divider,
            @NonNull View divider2, @NonNull TextView inputHint,
            @NonNull MNPasswordEditText passwordEdit) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.divider = divider;
        this.divider2 = divider2;
        this.inputHint = inputHint;
        this.passwordEdit = passwordEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload creates a root that has no parent and no layout params taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, if present, only shapes the root's layout
        // params. Setting attachToParent to true with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.dialog_password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Because id is updated before each findViewById, a failed lookup leaves the offending
            // id in place when the labeled block is left.
            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            // The divider id is read from a different R class than the other ids in this method;
            // the lookup still works only if the inflated layout uses that same id value.
            id = cn.jiguang.sdk.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.input_hint;
            TextView inputHint = rootView.findViewById(id);
            if (inputHint == null) {
                break missingId;
            }

            id = R.id.password_edit;
            // The generic findViewById result is cast to MNPasswordEditText. If a view with this
            // id has another type, a ClassCastException is thrown here rather than the
            // missing-view exception.
            MNPasswordEditText passwordEdit = rootView.findViewById(id);
            if (passwordEdit == null) {
                break missingId;
            }

            // This succeeds only if the layout's root element is a ConstraintLayout; the cast
            // throws otherwise.
            return new DialogPasswordInputBinding((ConstraintLayout) rootView, cancelBtn,
                    confirmBtn, divider, divider2, inputHint, passwordEdit);
        }
        // Builds the error text from the resource name of the first id that was not found, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
