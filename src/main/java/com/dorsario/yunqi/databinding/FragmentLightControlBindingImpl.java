/*
 * Builds the concrete binding for fragment_light_control. A static table assigns seventeen view
 * ids to slots 1 to 17, and the base mapBindings fills an eighteen-slot array from the inflated
 * tree. The private constructor then passes those slots on as the parent's fields. A single long,
 * guarded by the instance lock, tracks pending work. It is set at construction and cleared by
 * executeBindings, which updates no views.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public class FragmentLightControlBindingImpl extends FragmentLightControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, which is why 18, one more than the highest
        // slot, is the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_ray, 1);
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.device_name, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.switch_btn, 5);
        sViewsWithIds.put(R.id.switch_status, 6);
        sViewsWithIds.put(R.id.light, 7);
        sViewsWithIds.put(R.id.ray_percent, 8);
        sViewsWithIds.put(R.id.ray_percent_unit, 9);
        sViewsWithIds.put(R.id.light_sub, 10);
        sViewsWithIds.put(R.id.progress_wrapper, 11);
        sViewsWithIds.put(R.id.light_progress, 12);
        sViewsWithIds.put(R.id.light_add, 13);
        sViewsWithIds.put(R.id.ray_20, 14);
        sViewsWithIds.put(R.id.ray_50, 15);
        sViewsWithIds.put(R.id.ray_100, 16);
        sViewsWithIds.put(R.id.shadow, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLightControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup happens inside the this(...) call, so it completes before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLightControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the alphabetical parameter order, not the slot order. For example,
        // light sits in slot 7 but is the fourth view argument, and ray100 in slot 16 goes ahead
        // of ray20 in slot 14 and ray50 in slot 15.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.dorsario.yunqi.ui.widgets.EasyProgressView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This drops the tag used to find the root during mapping, and setRootTag then records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and a nonzero value is all that hasPendingBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the rebind does, so afterwards hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value never survives construction, since invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
