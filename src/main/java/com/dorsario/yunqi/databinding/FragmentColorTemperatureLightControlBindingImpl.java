/*
 * Concrete binding for the color-temperature light layout. A static table maps 14 view ids to
 * slots 1–14 of the array that mapBindings fills, with slot 0 holding the root ConstraintLayout,
 * and the private constructor hands those slots to the parent in its parameter order. The layout
 * has no variables or observed fields, so binding work reduces to dirty-flag bookkeeping:
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

public class FragmentColorTemperatureLightControlBindingImpl extends FragmentColorTemperatureLightControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slots follow the layout rather than
        // the parent's field order, and only the casts in the constructor must agree with them:
        // for example, R.id.light is slot 7 and is passed as the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_ray, 1);
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.device_name, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.switch_btn, 5);
        sViewsWithIds.put(R.id.switch_status, 6);
        sViewsWithIds.put(R.id.light, 7);
        sViewsWithIds.put(R.id.temp_130, 8);
        sViewsWithIds.put(R.id.temp_50, 9);
        sViewsWithIds.put(R.id.temp_100, 10);
        sViewsWithIds.put(R.id.temp_175, 11);
        sViewsWithIds.put(R.id.temp_200, 12);
        sViewsWithIds.put(R.id.temp_255, 13);
        sViewsWithIds.put(R.id.shadow, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentColorTemperatureLightControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: one slot for the root plus the 14 id-mapped views, so the highest
        // index read, 14 for shadow, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentColorTemperatureLightControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Views are taken by slot,
        // for example bindings[10] becomes temp100 and bindings[9] becomes temp50.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and then setRootTag stores this binding on the root
        // view, so the view carries a reference back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. Any non-zero value makes hasPendingBindings
                // return true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only the flag is reset; no view is updated here because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
