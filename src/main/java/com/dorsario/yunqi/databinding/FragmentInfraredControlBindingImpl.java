/*
 * Builds the concrete binding for fragment_infrared_control in three steps. A static table maps
 * eight view ids to array slots, the base mapBindings walks the inflated tree into a nine-slot
 * array, and the private constructor passes those slots on as the parent's fields. Dirty state is
 * one long guarded by the instance lock. Construction marks it dirty and requests a rebind, while
 * executeBindings only clears it and writes nothing to the views.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public class FragmentInfraredControlBindingImpl extends FragmentInfraredControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root ConstraintLayout, so the size given to
        // mapBindings, 9, is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.switch_btn, 4);
        sViewsWithIds.put(R.id.switch_status, 5);
        sViewsWithIds.put(R.id.wave_view, 6);
        sViewsWithIds.put(R.id.wave_close, 7);
        sViewsWithIds.put(R.id.status, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInfraredControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field exists and yields the Object array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfraredControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, not the parameter order. status is in slot 8 but is the
        // fourth view argument, and waveClose in slot 7 is passed before waveView in slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.dorsario.yunqi.ui.device_drawer.WaveView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that identified the root during mapping. setRootTag then stores this
        // binding on the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The object stays dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is used here; any nonzero value counts as pending.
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
            // Clearing to 0 under the lock is the whole rebind, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces this with 0x1 before
     * the object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
