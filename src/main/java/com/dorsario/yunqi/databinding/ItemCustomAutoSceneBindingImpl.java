/*
 * Binds one custom scene item to a CustomSceneData: its icon and name, plus a loading state that
 * shows either the progress bar or the switch and its control view. Setting a scene, a change in
 * the scene's isLoading, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and updates only the
 * views whose inputs are dirty. The isLoading observable is registered as local field 0, so its
 * changes come back through onFieldChange without the scene being set again.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

/**
 * 自定义情景
 */
public class ItemCustomAutoSceneBindingImpl extends ItemCustomAutoSceneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 5 are found by
        // binding tags, so these id-found slots start at 6 and the array size passed below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(androidx.transition.R.id.content, 8);
    }

    /**
     * The root layout sits in slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.RoundRadiusLayout mboundView0;

    public ItemCustomAutoSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomAutoSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observables, here the scene's isLoading. Each cast follows
        // its slot number, so the order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The tag-found views have their binding tags cleared once captured, and setRootTag
        // records this binding on the root.
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.dorsario.yunqi.ui.widgets.RoundRadiusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.swControl.setTag(null);
        this.tvName.setTag(null);
        this.viewControl.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before a
        // scene is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x4; every mask in executeBindings includes that
        // bit, so all views are rewritten.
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
        // Only variable id 11 is accepted and routed to setScene; any other id returns false so
        // the caller knows it was not handled.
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
        // The field is written before the flag is set, so the rebind sees the new scene. Bit 0x2
        // makes executeBindings reread the name, icon and isLoading.
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that id 11 changed, then schedules executeBindings instead of running
        // it now.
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
        // Only field id 0 counts as a change. It sets bit 0x1, which refreshes the three
        // visibilities but not the icon or name.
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
        // Flags are taken and cleared in one locked step, so a change that arrives while the views
        // update sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsario.yunqi.data.bean.reponse.CustomSceneData Scene = mScene;
        boolean sceneIsLoading = false;
        java.lang.String SceneSceneName = null;
        java.lang.String SceneIcon = null;
        boolean sceneIsNotLoading = false;

        // Example: after setScene alone the flags are 0x2, which passes both 0x7 and 0x6. After
        // only an isLoading change they are 0x1, which passes 0x7 but not 0x6, so the name and
        // icon are left untouched.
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
                // Registering on every pass moves the listener to the current scene's observable,
                // or drops it when the scene or its isLoading is null.
                updateRegistration(0, SceneIsLoading);
                if (SceneIsLoading != null) {
                    sceneIsLoading = SceneIsLoading.get();
                }
                // With no scene or no isLoading, loading counts as false: the progress bar gets
                // false and the switch and control view get true.
                sceneIsNotLoading = !sceneIsLoading;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.dorsario.yunqi.util.VisibilityBindingAdapter.loadImage(this.ivIcon, SceneIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, SceneSceneName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                com.dorsario.yunqi.util.VisibilityBindingAdapter.setVisible(this.progress, sceneIsLoading);
                com.dorsario.yunqi.util.VisibilityBindingAdapter.setVisible(this.swControl, sceneIsNotLoading);
                com.dorsario.yunqi.util.VisibilityBindingAdapter.setVisible(this.viewControl, sceneIsNotLoading);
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
