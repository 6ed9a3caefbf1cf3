/*
 * Implements the custom scene list binding with a 16-bit dirty mask. Setters and observable change
 * callbacks each OR in one bit, and executeBindings takes and clears the mask, then updates only
 * the views whose bits are set. The view model's nine observables are watched through local field
 * ids 0 to 8. Each pass re-registers them from the current vm, so a replaced or null vm releases
 * the old observers. Two click callbacks, created once in the constructor, send empty-view and
 * load-error taps to whatever click listener is set at the moment of the tap. The flag mapping at
 * the end names each bit.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsario.yunqi.ui.widgets.LoadErrorView;
import com.garneto.homekit.app.R;

import app.home.base.widget.binding.recycler.adapter.RecyclerViewBindingAdapter;
import app.home.core.binding.callback.ClickCallback;
import app.home.core.common.binding.RefreshBindingAdapter;
import app.home.core.common.binding.VisibilityBindingAdapter;
import app.home.core.ui.intelligence.customscene.CustomSceneListEvents;
import app.home.core.ui.intelligence.customscene.CustomSceneListViewModel;
import d.g.a.b.b.c.g_2;

public class FragmentCustomSceneListBindingImpl extends FragmentCustomSceneListBinding implements ClickCallback.Callback {

    /**
     * No included layouts here; sViewsWithIds tells mapBindings to store the view with the header
     * id at index 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mboundView5;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Starts with every bit set; the constructor narrows it to the full-refresh bit 0x8000 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomSceneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views into an array laid out as this layout expects: index 0
        // is the refresh layout, 2 and 4 the manual and auto lists, 1 and 3 the two titles, 5 and
        // 6 the two error views and 7 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomSceneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots, matching local field ids 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.dorsario.yunqi.ui.widgets.CustomHeader) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.dorsario.yunqi.ui.widgets.SlideRecyclerView) bindings[4]
            , (com.dorsario.yunqi.ui.widgets.SlideRecyclerView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags only served to locate bound views during mapping; they are cleared once each
        // view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvAuto.setTag(null);
        this.rvManual.setTag(null);
        // Stores this binding on the root view, so binding the same view again can find it.
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        mCallback31 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets every bound view and registers
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set, but every guard in executeBindings includes 0x8000, so the
                // next pass rewrites every bound view and re-registers all nine observables.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false, which lets the caller see that the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (2 == variableId) {
            setAutoAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (12 == variableId) {
            setVm((CustomSceneListViewModel) variable);
        }
        else if (9 == variableId) {
            setManualAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setListener((g_2) variable);
        }
        else if (4 == variableId) {
            setClick((CustomSceneListEvents.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own bit under the lock, notify
     * property observers with the same id setVariable uses, then request a rebind. Bit 0x200
     * reaches only the two setItemDecoration calls, through andLong0.
     */
    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAutoAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter AutoAdapter) {
        this.mAutoAdapter = AutoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CustomSceneListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setManualAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ManualAdapter) {
        this.mManualAdapter = ManualAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable g_2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CustomSceneListEvents.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, so
        // each case casts to the type registered in that slot. Any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmManualList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAutoRefresh((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmAutoList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>>) object, fieldId);
            case 4 :
                return onChangeVmFinishRefresh((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmManualTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNoSpace((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmAutoTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmManualList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>> VmManualList, int fieldId) {
        // Only whole-object change notices (field id 0) set bit 0x1; returning true tells the base
        // class to schedule a rebind, and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for the other eight observables: each sets the bit numbered by its
     * slot, so slot 1 sets 0x2 and slot 8 sets 0x100.
     */
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoRefresh(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>> VmAutoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishRefresh(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFinishRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmManualTitleVisible(androidx.databinding.ObservableBoolean VmManualTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadError(androidx.databinding.ObservableBoolean VmIsLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoSpace(androidx.databinding.ObservableBoolean VmNoSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoTitleVisible(androidx.databinding.ObservableBoolean VmAutoTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Plain variables are read once into locals. Observable values default to null, false or 0
        // and keep those defaults when vm or the observable is null.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData> vmManualListGetValue = null;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        androidx.recyclerview.widget.RecyclerView.Adapter autoAdapter = mAutoAdapter;
        CustomSceneListViewModel vm = mVm;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData> vmAutoListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>> vmManualList = null;
        androidx.databinding.ObservableBoolean vmManualTitleVisible = null;
        int vmFinishRefreshGetValueUnbox = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter manualAdapter = mManualAdapter;
        boolean vmAutoTitleVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFinishRefresh = null;
        androidx.databinding.ObservableBoolean vmIsLoadError = null;
        androidx.databinding.ObservableBoolean vmAutoTitleVisible = null;
        boolean vmManualTitleVisibleGet = false;
        boolean vmNoSpaceGet = false;
        androidx.databinding.ObservableBoolean vmNoSpace = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.CustomSceneData>> vmAutoList = null;
        boolean vmIsLoadErrorGet = false;
        g_2 listener = mListener;
        java.lang.Integer vmAutoRefreshGetValue = null;
        int vmAutoRefreshGetValueUnbox = 0;
        boolean vmIsEmptyGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoRefresh = null;

        // Masks for the non-vm variables, each paired with the full-refresh bit: 0x8200
        // decoration, 0x8400 autoAdapter, 0xa000 listener, 0x9000 manualAdapter.
        long andLong0 = dirtyFlags & 0x8200L;
        long andLong1 = dirtyFlags & 0x8400L;
        long andLong2 = dirtyFlags & 0xa000L;
        long andLong3 = dirtyFlags & 0x9000L;
        // 0x89ff covers bits 0 to 8, bit 11 (vm) and bit 15, so this block runs whenever any
        // vm-derived value may have changed.
        if ((dirtyFlags & 0x89ffL) != 0) {


            // Each inner guard combines its own bit with bit 11 and bit 15; for example 0x8801 is
            // true when the manual list, the vm or a full refresh is dirty.
            if ((dirtyFlags & 0x8801L) != 0) {
                    if (vm != null) {
                        // read vm.manualList
                        vmManualList = vm.manualList;
                    }
                // Registration runs even when vmManualList is null, which releases any observer
                // left on a previous vm's LiveData.
                updateLiveDataRegistration(0, vmManualList);


                if (vmManualList != null) {
                    // read vm.manualList.getValue()
                    vmManualListGetValue = vmManualList.getValue();
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty;
                    }
                updateRegistration(1, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty.get()
                    vmIsEmptyGet = vmIsEmpty.get();
                }
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                    if (vm != null) {
                        // read vm.autoRefresh
                        vmAutoRefresh = vm.autoRefresh;
                    }
                updateLiveDataRegistration(2, vmAutoRefresh);


                if (vmAutoRefresh != null) {
                    // read vm.autoRefresh.getValue()
                    vmAutoRefreshGetValue = vmAutoRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoRefresh.getValue())
                vmAutoRefreshGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoRefreshGetValue);
            }
            if ((dirtyFlags & 0x8808L) != 0) {
                    if (vm != null) {
                        // read vm.autoList
                        vmAutoList = vm.autoList;
                    }
                updateLiveDataRegistration(3, vmAutoList);


                if (vmAutoList != null) {
                    // read vm.autoList.getValue()
                    vmAutoListGetValue = vmAutoList.getValue();
                }
            }
            if ((dirtyFlags & 0x8810L) != 0) {
                    if (vm != null) {
                        // read vm.finishRefresh
                        vmFinishRefresh = vm.finishRefresh;
                    }
                updateLiveDataRegistration(4, vmFinishRefresh);


                if (vmFinishRefresh != null) {
                    // read vm.finishRefresh.getValue()
                    vmFinishRefreshGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishRefresh.getValue());
                }
            }
            if ((dirtyFlags & 0x8820L) != 0) {
                    if (vm != null) {
                        // read vm.manualTitleVisible
                        vmManualTitleVisible = vm.manualTitleVisible;
                    }
                updateRegistration(5, vmManualTitleVisible);


                if (vmManualTitleVisible != null) {
                    // read vm.manualTitleVisible.get()
                    vmManualTitleVisibleGet = vmManualTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x8840L) != 0) {
                    if (vm != null) {
                        // read vm.isLoadError
                        vmIsLoadError = vm.isLoadError;
                    }
                updateRegistration(6, vmIsLoadError);


                if (vmIsLoadError != null) {
                    // read vm.isLoadError.get()
                    vmIsLoadErrorGet = vmIsLoadError.get();
                }
            }
            if ((dirtyFlags & 0x8880L) != 0) {
                    if (vm != null) {
                        // read vm.noSpace
                        vmNoSpace = vm.noSpace;
                    }
                updateRegistration(7, vmNoSpace);


                if (vmNoSpace != null) {
                    // read vm.noSpace.get()
                    vmNoSpaceGet = vmNoSpace.get();
                }


                // read !vm.noSpace.get()
                vmNoSpaceGet = !vmNoSpaceGet;
            }
            if ((dirtyFlags & 0x8900L) != 0) {
                    if (vm != null) {
                        // read vm.autoTitleVisible
                        vmAutoTitleVisible = vm.autoTitleVisible;
                    }
                updateRegistration(8, vmAutoTitleVisible);


                if (vmAutoTitleVisible != null) {
                    // read vm.autoTitleVisible.get()
                    vmAutoTitleVisibleGet = vmAutoTitleVisible.get();
                }
            }
        }

        // Each view update reuses the guard of the read that feeds it, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x8820L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, vmManualTitleVisibleGet);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView3, vmAutoTitleVisibleGet);
        }
        // Click listeners are attached only on a full refresh, because mCallback31 and mCallback32
        // never change after construction.
        if ((dirtyFlags & 0x8000L) != 0) {

            LoadErrorView.setClickListener(this.mboundView5, mCallback31);
            LoadErrorView.setClickListener(this.mboundView6, mCallback32);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            // mboundView5 follows isEmpty and mboundView6 follows isLoadError, while both share
            // the inverted noSpace value set just below.
            VisibilityBindingAdapter.setVisible(this.mboundView5, vmIsEmptyGet);
        }
        if ((dirtyFlags & 0x8880L) != 0) {

            LoadErrorView.setHasSpace(this.mboundView5, vmNoSpaceGet);
            LoadErrorView.setHasSpace(this.mboundView6, vmNoSpaceGet);
        }
        if ((dirtyFlags & 0x8840L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView6, vmIsLoadErrorGet);
        }
        if ((dirtyFlags & 0x8804L) != 0) {

            // Both refresh calls receive unboxed ints, so a null LiveData value reaches the layout
            // as 0.
            RefreshBindingAdapter.autoRefresh(this.refreshLayout, vmAutoRefreshGetValueUnbox);
        }
        if ((dirtyFlags & 0x8810L) != 0) {

            RefreshBindingAdapter.finishRefreshLoadMoreEvent(this.refreshLayout, vmFinishRefreshGetValueUnbox);
        }
        if ((andLong2) != 0) {

            RefreshBindingAdapter.setRefreshListener(this.refreshLayout, listener);
        }
        // For each list the setAdapter call comes before its setData call, so when both are dirty
        // in one pass the adapter is in place before the data is passed.
        if ((andLong1) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvAuto, autoAdapter);
        }
        if ((andLong0) != 0) {

            // One decoration object is applied to both lists.
            RecyclerViewBindingAdapter.setItemDecoration(this.rvAuto, decoration);
            RecyclerViewBindingAdapter.setItemDecoration(this.rvManual, decoration);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            RecyclerViewBindingAdapter.setData(this.rvAuto, vmAutoListGetValue);
        }
        if ((andLong3) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvManual, manualAdapter);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            RecyclerViewBindingAdapter.setData(this.rvManual, vmManualListGetValue);
        }
    }
    /**
     * Routes each tap by the id given to its ClickCallback. The listener is read at tap time, and
     * when it is null the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                CustomSceneListEvents.ClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onEmptyClick();
                }
                break;
            }
            case 2: {
                // click
                CustomSceneListEvents.ClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoadErrorClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.manualList
        flag 1 (0x2L): vm.isEmpty
        flag 2 (0x4L): vm.autoRefresh
        flag 3 (0x8L): vm.autoList
        flag 4 (0x10L): vm.finishRefresh
        flag 5 (0x20L): vm.manualTitleVisible
        flag 6 (0x40L): vm.isLoadError
        flag 7 (0x80L): vm.noSpace
        flag 8 (0x100L): vm.autoTitleVisible
        flag 9 (0x200L): decoration
        flag 10 (0x400L): autoAdapter
        flag 11 (0x800L): vm
        flag 12 (0x1000L): manualAdapter
        flag 13 (0x2000L): listener
        flag 14 (0x4000L): click
        flag 15 (0x8000L): null
    flag mapping end*/
}
