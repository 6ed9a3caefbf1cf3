/*
 * Keeps the message list screen in step with its view model. The setters and the three
 * observable-field callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * snapshots and clears those flags under the lock and reads only the view-model fields whose bits
 * are set. It re-registers the observables in slots 0 to 2 and pushes their values to the
 * RecyclerView, the SmartRefreshLayout and the LoadErrorView through binding adapters. A click on
 * the error view's button comes back through ClickCallback to _internalCallbackOnClick, which
 * forwards it to the current click handler.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.widgets.LoadErrorView;

import core.refresh.layout.kernel.api.listener.RefreshLoadMoreListener;
import core.platform.base.common.ui.binding.recycler.DeviceListBindingAdapter;
import core.platform.app.binding.adapter.RefreshListenerBindingAdapter;
import core.platform.app.binding.adapter.SpaceBindingAdapter;
import core.platform.app.binding.adapter.VisibilityBindingAdapter;
import core.platform.app.callback.click.ClickCallback;
import core.platform.app.ui.message.list.MessageListActions;
import core.platform.app.ui.message.list.MessageListViewModel;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: the root FrameLayout at 0, the SmartRefreshLayout at 1, the
        // RecyclerView at 2 and the LoadErrorView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the slots used by updateRegistration: vm.datas at 0, vm.itemSpace
        // at 1 and vm.isEmpty at 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind. Every mask tested in executeBindings contains 0x80, so
                // every branch runs on the first pass.
                mDirtyFlags = 0x80L;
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
        // 12 is vm, 1 is adapter, 4 is click and 10 is refreshLoadMoreListener. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setVm((MessageListViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (4 == variableId) {
            setClick((MessageListActions.ClickHandler) variable);
        }
        else if (10 == variableId) {
            setRefreshLoadMoreListener((RefreshLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MessageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in the masks 0x89, 0x8a and 0x8c, so a new view model causes all three
            // observable fields to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // 0x10 appears only in the mask 0x90, so changing the adapter re-runs only setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable MessageListActions.ClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // 0x20 is in no mask in executeBindings. The handler is read from mClick when the
            // click happens, so changing it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRefreshLoadMoreListener(@Nullable RefreshLoadMoreListener refreshLoadMoreListener) {
        this.mRefreshLoadMoreListener = refreshLoadMoreListener;
        synchronized(this) {
            // 0x40 appears only in the mask 0xc0, which re-applies the load-more listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the
        // superclass schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDatas((androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean>>) object, fieldId);
            case 1 :
                return onChangeVmItemSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDatas(androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean>> VmDatas, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableField reports when its value is
        // set. Other property ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemSpace(androidx.databinding.ObservableField<java.lang.Integer> VmItemSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means bits set by a setter during this
        // pass wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean> vmDatas = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean>> vmDatasGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmItemSpace = null;
        MessageListViewModel vm = mVm;
        java.lang.Integer vmItemSpaceGet = null;
        boolean vmIsEmpty = false;
        androidx.databinding.ObservableBoolean vmIsEmptyGet = null;
        RefreshLoadMoreListener refreshLoadMoreListener = mRefreshLoadMoreListener;

        // 0x8f covers the three observable bits, the vm bit and the full-rebind bit. If none of
        // them is set, the view model is not read at all.
        if ((dirtyFlags & 0x8fL) != 0) {


            // Example: after vm.datas fires, dirtyFlags is 0x1. The mask 0x89 matches while 0x8a
            // and 0x8c do not, so only datas is read and only setDatas runs.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read vm.datas
                    vmDatasGet = null;
                    if (vm != null) {
                        // read vm.datas
                        vmDatasGet = vm.datas;
                    }
                    // Registering null clears slot 0, and registering a different observable moves
                    // the listener to it. This way an observable from a replaced view model no
                    // longer triggers this binding.
                    updateRegistration(0, vmDatasGet);


                    // When vm or vm.datas is null, vmDatas stays null and is passed to setDatas as
                    // null.
                    if (vmDatasGet != null) {
                        // read vm.datas.get()
                        vmDatas = vmDatasGet.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    // read vm.itemSpace
                    vmItemSpace = null;
                    if (vm != null) {
                        // read vm.itemSpace
                        vmItemSpace = vm.itemSpace;
                    }
                    updateRegistration(1, vmItemSpace);


                    // When vm or vm.itemSpace is null, vmItemSpaceGet stays null and setItemSpace
                    // receives null.
                    if (vmItemSpace != null) {
                        // read vm.itemSpace.get()
                        vmItemSpaceGet = vmItemSpace.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    // read vm.isEmpty
                    vmIsEmptyGet = null;
                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmptyGet = vm.isEmpty;
                    }
                    updateRegistration(2, vmIsEmptyGet);


                    // When vm or vm.isEmpty is null, vmIsEmpty stays false and setVisible receives
                    // false.
                    if (vmIsEmptyGet != null) {
                        // read vm.isEmpty.get()
                        vmIsEmpty = vmIsEmptyGet.get();
                    }
            }
        }
        if ((0x80L & dirtyFlags) != 0) {
            // The callback object never changes, so it is set only on a full rebind.
            LoadErrorView.setBtnClickListener(this.mboundView3, mCallback47);
        }
        if ((0x8cL & dirtyFlags) != 0) {
            VisibilityBindingAdapter.setVisible(this.mboundView3, vmIsEmpty);
        }
        if ((0x90L & dirtyFlags) != 0) {
            DeviceListBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((0x89L & dirtyFlags) != 0) {
            DeviceListBindingAdapter.setDatas(this.recyclerView, vmDatas);
        }
        if ((0x8aL & dirtyFlags) != 0) {
            SpaceBindingAdapter.setItemSpace(this.recyclerView, vmItemSpaceGet);
        }
        if ((0xc0L & dirtyFlags) != 0) {
            // Both mRefreshLoadMoreListener (0x40) and a full rebind reach this line; the listener
            // is read from the field at the start of the pass.
            RefreshListenerBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, refreshLoadMoreListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        MessageListActions.ClickHandler click = mClick;

        // mClick is copied into a local first, so a setClick(null) on another thread cannot null
        // the field between the check and the call. sourceId is not consulted because only
        // callback id 1 exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // When no handler is set, the click is dropped.
            click.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.datas
        flag 1 (0x2L): vm.itemSpace
        flag 2 (0x4L): vm.isEmpty
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): refreshLoadMoreListener
        flag 7 (0x80L): null
    flag mapping end*/
}
