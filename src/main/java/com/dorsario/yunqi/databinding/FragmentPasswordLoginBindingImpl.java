/*
 * Binds a password-login screen to a LoginViewModel and a LoginEventHandler. Setters and
 * observable-change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later copies only the affected values into the views. Text typed into the
 * account and password fields flows back into the view model's phone and password fields through
 * two inverse listeners. Five click listeners are built once in the constructor, attached on the
 * first full pass, and route taps to the handler by source id, reading the current handler at tap
 * time. All reads and writes of mDirtyFlags happen while synchronized on this binding.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.home.app.databind.adapter.PasswordBindingAdapter;
import common.home.app.generated.callback.ClickCallback;
import common.home.app.ui.login.password.LoginEvents;
import common.home.app.ui.login.password.LoginViewModel;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expressions fill slots 9 to 16 of the 17-slot bindings
        // array. Slots 0 to 8 hold the root and the views that carry expressions, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garneto.homekit.app.R.id.tv_title, 9);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.tv_tip, 10);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.tv_phone_area, 11);
        sViewsWithIds.put(cn.jiguang.sdk.R.id.divider, 12);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.divider_account, 13);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.divider_password, 14);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.tv_agreement_prefix, 15);
        sViewsWithIds.put(com.garneto.homekit.app.R.id.tv_and, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the view in slot 4 are kept here rather than passed to the superclass, so only
     * this class refers to them. Slot 4 is the view whose taps call confirm and whose enabled
     * state follows Vm.confirmEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root into a 17-element array, using sViewsWithIds to place views by id.
     * The private constructor then unpacks that array.
     */
    public FragmentPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot for each observable handled in onFieldChange (ids 0
        // to 5). Each array index is cast to the view type of the matching superclass field, in
        // declaration order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each bound view after mapBindings has located it.
        this.cbClickArea.setTag(null);
        this.checkbox.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivEyes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 3);
        // Pairs each listener with a source id handled in _internalCallbackOnClick: ivEyes uses 1
        // (toggleEyes), mboundView4 uses 2 (confirm), cbClickArea uses 3 (toggleAgreement),
        // tvAgreement uses 4 (openAgreement) and tvPolicy uses 5 (openPolicy).
        mCallback37 = new ClickCallback(this, 1);
        mCallback40 = new ClickCallback(this, 4);
        mCallback38 = new ClickCallback(this, 2);
        mCallback41 = new ClickCallback(this, 5);
        // The listeners must exist before this call, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this single bit makes
                // the next pass re-read every value and attach all listeners and watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from setClick, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 12 and 4 are accepted. Any other id returns false and leaves both variables
        // unchanged.
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((LoginEvents.LoginEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        // Bit 0x40 is part of every view-model mask from 0x141 to 0x160. A new view model
        // therefore re-reads and re-registers all six observables on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable LoginEvents.LoginEventHandler Click) {
        // Bit 0x80 lies outside mask 0x17f and is never tested in executeBindings, so a new
        // handler updates no view. The click callbacks read mClick when tapped instead.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEyesSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmHidePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm helper sets one bit: eyesSrc 0x1, hidePassword 0x2, password 0x4, phone 0x8,
     * confirmEnable 0x10 and agreement 0x20. Only fieldId 0 is acted on; any other id returns
     * false with flags untouched.
     */
    private boolean onChangeVmEyesSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmEyesSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHidePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHidePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreement(androidx.databinding.ObservableBoolean VmAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue = null;
        android.graphics.drawable.Drawable vmEyesSrcGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHidePassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmEyesSrc = null;
        java.lang.String vmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        boolean vmConfirmEnableGet = false;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableBoolean vmConfirmEnable = null;
        boolean vmAgreementGet = false;
        androidx.databinding.ObservableBoolean vmAgreement = null;
        // mVm is read once, so every block in this pass uses the same view model even if setVm
        // runs meanwhile.
        LoginViewModel Vm = mVm;

        // 0x17f is every bit except 0x80. Only these bits require values to be read from the view
        // model.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: if only Vm.eyesSrc changed, dirtyFlags is 0x1. Then 0x1 & 0x141 is nonzero,
            // so this block runs, while 0x1 & 0x142, 0x144, 0x148, 0x150 and 0x160 are all zero,
            // so the other five blocks are skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (Vm != null) {
                        // read Vm.eyesSrc
                        vmEyesSrc = Vm.eyesSrc;
                    }
                    // This runs even when vmEyesSrc is null, so slot 0 always tracks the current
                    // view model's field. Later changes arrive at onFieldChange case 0.
                    updateRegistration(0, vmEyesSrc);


                    if (vmEyesSrc != null) {
                        // read Vm.eyesSrc.get()
                        vmEyesSrcGet = vmEyesSrc.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (Vm != null) {
                        // read Vm.hidePassword
                        vmHidePassword = Vm.hidePassword;
                    }
                    // LiveData uses its own registration call. When there is no view model or no
                    // LiveData, the Boolean stays null and safeUnbox turns it into false.
                    updateLiveDataRegistration(1, vmHidePassword);


                    if (vmHidePassword != null) {
                        // read Vm.hidePassword.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue = vmHidePassword.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.hidePassword.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (Vm != null) {
                        // read Vm.password
                        vmPassword = Vm.password;
                    }
                    updateRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read Vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (Vm != null) {
                        // read Vm.phone
                        vmPhone = Vm.phone;
                    }
                    // Registering slot 3 routes later phone changes, including those written by
                    // etAccountandroidTextAttrChanged, to onChangeVmPhone.
                    updateRegistration(3, vmPhone);


                    if (vmPhone != null) {
                        // read Vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (Vm != null) {
                        // read Vm.confirmEnable
                        vmConfirmEnable = Vm.confirmEnable;
                    }
                    updateRegistration(4, vmConfirmEnable);


                    if (vmConfirmEnable != null) {
                        // read Vm.confirmEnable.get()
                        vmConfirmEnableGet = vmConfirmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (Vm != null) {
                        // read Vm.agreement
                        vmAgreement = Vm.agreement;
                    }
                    updateRegistration(5, vmAgreement);


                    if (vmAgreement != null) {
                        // read Vm.agreement.get()
                        vmAgreementGet = vmAgreement.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Listeners and text watchers are attached only in passes that include 0x100,
                // which are the first pass and any pass after invalidateAll.
                this.cbClickArea.setOnClickListener(mCallback39);
            // Only the after-change hook is supplied, so each edit runs
            // etAccountandroidTextAttrChanged, which writes the text into Vm.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
                this.ivEyes.setOnClickListener(mCallback37);
                this.mboundView4.setOnClickListener(mCallback38);
                this.tvAgreement.setOnClickListener(mCallback40);
                this.tvPolicy.setOnClickListener(mCallback41);
        }
        // Each view is updated only when a bit it depends on is set. For example, dirtyFlags 0x20
        // reaches only this checkbox update.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmAgreementGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmPhoneGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A missing view model or a null hidePassword value arrives here as false.
            PasswordBindingAdapter.setHidePassword(this.etPassword, androidxDatabindingViewDataBindingSafeUnboxVmHidePasswordGetValue1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // With no view model or a null eyesSrc, vmEyesSrcGet stays null and that null is
            // passed on for ivEyes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEyes, vmEyesSrcGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The confirm view is enabled only while Vm.confirmEnable is true. With no view model
            // the value stays false and the view is disabled.
            this.mboundView4.setEnabled(vmConfirmEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        LoginEvents.LoginEventHandler click = mClick;


        // Each case checks the handler copied from mClick, so a tap made before setClick, or after
        // setClick(null), does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toggleEyes();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.confirm();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.toggleAgreement();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull3 = false;
                // click
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {




                    click.openAgreement();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull4 = false;
                // click
                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {




                    click.openPolicy();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.phone.get()
            //         is Vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // Vm.phone
            androidx.databinding.ObservableField<java.lang.String> VmPhone = null;
            // Vm
            LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.phone != null
            boolean VmPhoneJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPhone = Vm.phone;
                VmPhoneJavaLangObjectNull = (VmPhone) != (null);
                if (VmPhoneJavaLangObjectNull) {





                    VmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.password.get()
            //         is Vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // Vm.password
            androidx.databinding.ObservableField<java.lang.String> VmPassword = null;
            // Vm
            LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.password != null
            boolean VmPasswordJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {


                VmPassword = Vm.password;
                VmPasswordJavaLangObjectNull = (VmPassword) != (null);
                if (VmPasswordJavaLangObjectNull) {





                    VmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
