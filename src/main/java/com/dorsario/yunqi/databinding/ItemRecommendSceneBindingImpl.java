/*
 * Concrete binding for item_recommend_scene that fills the icon, name and description views from a
 * RecommendSceneData. setScene stores the scene, marks bit 0x1 dirty and requests a rebind.
 * invalidateAll marks bit 0x2. executeBindings clears the flags under a lock and, when either bit
 * is set, writes the views. The title and setting views are found by id and take no bound values.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.RecommendSceneData;
import com.dorsario.yunqi.dys.binding.VisibilityBindingAdapter;
import com.garneto.homekit.app.R;

public class ItemRecommendSceneBindingImpl extends ItemRecommendSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag get fixed slots: tv_title goes to slot 4 and
    // tvSetting to slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tvSetting, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemRecommendSceneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root LinearLayout, 1 icon, 2 name, 3 offline text, 4 title, 5 setting.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRecommendSceneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is passed before slot 4 to match the parameter order setting, then title.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views have their tags cleared; the title and setting views were found by id
    // and their tags are left as they are.
    this.tvName.setTag(null);
    this.tvOffline.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind on the next pass, replacing the all-ones start value.
        mDirtyFlags = 0x2L;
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
      // Variable id 11 is the scene variable; other ids return false, and a value of the wrong
      // type fails the cast.
      if (11 == variableId) {
          setScene((com.dorsario.yunqi.data.bean.reponse.RecommendSceneData) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setScene(@Nullable RecommendSceneData Scene) {
      this.mScene = Scene;
      synchronized(this) {
          // Flag set under the lock shared with executeBindings, so a change during a pass is not
          // dropped.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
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
        // Reading and clearing together means later setScene calls start a fresh pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String sceneIcon = null;
    java.lang.String sceneDesc = null;
    java.lang.String sceneName = null;
    com.dorsario.yunqi.data.bean.reponse.RecommendSceneData scene = mScene;

    if ((dirtyFlags & 0x3L) != 0) {





            // A null scene leaves icon, description and name null, and those nulls are passed on
            // to the views.
            if (scene != null) {
                // read scene.icon
                sceneIcon = scene.getIcon();
                // read scene.desc
                sceneDesc = scene.getDesc();
                // read scene.name
                sceneName = scene.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The description is shown in tvOffline; tvTitle and tvSetting are not written here.
        VisibilityBindingAdapter.loadImage(this.ivIcon, sceneIcon, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sceneName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffline, sceneDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
