/*
 * Binds the verification-code login layout to a LoginViewModel, a captcha callback and a click
 * listener, and keeps views and model in sync through a bitmask of dirty flags. Setters and
 * observable-change handlers only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock, re-reads only the model values whose bits are set, and
 * pushes them to the views. Two text watchers copy typed phone and code text back into the model's
 * observable fields, and seven ClickCallback instances route taps through a numeric source id to
 * whatever click listener is current at the time of the tap.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import com.dorsario.yunqi.binding.adapter.TencentCaptchaBindingAdapter;
import com.dorsario.yunqi.binding.adapter.VisibilityBindingAdapter;
import com.dorsario.yunqi.callback.view.ClickCallback;
import com.dorsario.yunqi.page.login.verifycode.LoginActions;
import com.dorsario.yunqi.page.login.verifycode.LoginViewModel;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentVerifycodeLoginBindingImpl extends FragmentVerifycodeLoginBinding implements ClickCallback.Listener {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array, so mapBindings can fill slots after the expression-bound slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 20 are filled by id lookup, and the constructor passes each of them straight
        // to the superclass as a view reference.
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv_phone_area, 15);
        sViewsWithIds.put(cn.jiguang.sdk.R.id.divider, 16);
        sViewsWithIds.put(R.id.divider_phone, 17);
        sViewsWithIds.put(R.id.divider_verifycode, 18);
        sViewsWithIds.put(R.id.tv_agreement_prefix, 19);
        sViewsWithIds.put(R.id.tv_and, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no public field are kept by slot number: slot 1 edits
     * vm.phone, slot 4 shows vm.getVerifyCodeStr in its color and requests a code, slot 5 is the
     * code error tip, and slot 7 is a second tip target.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener is a ClickCallback whose source id is its name's number minus 19 (mCallback20
     * is id 1, mCallback26 is id 7); _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes: it reads the text as a String and writes it
        // into vm.verifyCode, and does nothing when either the model or that field is null. The
        // write fires the field's change, which sets flag 0x2 and leads to a rebind that hands the
        // same text back to the view.
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            LoginViewModel vm = mVm;
            // vm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> vmVerifyCode1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;

            // mVm is copied once into a local, so the null check and the write use the same model
            // even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmVerifyCode1 = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode1) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {

                    vmVerifyCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone input in slot 1, writing into vm.phone; the new value then sets
     * flag 0x40 through onChangeVmPhone.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {

                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array: slots 0 to 12 from the
     * bound views, and slots 13 to 20 from the id table above.
     */
    public FragmentVerifycodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVerifycodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registration slots, matching localFieldId 0 to 8 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (com.dorsario.yunqi.ui.widgets.TencentCaptchaView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The tags used to locate bound views are cleared once each view has been taken from its
        // slot.
        this.cbClickArea.setTag(null);
        this.checkbox.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tencentCaptchaView.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvErrorTip.setTag(null);
        this.tvPolicy.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 4);
        // The listeners are built only after every view field is set, and before invalidateAll,
        // because the first binding pass attaches them under bit 12.
        mCallback24 = new ClickCallback(this, 5);
        mCallback25 = new ClickCallback(this, 6);
        mCallback21 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 1);
        mCallback26 = new ClickCallback(this, 7);
        mCallback22 = new ClickCallback(this, 3);
        // Starts from bit 12 alone. This replaces the all-ones initial value of mDirtyFlags, and
        // the first pass reads every model value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask, because bit 12 is part of every mask tested
                // in executeBindings and so selects every read and every view update on its own.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and field handlers use when they OR bits in, so a
        // pending bit is never missed halfway through an update.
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
        // Ids 12, 3 and 4 select vm, callback and click; any other id returns false, which tells
        // the caller this layout has no such variable.
        if (12 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setCallback((com.dorsario.yunqi.ui.widgets.TencentCaptchaView.CaptchaCallback) variable);
        }
        else if (4 == variableId) {
            setClick((LoginActions.LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of every model mask (0x1201 through 0x1300), so a new model makes
            // the next pass re-read and re-register all nine observables, moving listeners off the
            // old model's fields. With a null model every read keeps its default, so texts get
            // null, booleans false and the color 0.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.dorsario.yunqi.ui.widgets.TencentCaptchaView.CaptchaCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x400 is tested only by the 0x1400 block, so a new callback reaches the captcha
            // view without re-reading any model value.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable LoginActions.LoginClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings tests bit 0x800; a new listener takes effect because
            // _internalCallbackOnClick reads mClick at each tap.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration during executeBindings, so case n
     * handles whatever observable was registered in slot n. A true return makes the base class
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVerifycodeErrorTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmGetVerifyCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhoneErrorTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsCaptchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmGetVerifyCodeStrColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0, which is the id an observable field
     * reports for a change of its whole value; other ids return false and cause no rebind.
     * Example: vm.phone.set(...) reaches slot 6, sets 0x40 and returns true.
     */
    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifycodeErrorTipVisible(androidx.databinding.ObservableBoolean VmVerifycodeErrorTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetVerifyCodeStr(androidx.databinding.ObservableField<java.lang.String> VmGetVerifyCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneErrorTipVisible(androidx.databinding.ObservableBoolean VmPhoneErrorTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * captchaShow is LiveData; its changes arrive in slot 5 through updateLiveDataRegistration and
     * also report fieldId 0.
     */
    private boolean onChangeVmIsCaptchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCaptchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetVerifyCodeStrColor(androidx.databinding.ObservableField<java.lang.Integer> VmGetVerifyCodeStrColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreement(androidx.databinding.ObservableBoolean VmAgreement, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.agreement
        androidx.databinding.ObservableBoolean vmAgreement = null;
        // vm.agreement.get()
        boolean vmAgreementGet = false;
        // vm.confirmEnable
        androidx.databinding.ObservableBoolean vmConfirmEnable = null;
        // vm.verifyCode.get()
        java.lang.String vmVerifyCodeGet = null;
        // vm
        LoginViewModel vm = mVm;
        // vm.verifycodeErrorTipVisible.get()
        boolean vmVerifycodeErrorTipVisibleGet = false;
        // vm.getVerifyCodeStr
        androidx.databinding.ObservableField<java.lang.String> vmGetVerifyCodeStr = null;
        // vm.getVerifyCodeStrColor.get()
        int vmGetVerifyCodeStrColorGet = 0;
        // vm.getVerifyCodeStr.get()
        java.lang.String vmGetVerifyCodeStrGet = null;
        // callback
        com.dorsario.yunqi.ui.widgets.TencentCaptchaView.CaptchaCallback callback = mCallback;
        // vm.verifycodeErrorTipVisible
        androidx.databinding.ObservableBoolean vmVerifycodeErrorTipVisible = null;
        // vm.getVerifyCodeStrColor
        androidx.databinding.ObservableField<java.lang.Integer> vmGetVerifyCodeStrColor = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // vm.phoneErrorTipVisible.get()
        boolean vmPhoneErrorTipVisibleGet = false;
        // vm.confirmEnable.get()
        boolean vmConfirmEnableGet = false;
        // vm.captchaShow.getValue()
        java.lang.Boolean vmCaptchaShowGetValue = null;
        // safeUnbox(vm.captchaShow.getValue())
        boolean vmCaptchaShowGetValueUnboxed = false;
        // vm.phoneErrorTipVisible
        androidx.databinding.ObservableBoolean vmPhoneErrorTipVisible = null;
        // vm.captchaShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaShow = null;
        // vm.verifyCode
        androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

        // 0x13ff covers bits 0 to 9 plus 12, so the reads run only when a model field, the model
        // itself or a full pass is pending. A change to only callback or click skips all of them.
        if ((dirtyFlags & 0x13ffL) != 0) {

            // Each block tests bit 12, bit 9 and one field bit. Example: a phone edit gives
            // dirtyFlags 0x40, which passes only the 0x1240 test, so only vm.phone is read and
            // only slot 1's text is set. Locals of skipped blocks keep their defaults, but no view
            // update reads them.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (vm != null) {
                        // read vm.confirmEnable
                        vmConfirmEnable = vm.confirmEnable;
                    }
                    // Registration runs even when the value is null, which drops any listener left
                    // on a previous model's field.
                    updateRegistration(0, vmConfirmEnable);

                    if (vmConfirmEnable != null) {
                        // read vm.confirmEnable.get()
                        vmConfirmEnableGet = vmConfirmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.verifyCode;
                    }
                    updateRegistration(1, vmVerifyCode);

                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCodeGet = vmVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (vm != null) {
                        // read vm.verifycodeErrorTipVisible
                        vmVerifycodeErrorTipVisible = vm.verifycodeErrorTipVisible;
                    }
                    updateRegistration(2, vmVerifycodeErrorTipVisible);

                    if (vmVerifycodeErrorTipVisible != null) {
                        // read vm.verifycodeErrorTipVisible.get()
                        vmVerifycodeErrorTipVisibleGet = vmVerifycodeErrorTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (vm != null) {
                        // read vm.getVerifyCodeStr
                        vmGetVerifyCodeStr = vm.getVerifyCodeStr;
                    }
                    updateRegistration(3, vmGetVerifyCodeStr);

                    if (vmGetVerifyCodeStr != null) {
                        // read vm.getVerifyCodeStr.get()
                        vmGetVerifyCodeStrGet = vmGetVerifyCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (vm != null) {
                        // read vm.phoneErrorTipVisible
                        vmPhoneErrorTipVisible = vm.phoneErrorTipVisible;
                    }
                    updateRegistration(4, vmPhoneErrorTipVisible);

                    if (vmPhoneErrorTipVisible != null) {
                        // read vm.phoneErrorTipVisible.get()
                        vmPhoneErrorTipVisibleGet = vmPhoneErrorTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (vm != null) {
                        // read vm.captchaShow
                        vmCaptchaShow = vm.captchaShow;
                    }
                    // captchaShow is LiveData, so it uses the LiveData form of registration rather
                    // than the observable-field form.
                    updateLiveDataRegistration(5, vmCaptchaShow);

                    if (vmCaptchaShow != null) {
                        // read vm.captchaShow.getValue()
                        vmCaptchaShowGetValue = vmCaptchaShow.getValue();
                    }

                    // safeUnbox turns a null LiveData value into false, so setCaptchaShow receives
                    // false until a value is set.
                    vmCaptchaShowGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCaptchaShowGetValue);
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(6, vmPhone);

                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (vm != null) {
                        // read vm.getVerifyCodeStrColor
                        vmGetVerifyCodeStrColor = vm.getVerifyCodeStrColor;
                    }
                    updateRegistration(7, vmGetVerifyCodeStrColor);

                    // A null color unboxes to 0, which as an Android color int is fully
                    // transparent.
                    if (vmGetVerifyCodeStrColor != null) {
                        // read vm.getVerifyCodeStrColor.get()
                        vmGetVerifyCodeStrColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGetVerifyCodeStrColor.get());
                    }
            }
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (vm != null) {
                        // read vm.agreement
                        vmAgreement = vm.agreement;
                    }
                    updateRegistration(8, vmAgreement);

                    if (vmAgreement != null) {
                        // read vm.agreement.get()
                        vmAgreementGet = vmAgreement.get();
                    }
            }
        }
        // Listeners and text watchers depend on no model value, so they are attached only on a
        // full pass (bit 12).
        if ((dirtyFlags & 0x1000L) != 0) {

            this.cbClickArea.setOnClickListener(mCallback24);
            // Only the inverse listener is passed; it runs the handlers above on each text change
            // to copy the typed text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            // mboundView4 requests a code (id 1), while mboundView5 and mboundView7 both reach
            // onTipClick (ids 2 and 4).
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback23);
            // tvAgreement, tvConfirm and tvPolicy map to ids 6, 3 and 7; cbClickArea above maps to
            // id 5.
            this.tvAgreement.setOnClickListener(mCallback25);
            this.tvConfirm.setOnClickListener(mCallback22);
            this.tvPolicy.setOnClickListener(mCallback26);
        }
        // Each view update repeats the mask of the read that produced its value, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1300L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmAgreementGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // The adapter's setText skips text equal to what the field already shows, which ends
            // the round trip started by the inverse handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmVerifyCodeGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGetVerifyCodeStrGet);
        }
        // Text and color of slot 4 have separate bits (0x8 and 0x80), so a change of color alone
        // leaves the text untouched.
        if ((dirtyFlags & 0x1280L) != 0) {

                this.mboundView4.setTextColor(vmGetVerifyCodeStrColorGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

                VisibilityBindingAdapter.setVisible(this.mboundView5, vmVerifycodeErrorTipVisibleGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

                TencentCaptchaBindingAdapter.setCaptchaShow(this.tencentCaptchaView, vmCaptchaShowGetValueUnboxed);
        }
        // This is the only block that tests 0x400, and it passes the callback even when it is
        // null.
        if ((dirtyFlags & 0x1400L) != 0) {

                TencentCaptchaBindingAdapter.setCaptchaCallback(this.tencentCaptchaView, callback);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                this.tvConfirm.setEnabled(vmConfirmEnableGet);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

                VisibilityBindingAdapter.setVisible(this.tvErrorTip, vmPhoneErrorTipVisibleGet);
        }
    }

    /**
     * Reads mClick once per tap. With no listener set the tap is ignored, and an id outside 1 to 7
     * matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        LoginActions.LoginClickListener click = mClick;

        switch(sourceId) {
            // Ids 4 and 2 both call onTipClick; they come from mboundView7 and mboundView5.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onTipClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.toggleAgreement();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openAgreement();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onTipClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onGetVerifyCode();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.openPolicy();
                }
                break;
            }
            // Id 3 comes from tvConfirm, whose enabled state follows vm.confirmEnable; Android
            // does not deliver clicks to a disabled view.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmEnable
        flag 1 (0x2L): vm.verifyCode
        flag 2 (0x4L): vm.verifycodeErrorTipVisible
        flag 3 (0x8L): vm.getVerifyCodeStr
        flag 4 (0x10L): vm.phoneErrorTipVisible
        flag 5 (0x20L): vm.captchaShow
        flag 6 (0x40L): vm.phone
        flag 7 (0x80L): vm.getVerifyCodeStrColor
        flag 8 (0x100L): vm.agreement
        flag 9 (0x200L): vm
        flag 10 (0x400L): callback
        flag 11 (0x800L): click
        flag 12 (0x1000L): null
    flag mapping end*/
}
