/*
 * Concrete binding for item_socket that shows the bound record's device name in an untagged
 * TextView. Changes are tracked in a bit mask: setData ORs in 0x1, invalidateAll sets the mask to
 * 2, and both request a rebind. executeBindings later takes and clears the mask under the lock and
 * rewrites the text whenever either bit was set. The constructor maps the layout's five views,
 * clears their tags and forces a first full pass through invalidateAll.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public class ItemSocketBindingImpl extends ItemSocketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the name text
    // view, have no entry here and are found through their layout tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sw, 2);
    sViewsWithIds.put(R.id.view_sw, 3);
    sViewsWithIds.put(R.id.tv_offline, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public ItemSocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root, name text view, sw, view_sw and tv_offline, matching the indexes read
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order: sw is index 2, tvOffline index 4 and viewSw index
    // 3.
    super(bindingComponent, root, 0, (android.widget.Switch) bindings[2], (android.widget.TextView) bindings[4], (android.view.View) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so a later lookup of the binding for that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but the value 2 still falls inside the 0x3 mask checked in
        // executeBindings, so the next pass rewrites the text.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 2, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the generated variable id of "data"
    if (6 == variableId) {
      setData((com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean Data) {
    this.mData = Data;
    synchronized(this) {
        // Marks only the data bit; the text view is not touched until executeBindings runs.
        mDirtyFlags |= 0x1L;
    }
    // 6 is the same variable id that setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0, so nothing triggers
    // a rebind through this path.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step, so a setData arriving during the pass sets its
    // bit again for the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataDeviceName = null;
    com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean data = mData;

    // Either the data bit or the full-invalidate bit triggers the read; with data null the name
    // stays null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.deviceName
                dataDeviceName = data.getDeviceName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after setData(null) the mask is 0x1, 0x1 & 0x3 is nonzero, and the text view is
        // given null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceName);
    }
  }
}
