/*
 * Drives the device page from its view model and collaborators. The view model's page index,
 * visibility flags, scroll lock and location text feed the back image, location label and
 * ViewPager2, while the adapter and page callback go straight onto the pager. Each input owns one
 * bit in mDirtyFlags: setters and observable callbacks set bits and request a rebind, and
 * executeBindings swaps the bits out and updates only views whose mask intersects them. Five
 * observable slots track the view model's fields and are re-registered whenever vm changes. Clicks
 * on the back image return through ClickCallback to _internalCallbackOnClick, which forwards them
 * to the current click handler.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import app.modules.main.common.binding.DevicePageBindingAdapter;
import app.modules.main.generated.callback.ClickCallback;
import app.modules.main.ui.device.DevicePageActions;
import app.modules.main.ui.device.DevicePageViewModel;
import app.modules.main.ui.device.adapter.DevicePageAdapter;

public class FragmentDevicePageBindingImpl extends FragmentDevicePageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.view is mapped by id, to array index 4; mapBindings fills indexes 0 to 3 from
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * One listener per binding, created with id 1; that id arrives as sourceId, which
     * _internalCallbackOnClick does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public FragmentDevicePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: 0 the FrameLayout root, 1 the ImageView, 2 the location TextView, 3 the
        // ViewPager2, 4 the id-mapped View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDevicePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLocation.setTag(null);
        this.viewpage.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists before any pass attaches it.
        mCallback56 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every output mask includes 0x200, so the first pass reads all five view model
                // fields and sets every view. That includes the click listener, which only this
                // bit attaches.
                mDirtyFlags = 0x200L;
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
        // Maps ids to setters: 12 to vm, 1 to adapter, 4 to click, 3 to callback. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setVm((DevicePageViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((DevicePageAdapter) variable);
        }
        else if (4 == variableId) {
            setClick((DevicePageActions.DevicePageClickHandler) variable);
        }
        else if (3 == variableId) {
            setCallback((DevicePageActions.DevicePageCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DevicePageViewModel Vm) {
        // The field is written before bit 0x20 is set, so the pass triggered by requestRebind sees
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable DevicePageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable DevicePageActions.DevicePageClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable DevicePageActions.DevicePageCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 match the registrations in executeBindings; a changed observable sets only
        // its own bit, so only the views that depend on it refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLocationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmViewpageScrollable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmBackArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPageIndex, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationVisible(androidx.databinding.ObservableBoolean VmLocationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewpageScrollable(androidx.databinding.ObservableBoolean VmViewpageScrollable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackArrowVisible(androidx.databinding.ObservableBoolean VmBackArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when vm or a field is missing: page index 0, all flags false,
        // location null.
        java.lang.Integer vmPageIndexGetValue = 0;
        DevicePageViewModel vm = mVm;
        boolean vmLocationVisibleGet = false;
        DevicePageAdapter adapter = mAdapter;
        boolean vmViewpageScrollableGet = false;
        boolean vmBackArrowVisibleGet = false;
        java.lang.String vmLocationGet = null;
        DevicePageActions.DevicePageCallback callback = mCallback;

        // 0x3ff covers all ten bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x221 is pageIndex, vm and full refresh. After setVm alone (0x20), every inner block
            // runs, because each mask includes 0x20, so all five fields are re-read from the new
            // view model.
            if ((dirtyFlags & 0x221L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPageIndex = null;
                    if (vm != null) {
                        // read vm.pageIndex
                        vmPageIndex = vm.pageIndex;
                    }
                    // Moves slot 0 to the LiveData of the current vm, or to null when vm or its
                    // pageIndex is null.
                    updateLiveDataRegistration(0, vmPageIndex);


                    if (vmPageIndex != null) {
                        // read vm.pageIndex.getValue()
                        vmPageIndexGetValue = vmPageIndex.getValue();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    androidx.databinding.ObservableBoolean vmLocationVisible = null;
                    if (vm != null) {
                        // read vm.locationVisible
                        vmLocationVisible = vm.locationVisible;
                    }
                    // Slots 1 to 4 use updateRegistration because these sources are Observable
                    // types, not LiveData.
                    updateRegistration(1, vmLocationVisible);


                    if (vmLocationVisible != null) {
                        // read vm.locationVisible.get()
                        vmLocationVisibleGet = vmLocationVisible.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    androidx.databinding.ObservableBoolean vmViewpageScrollable = null;
                    if (vm != null) {
                        // read vm.viewpageScrollable
                        vmViewpageScrollable = vm.viewpageScrollable;
                    }
                    updateRegistration(2, vmViewpageScrollable);


                    if (vmViewpageScrollable != null) {
                        // read vm.viewpageScrollable.get()
                        vmViewpageScrollableGet = vmViewpageScrollable.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    androidx.databinding.ObservableBoolean vmBackArrowVisible = null;
                    if (vm != null) {
                        // read vm.backArrowVisible
                        vmBackArrowVisible = vm.backArrowVisible;
                    }
                    updateRegistration(3, vmBackArrowVisible);


                    if (vmBackArrowVisible != null) {
                        // read vm.backArrowVisible.get()
                        vmBackArrowVisibleGet = vmBackArrowVisible.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> vmLocation = null;
                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.location;
                    }
                    updateRegistration(4, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.get()
                        vmLocationGet = vmLocation.get();
                    }
            }
        }
        // Only the full-refresh bit attaches the listener. The listener reads mClick at click
        // time, so setClick's bit 0x80 appears in no mask and needs no view update.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // The back image's visibility follows vm.backArrowVisible and falls back to false when
            // it is missing.
            DevicePageBindingAdapter.setVisible(this.mboundView1, vmBackArrowVisibleGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmLocationGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            DevicePageBindingAdapter.setVisible(this.tvLocation, vmLocationVisibleGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            DevicePageBindingAdapter.setAdapter(this.viewpage, adapter);
        }
        // 0x300 is callback (0x100) plus full refresh (0x200).
        if ((dirtyFlags & 0x300L) != 0) {

            DevicePageBindingAdapter.setPageCallback(this.viewpage, callback);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // getValue may return null even when the LiveData exists; safeUnbox turns that into 0,
            // so setCurrentItem always gets an int.
            DevicePageBindingAdapter.setCurrentItem(this.viewpage, androidx.databinding.ViewDataBinding.safeUnbox(vmPageIndexGetValue));
        }
        if ((dirtyFlags & 0x224L) != 0) {

            DevicePageBindingAdapter.setUserInputEnabled(this.viewpage, vmViewpageScrollableGet);
        }
    }
    /**
     * Runs when the back image is clicked; sourceId and the clicked view are ignored. mClick is
     * read into a local once, so the null check and the call use the same handler even if setClick
     * runs meanwhile.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        DevicePageActions.DevicePageClickHandler clickHandler = mClick;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageIndex
        flag 1 (0x2L): vm.locationVisible
        flag 2 (0x4L): vm.viewpageScrollable
        flag 3 (0x8L): vm.backArrowVisible
        flag 4 (0x10L): vm.location
        flag 5 (0x20L): vm
        flag 6 (0x40L): Adapter
        flag 7 (0x80L): click
        flag 8 (0x100L): callback
        flag 9 (0x200L): null
    flag mapping end*/
}
