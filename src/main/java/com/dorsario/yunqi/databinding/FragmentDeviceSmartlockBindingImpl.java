/*
 * Keeps the smart-lock screen in step with a SmartlockViewModel through a bitmask of dirty flags.
 * setVm, setClick and the observable change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of the mask under the lock and clears it. It then
 * re-reads only the view-model fields whose own bit, the vm bit or the invalidate-all bit is set,
 * re-registers listeners on those observables, and pushes the values into the views. A tap on
 * ivState goes through a ClickCallback with source id 1 to _internalCallbackOnClick, which
 * forwards it to the current SmartlockClick if one is set.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garneto.homekit.app.R;

import app.modules.main.binding.adapter.VisibilityBindingAdapter;
import app.modules.main.generated.callback.ClickCallback;
import app.modules.main.ui.device.smartlock.SmartlockEvents;
import app.modules.main.ui.device.smartlock.SmartlockViewModel;

public class FragmentDeviceSmartlockBindingImpl extends FragmentDeviceSmartlockBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_top has an id but no binding expression, so this table places it in slot 7 of the
        // bindings array, which is how bindings[7] becomes bgTop below.
        sViewsWithIds.put(R.id.bg_top, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentDeviceSmartlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots (indices 0–7), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSmartlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the seven view-model observables tracked through updateRegistration
        // slots 0–6.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view has its tag cleared, so the binding markers do not remain on the
        // views after mapping.
        this.ivState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        // Schedules the first full bind, so the first executeBindings reads every field and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. That loses
                // nothing, because 0x200 is contained in every mask tested in executeBindings
                // (0x281 through 0x2c0, 0x2ff and 0x200), so every view is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-only bit 0x100, even though that
            // bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id: 12 goes to setVm and 4 goes to setClick. Any other id
        // returns false, which tells the caller the variable is not part of this layout. A value
        // of the wrong type for a matching id fails the cast.
        if (12 == variableId) {
            setVm((SmartlockViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((SmartlockEvents.SmartlockClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SmartlockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is included in every per-field mask, so a new vm makes all seven
            // observables be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SmartlockEvents.SmartlockClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 is in no mask used by executeBindings, because the handler is read only
            // when a tap happens. Only the rebind request and the property notification take
            // effect.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n. For
        // example, slot 6 (location) sets 0x40. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStateImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmActionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStateDescColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.databinding.ObservableBoolean VmIsOffline, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and returns true, which is what
        // makes the library schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmStateImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionDesc(androidx.databinding.ObservableField<java.lang.String> VmActionDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDescColor(androidx.databinding.ObservableInt VmStateDescColor, int fieldId) {
        // The ObservableInt colour follows the same rule as the other fields and uses bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDesc(androidx.databinding.ObservableField<java.lang.String> VmStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        // Bit 0x40 covers both the re-read of location and the setText on mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so the whole pass uses a single view model even if setVm runs
        // meanwhile.
        SmartlockViewModel vm = mVm;
        boolean vmIsOfflineGetValue2 = false;
        boolean vmIsOfflineGetValueMboundView6Int0MboundView6Int8 = false;
        androidx.databinding.ObservableInt vmStateDescColor = null;
        int vmStateDescColorGet = 0;
        android.graphics.drawable.Drawable vmStateImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmActionDesc = null;
        java.lang.String vmActionDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocation = null;
        java.lang.String vmLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateDesc = null;
        java.lang.String vmStateDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceName = null;
        java.lang.String vmDeviceNameGet = null;
        androidx.databinding.ObservableBoolean vmIsOffline = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmStateImg = null;

        // 0x2ff is the union of every per-field mask. If only the click bit 0x100 is dirty, no
        // field is read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is the isOffline bit 0x1, plus vm 0x80, plus invalidate-all 0x200. Each later
            // block uses its own bit the same way; for example, 0x2c0 is location 0x40 with the
            // same two extras.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (vm != null) {
                        // read vm.isOffline
                        vmIsOffline = vm.isOffline;
                    }
                    // Re-registering moves the slot-0 listener to the current observable, so a
                    // replaced vm stops driving this view. Passing null when vm or the field is
                    // null drops the listener.
                    updateRegistration(0, vmIsOffline);


                    // With no vm or no observable, the value stays false, and its negation makes
                    // the inverse flag true.
                    if (vmIsOffline != null) {
                        // read vm.isOffline.get()
                        vmIsOfflineGetValue2 = vmIsOffline.get();
                    }


                    // read !vm.isOffline.get()
                    vmIsOfflineGetValueMboundView6Int0MboundView6Int8 = !vmIsOfflineGetValue2;
            }
            // The drawable block reads stateImg under 0x282 and leaves null if vm or the field is
            // missing.
            if ((dirtyFlags & 0x282L) != 0) {



                    if (vm != null) {
                        // read vm.stateImg
                        vmStateImg = vm.stateImg;
                    }
                    updateRegistration(1, vmStateImg);


                    if (vmStateImg != null) {
                        // read vm.stateImg.get()
                        vmStateImgGet = vmStateImg.get();
                    }
            }
            // deviceName is read under 0x284. Its value goes to tvTitle, the only text bound
            // through a public field.
            if ((dirtyFlags & 0x284L) != 0) {



                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.deviceName;
                    }
                    updateRegistration(2, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.get()
                        vmDeviceNameGet = vmDeviceName.get();
                    }
            }
            // actionDesc is read under 0x288 for mboundView5, the same view whose visibility
            // depends on isOffline.
            if ((dirtyFlags & 0x288L) != 0) {



                    if (vm != null) {
                        // read vm.actionDesc
                        vmActionDesc = vm.actionDesc;
                    }
                    updateRegistration(3, vmActionDesc);


                    if (vmActionDesc != null) {
                        // read vm.actionDesc.get()
                        vmActionDescGet = vmActionDesc.get();
                    }
            }
            // The colour defaults to 0 when vm or the observable is null, and 0 is fully
            // transparent as an ARGB colour int.
            if ((dirtyFlags & 0x290L) != 0) {



                    if (vm != null) {
                        // read vm.stateDescColor
                        vmStateDescColor = vm.stateDescColor;
                    }
                    updateRegistration(4, vmStateDescColor);


                    if (vmStateDescColor != null) {
                        // read vm.stateDescColor.get()
                        vmStateDescColorGet = vmStateDescColor.get();
                    }
            }
            // stateDesc (0x2a0) and stateDescColor (0x290) both target mboundView3 but use
            // separate bits, so either can change without resetting the other.
            if ((dirtyFlags & 0x2a0L) != 0) {



                    if (vm != null) {
                        // read vm.stateDesc
                        vmStateDesc = vm.stateDesc;
                    }
                    updateRegistration(5, vmStateDesc);


                    if (vmStateDesc != null) {
                        // read vm.stateDesc.get()
                        vmStateDescGet = vmStateDesc.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {



                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.location;
                    }
                    updateRegistration(6, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.get()
                        vmLocationGet = vmLocation.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x282L) != 0) {

            // A null drawable (no vm or no image) is passed through unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.ivState, vmStateImgGet);
        }
        // Runs only on invalidate-all, because the listener object never changes and one
        // assignment per full rebind is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivState.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLocationGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The text colour is applied before the text, and each step is gated only by its own
            // bit.
            this.mboundView3.setTextColor(vmStateDescColorGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStateDescGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmActionDescGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The two visibilities are always opposite. For example, isOffline false gives
            // setVisible(mboundView5, true) and setVisible(mboundView6, false), and isOffline true
            // reverses both.
            VisibilityBindingAdapter.setVisible(this.mboundView5, vmIsOfflineGetValueMboundView6Int0MboundView6Int8);
            VisibilityBindingAdapter.setVisible(this.mboundView6, vmIsOfflineGetValue2);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDeviceNameGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        SmartlockEvents.SmartlockClick Click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked, because only one callback (id 1) exists. A tap while no handler
        // is set does nothing.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {



            Click.onStateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOffline
        flag 1 (0x2L): vm.stateImg
        flag 2 (0x4L): vm.deviceName
        flag 3 (0x8L): vm.actionDesc
        flag 4 (0x10L): vm.stateDescColor
        flag 5 (0x20L): vm.stateDesc
        flag 6 (0x40L): vm.location
        flag 7 (0x80L): vm
        flag 8 (0x100L): click
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
