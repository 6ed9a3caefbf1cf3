/*
 * Binds a RecyclerView that is the layout root to a SocketAdapter, an item decoration and the
 * vm.devices observable list. The setters and the devices change callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the mask, re-reads devices only when
 * the vm, devices or invalidate-all bit is set, and then calls DeviceListBindingAdapter. In a full
 * pass it calls bindAdapter, bindItems and bindDecoration in that order. Each call is gated by its
 * own mask, so changing one variable touches only its own adapter call.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.modules.base.ui.binding.recycler.adapter.DeviceListBindingAdapter;
import app.modules.main.ui.device.socket.SocketAdapter;
import app.modules.main.ui.device.socket.SocketViewModel;

public class FragmentDeviceSocketBindingImpl extends FragmentDeviceSocketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no id-only views, so both tables are null and mapBindings fills just slot
        // 0, the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public FragmentDeviceSocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable tracked, vm.devices in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in all three masks (0x15, 0x18, 0x12), so invalidate-all
                // reruns every adapter call.
                mDirtyFlags = 0x10L;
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
        // Ids 7, 12 and 1 select decoration, vm and adapter. Any other id returns false, and a
        // wrong type for a matching id fails the cast.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (12 == variableId) {
            setVm((SocketViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SocketAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x12, so a new decoration reruns bindDecoration alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SocketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15, so a new vm causes devices to be re-read and re-registered
            // and bindItems to run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SocketAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so a new adapter reruns bindAdapter alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDevices((androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDevices(androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>> VmDevices, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1 and returns true to trigger a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        SocketViewModel vm = mVm;
        SocketAdapter adapter = mAdapter;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean> vmDevicesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>> vmDevices = null;

        // 0x15 is devices 0x1, plus vm 0x4, plus invalidate-all 0x10. If vm is null, the
        // registration is dropped and a null list is passed to bindItems.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.devices
                    vmDevices = vm.devices;
                }
                updateRegistration(0, vmDevices);


                if (vmDevices != null) {
                    // read vm.devices.get()
                    vmDevicesGet = vmDevices.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A null adapter is passed through unchanged. On a full pass this runs before
            // bindItems.
            DeviceListBindingAdapter.bindAdapter(this.mboundView0, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            DeviceListBindingAdapter.bindItems(this.mboundView0, vmDevicesGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Decoration is applied last in the pass and only when its own bit or the
            // invalidate-all bit is set.
            DeviceListBindingAdapter.bindDecoration(this.mboundView0, decoration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.devices
        flag 1 (0x2L): decoration
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
