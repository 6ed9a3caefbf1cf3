/*
 * Binds a device list item to a DeviceInfosBean, and writes only its device name into the text
 * view at slot 1. No observables are registered, so the view updates only after setData or
 * invalidateAll. Each of these sets a bit in mDirtyFlags, and executeBindings takes and clears the
 * bits under the lock before it writes.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four id-found views use slots 2 to 5. The root and the name text are found by tags
        // at slots 0 and 1, so mapBindings gets 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_into, 2);
        sViewsWithIds.put(R.id.sw, 3);
        sViewsWithIds.put(R.id.sw_area, 4);
        sViewsWithIds.put(R.id.tv_offline, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The name text view is held privately because only the binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding tracks no observable, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full refresh, which passes the 0x3 mask in executeBindings.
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
        // Only variable id 6 is accepted and routed to setData.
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
        // Bit 0x1 marks the data as changed; notifyPropertyChanged(6) informs listeners, and
        // requestRebind schedules the update.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a setData during the update triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDeviceName = null;
        com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean Data = mData;

        // Example: after setData the flags are 0x1 and 0x1 & 0x3 is nonzero, so the name is read.
        // A null bean leaves the name null, and null is written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read Data.deviceName
                    dataDeviceName = Data.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask is checked again; the text is set whenever either bit was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
