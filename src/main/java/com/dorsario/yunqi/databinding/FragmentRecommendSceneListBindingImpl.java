/*
 * Binds a scene-list fragment layout to a SceneViewModel so that two RecyclerViews, a refresh
 * layout and two error views follow the model's observable fields. Setters and observer callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * those bits, re-reads just the observable fields whose bits are set, and pushes the values
 * through static binding-adapter calls. The two error-view buttons share one click path: each gets
 * a ClickCallback whose source id is routed back into _internalCallbackOnClick, which calls
 * whatever click handler is set at that moment.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;
import com.vendor.app.binding.adapter.RefreshBindingAdapter;
import com.vendor.app.binding.adapter.VisibilityBindingAdapter;
import com.vendor.app.generated.callback.ClickCallback;
import com.vendor.app.ui.smart.scene.SceneEvents;
import com.vendor.app.ui.smart.scene.SceneViewModel;
import com.vendor.base.ui.list.binding.adapter.DeviceListBindingAdapter;

import d.g.a.b.b.c.g_2;

/**
 * Implementing ClickCallback.Listener lets both ClickCallback instances created in the constructor
 * report clicks back to this object, tagged with their source ids.
 */
public class FragmentRecommendSceneListBindingImpl extends FragmentRecommendSceneListBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; only the header is
     * registered.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 matches bindings[5], which the constructor casts to CustomHeader. This is why
        // header alone gets no setTag(null) below.
        sViewsWithIds.put(R.id.header, 5);
    }

    /**
     * Bits 0x1–0x40 are the seven observed fields (local ids 0–6), 0x80–0x1000 the six variables,
     * and 0x2000 a full refresh. Starting at -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mErrorViewFirst;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mErrorViewSecond;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallbackFirst;
    /**
     * Created once in the constructor and attached to the error views only on a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallbackSecond;

    public FragmentRecommendSceneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, so indices 0–5 are the only valid bindings[] positions used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendSceneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and must equal the number of observed fields, ids 0–6,
        // used by onFieldChange and the update*Registration calls.
        super(bindingComponent, root, 7
                , (com.dorsario.yunqi.ui.widgets.CustomHeader) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mErrorViewFirst = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[3];
        // Clearing the tags that were used to locate each view leaves the views free of binding
        // bookkeeping once they are found.
        this.mErrorViewFirst.setTag(null);
        this.mErrorViewSecond = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[4];
        this.mErrorViewSecond.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvAuto.setTag(null);
        this.rvManual.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallbackFirst = new ClickCallback(this, 1);
        mClickCallbackSecond = new ClickCallback(this, 2);
        // Sets the 0x2000 bit so the first executeBindings runs every branch, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x2000, so this one
            // bit is enough to force all branches.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x1000 from setClick, counts as pending, even though
            // that bit drives no binding step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids it does not know, so the caller can tell that this layout has no
        // variable by that id. Each id passed to notifyPropertyChanged in a setter matches the id
        // that routes to it here.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (2 == variableId) {
            setAutoAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (12 == variableId) {
            setVm((SceneViewModel) variable);
        } else if (9 == variableId) {
            setManualAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (8 == variableId) {
            setListener((g_2) variable);
        } else if (4 == variableId) {
            setClick((SceneEvents.SceneClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        // The lock makes the OR atomic against executeBindings, which reads and clears the same
        // field under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property-change listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAutoAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter AutoAdapter) {
        this.mAutoAdapter = AutoAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable SceneViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x200 is in all seven observed-field masks. For example, a new vm gives 0x2200 &
            // 0x2201 != 0, so every field is re-read and re-registered against the new model,
            // while adapters and decoration (0x2100, 0x2080) are left alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setManualAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ManualAdapter) {
        this.mManualAdapter = ManualAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable g_2 Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable SceneEvents.SceneClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x1000 appears in no mask in executeBindings, so setting a handler changes no view.
            // The handler is read from mClick on each click instead.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used when that field was registered in
        // executeBindings. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmManualList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>>) object, fieldId);
            case 1:
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmAutoRefresh((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmAutoList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>>) object, fieldId);
            case 4:
                return onChangeVmFinishRefresh((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmIsLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmNoSpace((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmManualList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>> VmManualList, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other id returns
        // false and triggers no rebind. The six handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAutoRefresh(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAutoRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAutoList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>> VmAutoList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFinishRefresh(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFinishRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLoadError(androidx.databinding.ObservableBoolean VmIsLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNoSpace(androidx.databinding.ObservableBoolean VmNoSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter autoAdapter = mAutoAdapter;
        int safeUnboxVmFinishRefreshGetValue = 0;
        int safeUnboxVmAutoRefreshGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAutoRefresh = null;
        java.lang.Integer vmAutoRefreshGetValue = null;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        androidx.recyclerview.widget.RecyclerView.Adapter manualAdapter = mManualAdapter;
        SceneViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>> vmAutoList = null;
        androidx.databinding.ObservableBoolean vmIsLoadError = null;
        boolean vmIsLoadErrorGet = false;
        androidx.databinding.ObservableBoolean vmNoSpace = null;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData> vmManualListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFinishRefresh = null;
        java.lang.Integer vmFinishRefreshGetValue = null;
        g_2 listener = mListener;
        java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData> vmAutoListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorsario.yunqi.data.bean.reponse.RecommendSceneData>> vmManualList = null;
        boolean vmNoSpaceGet = false;
        boolean vmIsEmptyGet = false;
        boolean notVmNoSpaceGet = false;

        // 0x227f is 0x2000, 0x200 and the seven field bits 0x7f; when none are set, all
        // observed-field reads are skipped.
        if ((dirtyFlags & 0x227fL) != 0) {

            if ((dirtyFlags & 0x2201L) != 0) {
                if (vm != null) {
                    // read vm.manualList
                    vmManualList = vm.manualList;
                }
                // Re-points observer slot 0 at the current LiveData, possibly null when vm is
                // null. Swapping vm therefore moves the observation to the new model's list.
                updateLiveDataRegistration(0, vmManualList);

                if (vmManualList != null) {
                    // read vm.manualList.getValue()
                    vmManualListGetValue = vmManualList.getValue();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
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
            if ((dirtyFlags & 0x2204L) != 0) {
                if (vm != null) {
                    // read vm.autoRefresh
                    vmAutoRefresh = vm.autoRefresh;
                }
                updateLiveDataRegistration(2, vmAutoRefresh);

                // If vm or its value is null, safeUnbox turns the missing Integer into 0, so
                // setAutoRefresh always receives a plain int.
                if (vmAutoRefresh != null) {
                    // read vm.autoRefresh.getValue()
                    vmAutoRefreshGetValue = vmAutoRefresh.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoRefresh.getValue())
                safeUnboxVmAutoRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoRefreshGetValue);
            }
            if ((dirtyFlags & 0x2208L) != 0) {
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
            if ((dirtyFlags & 0x2210L) != 0) {
                if (vm != null) {
                    // read vm.finishRefresh
                    vmFinishRefresh = vm.finishRefresh;
                }
                updateLiveDataRegistration(4, vmFinishRefresh);

                if (vmFinishRefresh != null) {
                    // read vm.finishRefresh.getValue()
                    vmFinishRefreshGetValue = vmFinishRefresh.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.finishRefresh.getValue())
                safeUnboxVmFinishRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishRefreshGetValue);
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                if (vm != null) {
                    // read vm.isLoadError
                    vmIsLoadError = vm.isLoadError;
                }
                updateRegistration(5, vmIsLoadError);

                if (vmIsLoadError != null) {
                    // read vm.isLoadError.get()
                    vmIsLoadErrorGet = vmIsLoadError.get();
                }
            }
            // When vm or noSpace is null, vmNoSpaceGet stays false and its inverse is true, so the
            // retry buttons default to visible.
            if ((dirtyFlags & 0x2240L) != 0) {
                if (vm != null) {
                    // read vm.noSpace
                    vmNoSpace = vm.noSpace;
                }
                updateRegistration(6, vmNoSpace);

                if (vmNoSpace != null) {
                    // read vm.noSpace.get()
                    vmNoSpaceGet = vmNoSpace.get();
                }

                // read !vm.noSpace.get()
                notVmNoSpaceGet = !vmNoSpaceGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on a full refresh (0x2000), so the click listeners are attached once and
            // survive later partial rebinds.
            com.dorsario.yunqi.ui.widgets.LoadErrorView.setBtnClickListener(this.mErrorViewFirst, mClickCallbackFirst);
            com.dorsario.yunqi.ui.widgets.LoadErrorView.setBtnClickListener(this.mErrorViewSecond, mClickCallbackSecond);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // The first error view shows when isEmpty is true; the second follows isLoadError
            // below.
            VisibilityBindingAdapter.setVisible(this.mErrorViewFirst, vmIsEmptyGet);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            // Both retry buttons share one flag: hidden exactly when noSpace is true.
            com.dorsario.yunqi.ui.widgets.LoadErrorView.setBtnVisible(this.mErrorViewFirst, notVmNoSpaceGet);
            com.dorsario.yunqi.ui.widgets.LoadErrorView.setBtnVisible(this.mErrorViewSecond, notVmNoSpaceGet);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            VisibilityBindingAdapter.setVisible(this.mErrorViewSecond, vmIsLoadErrorGet);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            // Receives the unboxed value, so a null autoRefresh reaches the layout as 0.
            RefreshBindingAdapter.setAutoRefresh(this.refreshLayout, safeUnboxVmAutoRefreshGetValue);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            RefreshBindingAdapter.setFinishRefresh(this.refreshLayout, safeUnboxVmFinishRefreshGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Runs when the listener changes (0x800) or on a full refresh, independent of vm.
            RefreshBindingAdapter.setRefreshListener(this.refreshLayout, listener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // In a pass where both adapter and data are dirty, setAdapter runs before setData for
            // the same list. The same order holds for rvManual below.
            DeviceListBindingAdapter.setAdapter(this.rvAuto, autoAdapter);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The single decoration variable is applied to both lists in one step.
            DeviceListBindingAdapter.addDecoration(this.rvAuto, decoration);
            DeviceListBindingAdapter.addDecoration(this.rvManual, decoration);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            DeviceListBindingAdapter.setData(this.rvAuto, vmAutoListGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            DeviceListBindingAdapter.setAdapter(this.rvManual, manualAdapter);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            DeviceListBindingAdapter.setData(this.rvManual, vmManualListGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids run identical code, so either error-view button triggers the same
        // handler.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                SceneEvents.SceneClickHandler click = mClick;
                // click != null
                boolean vmClickJavaLangObjectNull = false;

                // mClick is read once into a local, so the null check and the call use the same
                // reference even if setClick runs meanwhile. With no handler set, a click does
                // nothing.
                vmClickJavaLangObjectNull = (click) != (null);
                if (vmClickJavaLangObjectNull) {
                    click.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                SceneEvents.SceneClickHandler click = mClick;
                // click != null
                boolean vmClickJavaLangObjectNull = false;

                vmClickJavaLangObjectNull = (click) != (null);
                if (vmClickJavaLangObjectNull) {
                    click.onClick();
                }
                break;
            }
        }
    }

}
