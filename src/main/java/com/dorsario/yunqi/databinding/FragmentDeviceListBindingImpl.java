/*
 * Pushes the device list view model, adapter and item decoration into the layout's RecyclerView,
 * recording which inputs changed as bits in mDirtyFlags. Setters and the live-data change callback
 * only set bits and request a rebind. executeBindings later swaps the bits out under the lock and
 * calls DeviceListBindingAdapter only for outputs whose inputs changed. The view model's
 * deviceList LiveData is observed as slot 0, so a new list value sets bit 0x1 and resubmits the
 * list without touching the adapter or decoration.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.modules.base.view.list.recycler.binding.DeviceListBindingAdapter;
import app.modules.main.ui.device.list.DeviceListViewModel;

public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views; both views are found by mapBindings alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-element array: index 0 is the ConstraintLayout root, index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is used for vm.deviceList.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, and every mask in executeBindings includes it, so the first
        // pass applies the list, the adapter and the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into the full-refresh bit,
                // which already covers every output.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 7 to decoration, 12 to vm, 1 to adapter. An unknown id
        // returns false so the caller knows this layout lacks that variable, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (12 == variableId) {
            setVm((DeviceListViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. notifyPropertyChanged informs property listeners, and requestRebind schedules the
        // pass.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable DeviceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>> VmDeviceList, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty; other ids are
        // ignored.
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
            // Bits are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        DeviceListViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean> vmDeviceListGet = null;

        // 0x15 is deviceList (0x1), vm (0x4) and full refresh (0x10). Example: after setVm alone
        // the flags are 0x4, and 0x4 & 0x15 is nonzero, so the list is re-read. Meanwhile 0x4 &
        // 0x18 and 0x4 & 0x12 are 0, which leaves the adapter and decoration alone.
        if ((dirtyFlags & 0x15L) != 0) {

                androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.DeviceTypeBean.DeviceTypeResultsBean.DeviceInfosBean>> vmDeviceList = null;
                if (vm != null) {
                    // read vm.deviceList
                    vmDeviceList = vm.deviceList;
                }
                // Registration is redone on each such pass, so slot 0 follows the LiveData of the
                // current vm. When vm or its deviceList is null, null is registered.
                updateLiveDataRegistration(0, vmDeviceList);


                if (vmDeviceList != null) {
                    // read vm.deviceList.getValue()
                    vmDeviceListGet = vmDeviceList.getValue();
                }
        }
        // 0x18 is adapter (0x8) plus full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            DeviceListBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        // 0x12 is decoration (0x2) plus full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            DeviceListBindingAdapter.setItemDecoration(this.mboundView1, decoration);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // vmDeviceListGet stays null when vm, its LiveData or its current value is null, so
            // submitList can receive null.
            DeviceListBindingAdapter.submitList(this.mboundView1, vmDeviceListGet);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceList
        flag 1 (0x2L): Decoration
        flag 2 (0x4L): vm
        flag 3 (0x8L): Adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
