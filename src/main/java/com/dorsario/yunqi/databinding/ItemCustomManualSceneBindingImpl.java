/*
 * Binds one manual scene item to a CustomSceneData: its icon and name, plus a loading state that
 * shows either the progress bar or the execute text. Setting a scene, a change in isLoading, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the object lock and updates only the dirty views. The scene's isLoading observable is
 * registered as local field 0, so its changes arrive through onFieldChange.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

public class ItemCustomManualSceneBindingImpl extends ItemCustomManualSceneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 5 to 7. Slots 0 to 4 are found by binding tags, which is
        // why mapBindings is given 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(androidx.transition.R.id.content, 7);
    }

    @NonNull
    private final com.dorsario.yunqi.ui.widgets.RoundRadiusLayout mboundView0;

    public ItemCustomManualSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomManualSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, isLoading. The casts follow slot numbers, so their order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.dorsario.yunqi.ui.widgets.RoundRadiusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvExecute.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first pass fills every view even with no scene.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 11 is handled; other ids return false.
        if (11 == variableId) {
            setScene((com.dorsario.yunqi.data.bean.reponse.CustomSceneData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable com.dorsario.yunqi.data.bean.reponse.CustomSceneData Scene) {
        // Bit 0x2 makes the next pass reread name, icon and isLoading from the new scene.
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneIsLoading(androidx.databinding.ObservableBoolean SceneIsLoading, int fieldId) {
        // Field id 0 sets bit 0x1, which refreshes only the progress and execute visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps a concurrent change for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsario.yunqi.data.bean.reponse.CustomSceneData Scene = mScene;
        boolean sceneIsLoading = false;
        java.lang.String SceneSceneName = null;
        java.lang.String SceneIcon = null;
        boolean sceneIsNotLoading = false;

        // Example: flags 0x1 pass the 0x7 check but fail 0x6, so an isLoading change alone leaves
        // icon and name as they were.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0 && Scene != null) {
                    // read Scene.sceneName
                    SceneSceneName = Scene.getSceneName();
                    // read Scene.icon
                    SceneIcon = Scene.getIcon();
                }
                androidx.databinding.ObservableBoolean SceneIsLoading = null;
                if (Scene != null) {
                    // read Scene.isLoading
                    SceneIsLoading = Scene.isLoading;
                }
                // Moves the listener to the current isLoading, or removes it when the scene or its
                // isLoading is null.
                updateRegistration(0, SceneIsLoading);
                if (SceneIsLoading != null) {
                    sceneIsLoading = SceneIsLoading.get();
                }
                // A missing scene counts as not loading, so the execute text receives true.
                sceneIsNotLoading = !sceneIsLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.dorsario.yunqi.util.VisibilityBindingAdapter.loadImage(this.ivIcon, SceneIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, SceneSceneName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                com.dorsario.yunqi.util.VisibilityBindingAdapter.setVisible(this.progress, sceneIsLoading);
                com.dorsario.yunqi.util.VisibilityBindingAdapter.setVisible(this.tvExecute, sceneIsNotLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scene.isLoading
        flag 1 (0x2L): scene
        flag 2 (0x4L): null
    flag mapping end*/
}
