/*
 * Binds the dialog_user_edit_name layout: a LinearLayout root with an editable etTitle, a title
 * text and two text buttons. inflate builds the hierarchy and passes it to bind. bind checks four
 * ids in order and aborts with the first missing one. Dialog code reads the entered name from
 * etTitle and wires the other text views through the returned fields.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class DialogUserEditNameBinding implements ViewBinding {
    /**
     * Root of the inflated layout, available only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, unlike the TextView field of the same name in the message-delete binding,
     * so the two layouts are not interchangeable.
     */
    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvDisagree;

    private DialogUserEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
            @NonNull TextView title, @NonNull TextView tvDetermine, @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.etTitle = etTitle;
        this.title = title;
        this.tvDetermine = tvDetermine;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. If attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_user_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserEditNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup, which lets the code after the block report the
            // exact view that was absent.
            id = R.id.et_title;
            // The generic findViewById result is cast to EditText, so a plain TextView with this
            // id throws ClassCastException rather than taking the break.
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            TextView tvDetermine = rootView.findViewById(id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root element type throws here.
            return new DialogUserEditNameBinding((LinearLayout) rootView, etTitle, title,
                    tvDetermine, tvDisagree);
        }
        // Only a break reaches this line. The stored id is turned into its full resource name and
        // thrown inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
