/*
 * Binds the dialog_switch_space2 layout, whose ConstraintLayout root also appears as a public
 * field named root. The inflate overloads create the hierarchy and hand it to bind. bind casts the
 * root, then looks up three children in order and throws on the first missing id. Callers get
 * direct references to a management text view, a MaxHeightRecyclerView for the list and a title
 * text view.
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

import com.dorsario.yunqi.ui.widgets.MaxHeightRecyclerView;
import com.garneto.homekit.app.R;

public final class DialogSwitchSpace2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind assigns the cast root view to both fields.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView spaceManage;

    @NonNull
    public final MaxHeightRecyclerView spaceRecyclerView;

    @NonNull
    public final TextView title;

    private DialogSwitchSpace2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull TextView spaceManage,
            @NonNull MaxHeightRecyclerView spaceRecyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.root = root;
        this.spaceManage = spaceManage;
        this.spaceRecyclerView = spaceRecyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchSpace2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchSpace2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done separately by addView. A true
        // attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_switch_space2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchSpace2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any id lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing-view check. Because it needs no findViewById,
            // no id is set for it.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Recording id ahead of each lookup means the code after the block can report exactly
            // which view was absent.
            id = R.id.space_manage;
            TextView spaceManage = rootView.findViewById(id);
            if (spaceManage == null) {
                break missingId;
            }

            id = R.id.space_recycler_view;
            // The lookup result is cast to MaxHeightRecyclerView; a view with this id but another
            // type throws ClassCastException instead of taking the break.
            MaxHeightRecyclerView spaceRecyclerView = rootView.findViewById(id);
            if (spaceRecyclerView == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootView field, so both fields end up
            // referring to one view.
            return new DialogSwitchSpace2Binding((ConstraintLayout) rootView, root, spaceManage,
                    spaceRecyclerView, title);
        }
        // Reached only when a break fired; the numeric id is resolved to its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
