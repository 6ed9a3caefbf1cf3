/*
 * Concrete binding for the create-scene layout that turns taps on three panels into calls on the
 * click listener. The constructor builds three ClickCallback objects, each carrying a source id (1
 * manual, 2 timing, 3 linked) that routes back to _internalCallbackOnClick. executeBindings
 * attaches those callbacks only when the 0x4 full-invalidate bit is dirty. Because each tap reads
 * mClick at that moment, replacing the listener later takes effect without reattaching.
 * setVariable sends ids 12 and 4 to setVm and setClick, and the dirty bits are guarded by
 * synchronized(this).
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import com.dorsario.yunqi.binding.callback.ClickCallback;
import com.dorsario.yunqi.ui.scene.CreateSceneActions;
import com.dorsario.yunqi.ui.scene.CreateSceneViewModel;

public class FragmentCreateSceneBindingImpl extends FragmentCreateSceneBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four ids to slots 4–7. Slot 0 is the root, and slots 1–3 are the panels, which the
        // constructor reads from the array and untags.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_manual, 6);
        sViewsWithIds.put(R.id.tv_auto, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCreateSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, three panels and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags left on the three panels after mapping, as is done for the root.
        this.viewLinked.setTag(null);
        this.viewManual.setTag(null);
        this.viewTiming.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit that executeBindings checks; setClick sets 0x2
                // instead.
                mDirtyFlags = 0x4L;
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
        // Any id other than 12 or 4 returns false, telling the caller that this layout has no such
        // variable.
        if (12 == variableId) {
            setVm((CreateSceneViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((CreateSceneActions.CreateSceneActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateSceneViewModel Vm) {
        // Only stores the model, with no dirty bit or rebind, since executeBindings does not read
        // mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable CreateSceneActions.CreateSceneActionListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2 and requests a rebind, but executeBindings acts only on 0x4. The
            // listeners already attached keep working and pick up the new mClick on the next tap.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 4, the same id that setVariable maps to the listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during the
            // view updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so all three listeners are set; after
        // only a setClick the flags are 0x2 and nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
                this.viewLinked.setOnClickListener(mCallback4);
                this.viewManual.setOnClickListener(mCallback2);
                this.viewTiming.setOnClickListener(mCallback3);
        }
    }

    // sourceId 1: manual scene, 2: timing scene, 3: linked scene
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        // Reads the field once into a local, so the null check and the call use the same listener
        // even if setClick runs meanwhile.
        CreateSceneActions.CreateSceneActionListener click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Any sourceId outside 1–3 falls through and is ignored.
            switch(sourceId) {
                case 1: {
                    click.onManualClick();
                    break;
                }
                case 2: {
                    click.onTimingClick();
                    break;
                }
                case 3: {
                    click.onLinkedClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
