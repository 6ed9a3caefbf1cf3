/*
 * Pushes eight observable fields of a WaterLeakageDetectorViewModel into the screen's views and
 * repeats that whenever one of them changes. Each field owns one bit of mDirtyFlags, and its
 * change callback sets that bit. executeBindings later re-reads only the fields whose own bit, the
 * model bit 0x100 or the full-refresh bit 0x200 is set, then applies them to the views. setVm sets
 * 0x100 and invalidateAll sets 0x200, each followed by a rebind request, so a new model or a first
 * pass refreshes everything. Views come from mapBindings as one array indexed by slot, read once
 * in the constructor.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import app.home.kit.binding.adapter.VisibilityBindingAdapter;
import app.home.kit.ui.device.waterleak.WaterLeakageDetectorViewModel;

public class FragmentDeviceWaterLeakageDetectorBindingImpl extends FragmentDeviceWaterLeakageDetectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bg_top and icon have ids but no binding expression, so they take slots 7 and 8, after the
     * seven bound views in slots 0–6; that is why mapBindings is asked for nine entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These are private because only this class writes to them; ivState and tvTitle instead live
     * in the parent class.
     */
    @NonNull
    private final android.widget.TextView locationText;
    @NonNull
    private final android.widget.TextView stateDescText;
    @NonNull
    private final android.widget.TextView warningText;
    @NonNull
    private final android.widget.TextView offlineText;

    public FragmentDeviceWaterLeakageDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceWaterLeakageDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local field ids 0–7 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find each bound view, once that
        // view is held in a field.
        this.ivState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText = (android.widget.TextView) bindings[2];
        this.locationText.setTag(null);
        this.stateDescText = (android.widget.TextView) bindings[3];
        this.stateDescText.setTag(null);
        this.warningText = (android.widget.TextView) bindings[5];
        this.warningText.setTag(null);
        this.offlineText = (android.widget.TextView) bindings[6];
        this.offlineText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before the first pass; it also replaces the
        // all-ones starting mask with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every mask tested in executeBindings contains 0x200,
                // so this one bit makes the next pass re-read every field and re-register every
                // listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; apart from its initializer, mDirtyFlags is read and written only
            // under this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 12 is the variable id of vm
        if (12 == variableId) {
            setVm((WaterLeakageDetectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WaterLeakageDetectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every field mask, so swapping models re-reads all eight fields and
            // moves every listener to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Uses id 12, the same id setVariable maps to vm.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; for
        // example stateDescColor in slot 4 sets 0x10, which the 0x310 mask then picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRunAnimation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmStateDescColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 6 :
                return onChangeVmStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unregistered slots report no change.
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.databinding.ObservableBoolean vmIsOffline, int fieldId) {
        // fieldId 0 is the whole-object change an observable sends from set(); any other id is
        // ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> vmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarning(androidx.databinding.ObservableField<java.lang.String> vmWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRunAnimation(androidx.databinding.ObservableBoolean vmRunAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDescColor(androidx.databinding.ObservableInt vmStateDescColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> vmAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDesc(androidx.databinding.ObservableField<java.lang.String> vmStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> vmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a change arriving during the pass sets a fresh bit
            // and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or a field is null: isOffline reads false, so notOffline is
        // true, ivState gets true and offlineText false, and the text values stay null.
        boolean vmIsOfflineGet = false;
        java.lang.String vmDeviceNameGet = null;
        androidx.databinding.ObservableBoolean vmRunAnimation = null;
        java.lang.String vmWarningGet = null;
        WaterLeakageDetectorViewModel vm = mVm;
        int vmStateDescColorGet = 0;
        android.view.animation.Animation vmAnimationGet = null;
        java.lang.String vmStateDescGet = null;
        boolean notOffline = false;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceName = null;
        java.lang.String vmLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWarning = null;
        androidx.databinding.ObservableBoolean vmIsOffline = null;
        boolean vmRunAnimationGet = false;
        androidx.databinding.ObservableField<android.view.animation.Animation> vmAnimation = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocation = null;
        androidx.databinding.ObservableInt vmStateDescColor = null;

        // 0x3ff spans all ten bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x100 (vm) and 0x200 (full refresh);
            // here 0x301 means isOffline, vm or all.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.isOffline
                        vmIsOffline = vm.isOffline;
                    }
                    // Runs even when vmIsOffline is null, so slot 0 stops listening to a previous
                    // model's observable and follows the current one.
                    updateRegistration(0, vmIsOffline);


                    if (vmIsOffline != null) {
                        // read vm.isOffline.get()
                        vmIsOfflineGet = vmIsOffline.get();
                    }


                    // read !vm.isOffline.get()
                    notOffline = !vmIsOfflineGet;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.deviceName;
                    }
                    // Slot 1 gets the deviceName observable; the same pattern, register first and
                    // then read behind a null check, repeats for every field below.
                    updateRegistration(1, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.get()
                        vmDeviceNameGet = vmDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.warning
                        vmWarning = vm.warning;
                    }
                    updateRegistration(2, vmWarning);


                    if (vmWarning != null) {
                        // read vm.warning.get()
                        vmWarningGet = vmWarning.get();
                    }
            }
            // runAnimation (0x8) and animation (0x20) share mask 0x328 because the runAnimation
            // adapter needs both; a change to either re-reads both.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (vm != null) {
                        // read vm.runAnimation
                        vmRunAnimation = vm.runAnimation;
                        // read vm.animation
                        vmAnimation = vm.animation;
                    }
                    updateRegistration(3, vmRunAnimation);
                    updateRegistration(5, vmAnimation);


                    if (vmRunAnimation != null) {
                        // read vm.runAnimation.get()
                        vmRunAnimationGet = vmRunAnimation.get();
                    }
                    if (vmAnimation != null) {
                        // read vm.animation.get()
                        vmAnimationGet = vmAnimation.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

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
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.stateDesc
                        vmStateDesc = vm.stateDesc;
                    }
                    updateRegistration(6, vmStateDesc);


                    if (vmStateDesc != null) {
                        // read vm.stateDesc.get()
                        vmStateDescGet = vmStateDesc.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.location;
                    }
                    updateRegistration(7, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.get()
                        vmLocationGet = vmLocation.get();
                    }
            }
        }
        // Apply phase: each update reuses its read block's mask, so it writes only values read in
        // this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            // ivState gets the negation of what offlineText gets, so the two receive opposite
            // values on every pass through this block.
            VisibilityBindingAdapter.setVisible(this.ivState, notOffline);
            VisibilityBindingAdapter.setVisible(this.offlineText, vmIsOfflineGet);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // With no model this passes a null animation and false.
            VisibilityBindingAdapter.runAnimation(this.ivState, vmAnimationGet, vmRunAnimationGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateDescText, vmStateDescGet);
        }
        // Text and colour have separate bits (0x40 and 0x10), so a colour change leaves the text
        // alone.
        if ((dirtyFlags & 0x310L) != 0) {

            this.stateDescText.setTextColor(vmStateDescColorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, vmLocationGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, vmWarningGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvTitle shows deviceName; with no model the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOffline
        flag 1 (0x2L): vm.deviceName
        flag 2 (0x4L): vm.warning
        flag 3 (0x8L): vm.runAnimation
        flag 4 (0x10L): vm.stateDescColor
        flag 5 (0x20L): vm.animation
        flag 6 (0x40L): vm.stateDesc
        flag 7 (0x80L): vm.location
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
