/*
 * Binds the splash screen layout to a SplashViewModel, a SplashPagerAdapter and a page-change
 * callback. The setters and the observable-change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and, for each group of
 * bits, reads the current values and pushes them into the page indicator, the splash container and
 * the ViewPager2 through the binding adapters. The view model's four observables are registered
 * under local field ids 0 to 3, so onFieldChange can map a change back to its flag bit. Bit 0x80
 * marks every binding as stale; invalidateAll sets it, and the constructor calls invalidateAll.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.binding.adapter.IndicatorBindingAdapters;
import com.dorsario.yunqi.binding.adapter.VisibilityBindingAdapter;
import com.dorsario.yunqi.ui.login.splash.SplashActivity;
import com.dorsario.yunqi.ui.login.splash.SplashViewModel;
import com.dorsario.yunqi.ui.login.splash.adpater.SplashPagerAdapter;
import com.garneto.homekit.app.R;

/**
 * Holds only the views and the dirty flags; the bound variables mVm, mAdapter and mCallback are
 * inherited from ActivitySplashBinding.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id but no binding expression to fixed slots in the bindings
        // array; the guideline takes slot 4, after slots 0 to 3, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows vm.showSplashPage.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: collects the layout's views into a five-element array (indices 0 to 4)
     * and hands it to the private constructor.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot per observable registered in
        // executeBindings; the superclass receives the guideline, indicator and pager from slots
        // 4, 3 and 2.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dorsario.yunqi.ui.device_drawer.DeviceIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Each bound view's layout tag is cleared once the view has been captured in a field.
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewpager2.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views get no values until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them: 0x80 alone is enough, because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 12 is vm, 1 is adapter and 3 is callback. An unknown id changes
     * nothing and returns false; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((SplashViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SplashPagerAdapter) variable);
        }
        else if (3 == variableId) {
            setCallback((SplashActivity.PageChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets bit 0x10, which every vm-derived mask (0x91, 0x92, 0x94, 0x98)
     * contains, so all four observables are re-read and re-registered against the new instance.
     */
    public void setVm(@Nullable SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by mask 0xa0, so a new adapter updates nothing but the pager's
     * adapter.
     */
    public void setAdapter(@Nullable SplashPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only mask 0xc0, which installs the pager's page callback again.
     */
    public void setCallback(@Nullable SplashActivity.PageChangeListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, so slot 2 means showSplashPage. Returning true asks for a rebind;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmShowSplashPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableInt reports when its value is set, marks
     * bit 0x1; any other id is ignored.
     */
    private boolean onChangeVmPageIndex(androidx.databinding.ObservableInt VmPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageCount(androidx.databinding.ObservableInt VmPageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSplashPage(androidx.databinding.ObservableBoolean VmShowSplashPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndicatorVisible(androidx.databinding.ObservableBoolean VmIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or an observable is null: index and count 0, visibility false.
        int vmPageIndexGet = 0;
        SplashViewModel vm = mVm;
        androidx.databinding.ObservableInt vmPageIndex = null;
        int vmPageCountGet = 0;
        SplashPagerAdapter adapter = mAdapter;
        androidx.databinding.ObservableInt vmPageCount = null;
        boolean vmIndicatorVisibleGet = false;
        androidx.databinding.ObservableBoolean vmShowSplashPage = null;
        boolean vmShowSplashPageGet = false;
        androidx.databinding.ObservableBoolean vmIndicatorVisible = null;
        SplashActivity.PageChangeListener callback = mCallback;

        // 0x91 = 0x80 | 0x10 | 0x01, meaning a full invalidation, a new vm or a pageIndex change.
        // For example, a pageIndex update alone gives dirty 0x01, so only this block and the
        // setPageIndex call below run.
        if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.pageIndex
                    vmPageIndex = vm.pageIndex;
                }
                // Registers slot 0 again on the current observable, even when it is null, so a
                // replaced or removed vm stops reporting changes from its old observable.
                updateRegistration(0, vmPageIndex);


                if (vmPageIndex != null) {
                    // read vm.pageIndex.get()
                    vmPageIndexGet = vmPageIndex.get();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

                if (vm != null) {
                    // read vm.showSplashPage
                    vmShowSplashPage = vm.showSplashPage;
                }
                updateRegistration(2, vmShowSplashPage);


                if (vmShowSplashPage != null) {
                    // read vm.showSplashPage.get()
                    vmShowSplashPageGet = vmShowSplashPage.get();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                if (vm != null) {
                    // read vm.pageCount
                    vmPageCount = vm.pageCount;
                }
                updateRegistration(1, vmPageCount);


                if (vmPageCount != null) {
                    // read vm.pageCount.get()
                    vmPageCountGet = vmPageCount.get();
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {

                if (vm != null) {
                    // read vm.indicatorVisible
                    vmIndicatorVisible = vm.indicatorVisible;
                }
                updateRegistration(3, vmIndicatorVisible);


                if (vmIndicatorVisible != null) {
                    // read vm.indicatorVisible.get()
                    vmIndicatorVisibleGet = vmIndicatorVisible.get();
                }
        }
        // When both change in one pass, the page count reaches the indicator before the page
        // index.
        if ((dirtyFlags & 0x92L) != 0) {

            IndicatorBindingAdapters.setPageCount(this.indicator, vmPageCountGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            IndicatorBindingAdapters.setPageIndex(this.indicator, vmPageIndexGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            VisibilityBindingAdapter.setVisible(this.indicator, vmIndicatorVisibleGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Shows or hides the splash container from vm.showSplashPage; it stays hidden when vm
            // is null.
            VisibilityBindingAdapter.setVisible(this.mboundView1, vmShowSplashPageGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            VisibilityBindingAdapter.setAdapter(this.viewpager2, adapter);
        }
        // Runs only on a full invalidation or after setCallback, never on view-model changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            VisibilityBindingAdapter.setPageCallback(this.viewpager2, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageIndex
        flag 1 (0x2L): vm.pageCount
        flag 2 (0x4L): vm.showSplashPage
        flag 3 (0x8L): vm.indicatorVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/
}
