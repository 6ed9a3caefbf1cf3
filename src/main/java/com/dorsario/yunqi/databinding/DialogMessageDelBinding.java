/*
 * Binds the dialog_message_del layout: a LinearLayout root holding four text views, one of them
 * named etTitle but typed as TextView. inflate creates the view hierarchy and passes it to bind.
 * bind resolves each id in turn, failing fast on the first id it cannot find. The result exposes
 * the children as public final fields, ready for a dialog to fill in text and attach click
 * handlers.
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

public final class DialogMessageDelBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvDisagree;

    private DialogMessageDelBinding(@NonNull LinearLayout rootView, @NonNull TextView etTitle,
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
    public static DialogMessageDelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params; the returned root must be added or
        // set as content by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageDelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params for the root, but the root is added only if
        // attachToParent is true. That case requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_message_del, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageDelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break leaves id pointing at the
            // first view that is missing.
            id = R.id.et_title;
            // findViewById searches rootView and its descendants, and its generic return is cast
            // to TextView. A view with this id but an unrelated type fails with
            // ClassCastException, not with the missing-view error.
            TextView etTitle = rootView.findViewById(id);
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

            // The layout root must be a LinearLayout for this cast to succeed.
            return new DialogMessageDelBinding((LinearLayout) rootView, etTitle, title,
                    tvDetermine, tvDisagree);
        }
        // Converts the failing id to its package:type/entry name for the exception text. A
        // NullPointerException is thrown, not a resource exception, so callers see a missing
        // required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
