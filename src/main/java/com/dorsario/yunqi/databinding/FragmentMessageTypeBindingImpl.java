/*
 * Concrete binding for the message-type layout. It maps the inflated tree into fields and records
 * which inputs changed in a bit mask. executeBindings then pushes three ObservableBoolean
 * visibilities and three click handlers onto views. Setters and observer callbacks only set bits
 * under the lock and request a rebind. executeBindings takes a snapshot of the mask, clears it,
 * and updates only the views whose bits are set. Bit 0x20 forces every branch, and the constructor
 * sets it through invalidateAll.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public class FragmentMessageTypeBindingImpl extends FragmentMessageTypeBinding {

    /**
     * Null because the layout contains no included sub-layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array. Slots 0 to 6 are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_d_n_icon, 7);
        sViewsWithIds.put(R.id.tv_d_n_name, 8);
        sViewsWithIds.put(R.id.iv_s_l_icon, 9);
        sViewsWithIds.put(R.id.iv_s_m_icon, 10);
        sViewsWithIds.put(R.id.tv_s_m_name, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private DeviceNotificationClickListener mClickOnDeviceNotificationAndroidViewViewOnClickListener;
    private ScenarioLogClickListener mClickOnScenarioLogAndroidViewViewOnClickListener;
    private SystemMessageClickListener mClickOnSystemMessageAndroidViewViewOnClickListener;

    public FragmentMessageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11, which the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. It matches local field ids 0 to 2, which are used
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings relied on. This leaves the tag of each view
        // free once its reference is stored in a field.
        this.clSystemMessage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x20 alone passes every mask tested in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30), so no other bit is needed for a
                // full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(12, vm) routes to setVm, and an unknown id returns false. A value
        // of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        // 12: vm, 4: click
        if (12 == variableId) {
            setVm((com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeViewModel Vm) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // value. Bit 0x8 makes the pass re-read all three observables from the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 only reaches the listener branch (mask 0x30), so visibilities are not
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered in reverse: slot 0 is showMsgType3, slot 1 is showMsgType2 and slot 2
        // is showMsgType1. This matches the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMsgType3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShowMsgType2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowMsgType1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowMsgType3(androidx.databinding.ObservableBoolean VmShowMsgType3, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0. Only that id marks the flag
        // and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMsgType2(androidx.databinding.ObservableBoolean VmShowMsgType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMsgType1(androidx.databinding.ObservableBoolean VmShowMsgType1, int fieldId) {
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
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and is picked up by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowMsgType1ViewVISIBLEViewGONE = 0;
        int vmShowMsgType2ViewVISIBLEViewGONE = 0;
        int vmShowMsgType3ViewVISIBLEViewGONE = 0;
        com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeViewModel vm = mVm;
        com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener click = mClick;
        androidx.databinding.ObservableBoolean vmShowMsgType3 = null;
        androidx.databinding.ObservableBoolean vmShowMsgType2 = null;
        androidx.databinding.ObservableBoolean vmShowMsgType1 = null;
        boolean vmShowMsgType1Get = false;
        boolean vmShowMsgType2Get = false;
        boolean vmShowMsgType3Get = false;
        SystemMessageClickListener clickOnSystemMessage = null;
        DeviceNotificationClickListener clickOnDeviceNotification = null;
        ScenarioLogClickListener clickOnScenarioLog = null;

        // 0x2f combines the full-pass bit, vm and the three observable bits. A change to click
        // alone skips reading the view model.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is 0x20, 0x8 and 0x1: a full pass, a new vm, or showMsgType3 changing.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (vm != null) {
                        // read vm.showMsgType3
                        vmShowMsgType3 = vm.showMsgType3;
                    }
                    // Moves slot 0's observer to the current observable. If vm or its field is
                    // null, null is passed and only the earlier registration is dropped.
                    updateRegistration(0, vmShowMsgType3);


                    if(vmShowMsgType3 != null) {
                        // read vm.showMsgType3.get()
                        vmShowMsgType3Get = vmShowMsgType3.get();
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(vmShowMsgType3Get) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // Example: with vm null, vmShowMsgType3Get stays false, so the view is set
                        // to GONE.
                        vmShowMsgType3ViewVISIBLEViewGONE = ((vmShowMsgType3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a is 0x20, 0x8 and 0x2, the inputs that affect showMsgType2.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (vm != null) {
                        // read vm.showMsgType2
                        vmShowMsgType2 = vm.showMsgType2;
                    }
                    // Registers slot 1, so a later set on showMsgType2 reaches
                    // onChangeVmShowMsgType2 and sets bit 0x2.
                    updateRegistration(1, vmShowMsgType2);


                    if(vmShowMsgType2 != null) {
                        // read vm.showMsgType2.get()
                        vmShowMsgType2Get = vmShowMsgType2.get();
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(vmShowMsgType2Get) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        vmShowMsgType2ViewVISIBLEViewGONE = ((vmShowMsgType2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c is 0x20, 0x8 and 0x4, the inputs that affect showMsgType1.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.showMsgType1
                        vmShowMsgType1 = vm.showMsgType1;
                    }
                    // Registers slot 2, the slot that onFieldChange routes to
                    // onChangeVmShowMsgType1.
                    updateRegistration(2, vmShowMsgType1);


                    if(vmShowMsgType1 != null) {
                        // read vm.showMsgType1.get()
                        vmShowMsgType1Get = vmShowMsgType1.get();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmShowMsgType1Get) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        vmShowMsgType1ViewVISIBLEViewGONE = ((vmShowMsgType1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Stub objects are built only when a handler exists. After that, each rebind just points
        // them at the current click value.
        if ((dirtyFlags & 0x30L) != 0 && click != null) {
            // listener stubs are created once and reused
            if (this.mClickOnSystemMessageAndroidViewViewOnClickListener == null) {
                this.mClickOnSystemMessageAndroidViewViewOnClickListener = new SystemMessageClickListener();
            }
            // setValue returns the stub itself here, because click is non-null inside this branch.
            clickOnSystemMessage = this.mClickOnSystemMessageAndroidViewViewOnClickListener.setValue(click);
            if (this.mClickOnDeviceNotificationAndroidViewViewOnClickListener == null) {
                this.mClickOnDeviceNotificationAndroidViewViewOnClickListener = new DeviceNotificationClickListener();
            }
            clickOnDeviceNotification = this.mClickOnDeviceNotificationAndroidViewViewOnClickListener.setValue(click);
            if (this.mClickOnScenarioLogAndroidViewViewOnClickListener == null) {
                this.mClickOnScenarioLogAndroidViewViewOnClickListener = new ScenarioLogClickListener();
            }
            clickOnScenarioLog = this.mClickOnScenarioLogAndroidViewViewOnClickListener.setValue(click);
        }
        // When click is null the three locals stay null, so the calls below remove any handlers
        // set earlier.
        if ((dirtyFlags & 0x30L) != 0) {

            this.clSystemMessage.setOnClickListener(clickOnSystemMessage);
            this.mboundView1.setOnClickListener(clickOnDeviceNotification);
            // clSystemMessage triggers onSystemMessage, mboundView1 triggers onDeviceNotification
            // and mboundView3 triggers onScenarioLog.
            this.mboundView3.setOnClickListener(clickOnScenarioLog);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // mboundView2 follows showMsgType1, mboundView4 follows showMsgType2 and mboundView6
            // follows showMsgType3.
            this.mboundView2.setVisibility(vmShowMsgType1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView4.setVisibility(vmShowMsgType2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView6.setVisibility(vmShowMsgType3ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class SystemMessageClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value;
        /**
         * Returns null for a null value, so the caller's setOnClickListener receives null rather
         * than a stub with nothing to call.
         */
        public SystemMessageClickListener setValue(com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSystemMessage on whichever listener value was stored
            // last.
            this.value.onSystemMessage(arg0); 
        }
    }
    public static class DeviceNotificationClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value;
        /**
         * Same contract as the other stubs: it stores the value and returns null only when that
         * value is null.
         */
        public DeviceNotificationClickListener setValue(com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDeviceNotification.
            this.value.onDeviceNotification(arg0); 
        }
    }
    public static class ScenarioLogClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value;
        /**
         * Stores the value and returns either this stub or null, following the same rule as above.
         */
        public ScenarioLogClickListener setValue(com.dorsario.yunqi.ui.deviceCenter.messageType.MessageTypeActions.MessageTypeClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onScenarioLog.
            this.value.onScenarioLog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showMsgType3
        flag 1 (0x2L): vm.showMsgType2
        flag 2 (0x4L): vm.showMsgType1
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.showMsgType1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.showMsgType1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.showMsgType2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.showMsgType2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.showMsgType3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showMsgType3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
