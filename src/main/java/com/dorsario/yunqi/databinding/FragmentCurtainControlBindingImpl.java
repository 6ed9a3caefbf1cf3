/*
 * Concrete binding for the curtain control layout. A static table assigns 16 view ids to slots
 * 1–16 of the array that mapBindings fills, with slot 0 holding the root ConstraintLayout, and the
 * private constructor passes those slots to the parent in its parameter order. The layout has no
 * variables or observed fields, so binding work is only dirty-flag bookkeeping: invalidateAll
 * marks the binding pending and requests a rebind, and executeBindings clears the flag.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

public class FragmentCurtainControlBindingImpl extends FragmentCurtainControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order rather than the parent's alphabetical parameters, and the
        // casts in the constructor translate between the two, for example slot 5 becomes curtain
        // and slot 11 becomes curtainProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.curtain, 5);
        sViewsWithIds.put(R.id.curtain_left, 6);
        sViewsWithIds.put(R.id.curtain_right, 7);
        sViewsWithIds.put(R.id.curtain_open, 8);
        sViewsWithIds.put(R.id.curtain_pause, 9);
        sViewsWithIds.put(R.id.curtain_close, 10);
        sViewsWithIds.put(R.id.curtain_progress, 11);
        sViewsWithIds.put(R.id.curtain_progress_hint, 12);
        sViewsWithIds.put(R.id.all_open, 13);
        sViewsWithIds.put(R.id.half_open, 14);
        sViewsWithIds.put(R.id.all_close, 15);
        sViewsWithIds.put(R.id.shadow, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCurtainControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: one root slot plus 16 mapped views, so index 16 for shadow is the
        // highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurtainControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dorsario.yunqi.ui.widgets.EasyProgressView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding pending, so a scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any non-zero value makes hasPendingBindings
                // return true.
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
          // No variable ids are checked here, because the layout declares no variables to store.
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view depends on a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
