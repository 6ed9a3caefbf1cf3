/*
 * Keeps the views of a temperature-and-humidity screen in step with a DeviceTemperatureViewModel
 * through Android data binding. The constructor maps the layout's views into fields and marks
 * everything dirty. After that, setVm and the observable callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * just the view-model values whose bits are set, re-registers listeners on them and writes them
 * into the views. Bits 0–6 stand for the seven observables, bit 7 for the view model itself and
 * bit 8 for a full refresh, so every mask includes bits 7 and 8.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import shared.module.core.binding.adapter.VisibilityBindingAdapter;
import shared.module.core.ui.device.temperature.DeviceTemperatureViewModel;

public class FragmentDeviceTemperatureAndHumidityBindingImpl extends FragmentDeviceTemperatureAndHumidityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 7–13 of the 14-slot bindings array; slots 0–6 hold the root and
        // the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.bg_left, 8);
        sViewsWithIds.put(R.id.bg_right, 9);
        sViewsWithIds.put(R.id.iv_aqi, 10);
        sViewsWithIds.put(R.id.tv_aqi, 11);
        sViewsWithIds.put(R.id.iv_air_quality, 12);
        sViewsWithIds.put(R.id.tv_air_quality, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows vm.location.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.stateDesc, in the colour from vm.stateDescColor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows vm.temperatureValue.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.humidityValue.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows vm.isOffline through VisibilityBindingAdapter.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Splits root's view tree into a 14-slot array, which the private constructor then casts; a
     * slot holding a view of another type fails with ClassCastException.
     */
    public FragmentDeviceTemperatureAndHumidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTemperatureAndHumidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots the superclass tracks, matching registration ids 0–6
        // in executeBindings; the other arguments hand the id-mapped views and bindings[1] to the
        // superclass in its parameter order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on each bound view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings pass reads and applies every value, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone is enough, because every block in
                // executeBindings tests a mask that contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Schedules the pass that consumes these flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a lone bit 7 or 8 included, means executeBindings still has work; there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for vm and also the property id announced in setVm; any other id
        // is left alone and reported as not set.
        if (12 == variableId) {
            setVm((DeviceTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DeviceTemperatureViewModel Vm) {
        // Stored before the flag is raised, so the next executeBindings pass, which reads mVm,
        // sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 7 is in all seven masks, so a new model makes every value be re-read and every
            // listener re-registered; with null, all texts become null, the colour 0 and the
            // offline flag false.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding know that vm changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; each case casts
     * back to the type registered in that slot, so slots and types must stay in step, and unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHumidityValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStateDescColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTemperatureValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.databinding.ObservableBoolean VmIsOffline, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 selects only the deviceName block and the tvTitle text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHumidityValue(androidx.databinding.ObservableField<java.lang.String> VmHumidityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 selects only the humidity block and mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDescColor(androidx.databinding.ObservableInt VmStateDescColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 updates only mboundView3's text colour, not its text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDesc(androidx.databinding.ObservableField<java.lang.String> VmStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 updates only mboundView3's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 selects only the location block and mboundView2.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureValue(androidx.databinding.ObservableField<java.lang.String> VmTemperatureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 selects only the temperature block and mboundView4.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or one of its observables is null.
        boolean vmIsOffline = false;
        DeviceTemperatureViewModel vm = mVm;
        java.lang.String vmDeviceName = null;
        java.lang.String vmHumidityValue = null;
        int vmStateDescColor = 0;
        java.lang.String vmStateDesc = null;
        androidx.databinding.ObservableBoolean vmIsOffline1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDeviceName1 = null;
        java.lang.String vmLocation = null;
        androidx.databinding.ObservableField<java.lang.String> vmHumidityValue1 = null;
        androidx.databinding.ObservableInt vmStateDescColor1 = null;
        java.lang.String vmTemperatureValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmStateDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocation1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTemperatureValue1 = null;

        // 0x1ff covers bits 0–8; every view mask below lies inside it, so with none of these set
        // nothing is read or applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (isOffline), bit 7 (vm) and bit 8 (all). For example, a
            // stateDescColor change sets only 0x8, so only the 0x188 block runs and mboundView3
            // gets a new colour while its text stays as is.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.isOffline
                        vmIsOffline1 = vm.isOffline;
                    }
                    // Moves the slot-0 listener onto the current isOffline observable, or drops it
                    // when there is none, so later changes reach onFieldChange with localFieldId
                    // 0.
                    updateRegistration(0, vmIsOffline1);


                    if (vmIsOffline1 != null) {
                        // read vm.isOffline.get()
                        vmIsOffline = vmIsOffline1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName1 = vm.deviceName;
                    }
                    updateRegistration(1, vmDeviceName1);


                    if (vmDeviceName1 != null) {
                        // read vm.deviceName.get()
                        vmDeviceName = vmDeviceName1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.humidityValue
                        vmHumidityValue1 = vm.humidityValue;
                    }
                    updateRegistration(2, vmHumidityValue1);


                    if (vmHumidityValue1 != null) {
                        // read vm.humidityValue.get()
                        vmHumidityValue = vmHumidityValue1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.stateDescColor
                        vmStateDescColor1 = vm.stateDescColor;
                    }
                    updateRegistration(3, vmStateDescColor1);


                    if (vmStateDescColor1 != null) {
                        // read vm.stateDescColor.get()
                        vmStateDescColor = vmStateDescColor1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.stateDesc
                        vmStateDesc1 = vm.stateDesc;
                    }
                    updateRegistration(4, vmStateDesc1);


                    if (vmStateDesc1 != null) {
                        // read vm.stateDesc.get()
                        vmStateDesc = vmStateDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation1 = vm.location;
                    }
                    updateRegistration(5, vmLocation1);


                    if (vmLocation1 != null) {
                        // read vm.location.get()
                        vmLocation = vmLocation1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.temperatureValue
                        vmTemperatureValue1 = vm.temperatureValue;
                    }
                    updateRegistration(6, vmTemperatureValue1);


                    if (vmTemperatureValue1 != null) {
                        // read vm.temperatureValue.get()
                        vmTemperatureValue = vmTemperatureValue1.get();
                    }
            }
        }
        // Views are written only for the bits that were set, using the values read above;
        // mboundView3 takes its colour and its text under separate masks, so either can change
        // alone.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLocation);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setTextColor(vmStateDescColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStateDesc);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTemperatureValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmHumidityValue);
        }
        // The offline flag is false here when vm or isOffline is null.
        if ((dirtyFlags & 0x181L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView6, vmIsOffline);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOffline
        flag 1 (0x2L): vm.deviceName
        flag 2 (0x4L): vm.humidityValue
        flag 3 (0x8L): vm.stateDescColor
        flag 4 (0x10L): vm.stateDesc
        flag 5 (0x20L): vm.location
        flag 6 (0x40L): vm.temperatureValue
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
