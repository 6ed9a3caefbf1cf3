/*
 * Binds the dialog_switch_space layout: a ConstraintLayout root containing a back ImageView, a
 * divider, a Guideline, a management text view and a RecyclerView. Inflation goes through inflate,
 * which delegates to bind after optionally attaching to a parent. bind resolves five ids in order
 * and either returns a fully populated binding or throws with the first missing id's name. Every
 * field is final, so the binding is a fixed snapshot of those child views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garneto.homekit.app.R;

public final class DialogSwitchSpaceBinding implements ViewBinding {
    /**
     * The root view, returned by getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final View divider;

    /**
     * The Guideline is looked up and stored like any other child, so the layout must declare it
     * with this id or bind fails.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView spaceManage;

    @NonNull
    public final RecyclerView spaceRecyclerView;

    private DialogSwitchSpaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull View divider, @NonNull Guideline guideline,
            @NonNull TextView spaceManage, @NonNull RecyclerView spaceRecyclerView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.divider = divider;
        this.guideline = guideline;
        this.spaceManage = spaceManage;
        this.spaceRecyclerView = spaceRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the root take layout params suited
        // to that parent without being added to it. Adding, when requested, happens on the next
        // lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_switch_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchSpaceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step first records the id it is about to look up, so a break leaves id set to
            // the first missing view. For example, if guideline is absent, back_btn and divider
            // have already been found and id holds the guideline id.
            id = R.id.back_btn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            // The divider id comes from a different R class than the rest; the lookup depends on
            // the inflated layout using that same value.
            id = cn.jiguang.sdk.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.space_manage;
            TextView spaceManage = rootView.findViewById(id);
            if (spaceManage == null) {
                break missingId;
            }

            id = R.id.space_recycler_view;
            // The found view is cast to RecyclerView; a matching id on a view of another type
            // throws ClassCastException.
            RecyclerView spaceRecyclerView = rootView.findViewById(id);
            if (spaceRecyclerView == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast.
            return new DialogSwitchSpaceBinding((ConstraintLayout) rootView, backBtn, divider,
                    guideline, spaceManage, spaceRecyclerView);
        }
        // Formats the first missing id as its package:type/entry name and throws a
        // NullPointerException carrying it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
